/*
 * Wraps WebViewClient so that page start, finish, error and URL-override callbacks are forwarded
 * to an optional WebViewClientListener. For the lifecycle callbacks it calls the base
 * WebViewClient first.
 */
package com.ralrato.common.webview.view

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class RenlatorWebViewClient(
    private val webClientListener: WebViewClientListener?
) : WebViewClient() {

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        webClientListener?.onReceivedError(view, request, error)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webClientListener?.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // With no listener, false lets the WebView load every URL itself.
        return webClientListener?.shouldOverrideUrlLoading(view, request) ?: false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        webClientListener?.onPageStarted()
    }
}
