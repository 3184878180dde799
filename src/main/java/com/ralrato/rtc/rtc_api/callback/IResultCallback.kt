/*
 * Reports an operation's outcome: success carries nothing, failure carries a message.
 */
package com.ralrato.rtc.rtc_api.callback

/**
 * 结果变更回调
 */
interface IResultCallback {
    fun onSuccess()

    fun onFailed(errorMsg: String)
}
