// Stand-in for Alibaba EMAS TLog (com.alibaba.ha.adapter.service.tlog.TLogService), not served
// here: writes each entry to android.util.Log (tag = the caller's tag, message prefixed with the
// module) when its level is at or above the one set; an upload only logs that it was asked for.
package com.alibaba.ha.adapter.service.tlog;

import android.util.Log;

public class TLogService {
    private static TLogLevel level = TLogLevel.DEBUG;

    public static void updateLogLevel(TLogLevel newLevel) {
        if (newLevel != null) level = newLevel;
    }

    public static void logi(String module, String tag, String msg) { log(TLogLevel.INFO, module, tag, msg); }
    public static void logw(String module, String tag, String msg) { log(TLogLevel.WARN, module, tag, msg); }
    public static void loge(String module, String tag, String msg) { log(TLogLevel.ERROR, module, tag, msg); }

    public static void positiveUploadTlog(String extraInfo) {
        Log.i("TLog", "positiveUploadTlog(" + extraInfo + "): no log service here, nothing uploaded");
    }

    private static void log(TLogLevel l, String module, String tag, String msg) {
        if (l.ordinal() < level.ordinal()) return;
        String t = tag == null ? String.valueOf(module) : tag;
        String m = "[" + module + "] " + msg;
        switch (l) {
            case VERBOSE: Log.v(t, m); break;
            case DEBUG: Log.d(t, m); break;
            case INFO: Log.i(t, m); break;
            case WARN: Log.w(t, m); break;
            default: Log.e(t, m); break;
        }
    }
}
