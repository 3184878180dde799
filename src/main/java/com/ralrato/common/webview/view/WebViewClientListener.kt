/*
 * The callbacks through which RenlatorWebViewClient hands page start, errors, page finish and
 * URL-override decisions to its owner.
 */
package com.ralrato.common.webview.view

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

interface WebViewClientListener {
    fun onPageStarted()
    fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)
    fun onPageFinished(view: WebView?, url: String?)
    fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean
}
