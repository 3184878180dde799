/*
 * Callbacks a host implements to follow a web view's file choosing, load progress, title, errors,
 * and page start and finish. Only onShowFileChooser returns a value, a Boolean answer to the
 * chooser intent; the others just report.
 */
package com.ralrato.common.webview.callback

import android.content.Intent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

interface OnWebViewStatusListener {

    /**
     * DSWebView文件选择
     *
     */
    fun onShowFileChooser(intent: Intent) : Boolean

    /**
     * DSWebView加载进度
     *
     */
    fun onProgressChanged(newProgress: Int)

    /**
     * DSWebView加载标题
     *
     */
    fun onReceivedTitle(title: String?)

    /**
     * DSWebView加载错误
     *
     */
    fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)

    /**
     * DSWebView开始加载URL
     *
     */
    fun onPageStarted()

    /**
     * DSWebView加载URL结束
     */
    fun onPageFinished(url : String?)
}
