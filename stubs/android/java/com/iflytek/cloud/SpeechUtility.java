// Stand-in for iFlytek MSC (com.iflytek.cloud.SpeechUtility; the SDK is not served): keeps the
// application context and the "appid=..." parameters; no speech service is reached.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final Context context;
    private final String params;

    private SpeechUtility(Context context, String params) {
        this.context = context;
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) utility = new SpeechUtility(context == null ? null : context.getApplicationContext(), params);
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }
}
