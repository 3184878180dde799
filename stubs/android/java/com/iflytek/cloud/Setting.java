// Stand-in for iFlytek MSC (com.iflytek.cloud.Setting): SDK-wide switches; the stand-in writes no
// SDK log, so the log switch has nothing to act on.
package com.iflytek.cloud;

public class Setting {
    public static void setShowLog(boolean show) {
    }
}
