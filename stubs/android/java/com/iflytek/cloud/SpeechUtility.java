// Stand-in for iFlytek MSC (com.iflytek.cloud.SpeechUtility; the SDK is not served): the SDK's
// one utility; no speech service is reached, so the context and the "appid=..." parameters are not
// kept.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    private SpeechUtility() {
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) utility = new SpeechUtility();
        return utility;
    }
}
