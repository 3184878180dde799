/*
 * Receives the raw, unconverted test result that the JS bridge forwards.
 */
package com.ralrato.common.webview.callback

interface OnSevereTestResultListener {
    fun onSevereTestResult(result: Any)
}
