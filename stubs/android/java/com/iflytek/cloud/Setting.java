// Stand-in for iFlytek MSC (com.iflytek.cloud.Setting): SDK-wide switches, only recorded.
package com.iflytek.cloud;

public class Setting {
    private static boolean showLog;

    public static void setShowLog(boolean show) {
        showLog = show;
    }
}
