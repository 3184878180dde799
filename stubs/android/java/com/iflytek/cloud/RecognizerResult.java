// Stand-in for iFlytek MSC (com.iflytek.cloud.RecognizerResult): one piece of a recognition
// result, as the service's JSON text. (This stand-in never produces one.)
package com.iflytek.cloud;

public class RecognizerResult {
    private String resultString;

    public String getResultString() {
        return resultString;
    }
}
