// Stand-in for iFlytek MSC's SpeechRecognizer (the SDK is not served): a plain stand-in for the
// cloud speech service, of which there is none here. createRecognizer returns a recognizer whose
// InitListener is told ERROR_COMPONENT_NOT_INSTALLED; startListening returns that code and
// reports SpeechError(ERROR_COMPONENT_NOT_INSTALLED, NO_SERVICE) to the RecognizerListener.
// Callbacks are posted on the main looper. Parameters are kept (PARAMS with null clears them).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    public static final String NO_SERVICE = "no recognition service available";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static synchronized SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer r = new SpeechRecognizer();
        if (listener != null) r.main.post(() -> listener.onInit(ErrorCode.ERROR_COMPONENT_NOT_INSTALLED));
        return r;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (key != null) {
            if (value == null) params.remove(key); else params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startListening(RecognizerListener listener) {
        if (listener != null) {
            main.post(() -> listener.onError(new SpeechError(ErrorCode.ERROR_COMPONENT_NOT_INSTALLED, NO_SERVICE)));
        }
        return ErrorCode.ERROR_COMPONENT_NOT_INSTALLED;
    }

    /**
     * No audio is ever taken: every call returns ERROR_COMPONENT_NOT_INSTALLED, where the SDK
     * accepts audio written during a listening session.
     */
    public int writeAudio(byte[] buffer, int offset, int length) {
        return ErrorCode.ERROR_COMPONENT_NOT_INSTALLED;
    }

    public void stopListening() {
    }

    public void cancel() {
    }

    public boolean destroy() {
        main.removeCallbacksAndMessages(null);
        return true;
    }
}
