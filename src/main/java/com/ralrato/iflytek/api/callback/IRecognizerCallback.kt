package com.ralrato.iflytek.api.callback

/**
 * 语音识别回调
 */
interface IRecognizerCallback {

    /**
     * 成功返回
     */
    fun onSuccess(result: String)

    /**
     * 错误返回
     */
    fun onError(errorCode: Int, errorMsg: String)

}
