// Stand-in for iFlytek MSC (com.iflytek.cloud.SpeechEvent): event ids and bundle keys (SDK values).
package com.iflytek.cloud;

public class SpeechEvent {
    public static final int EVENT_SESSION_ID = 20001;
    public static final String KEY_EVENT_SESSION_ID = "session_id";
}
