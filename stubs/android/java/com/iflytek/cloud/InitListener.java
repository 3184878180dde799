// Stand-in for iFlytek MSC (com.iflytek.cloud.InitListener; the SDK is not served): told the
// result code of a recognizer's initialisation.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
