package com.ralrato.common.webview.view

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Passes page progress, title and file-chooser requests to the listener; the chosen files come
 * back through setFileChooseResult.
 */
class RenlatorWebChromeClient(
    private val chromeClientListener: RenlatorChromeClientListener?
) : WebChromeClient() {

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        chromeClientListener?.onProgressChanged(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        chromeClientListener?.onReceivedTitle(title)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // A request still waiting is answered empty so the page is not left hanging.
        this.filePathCallback?.onReceiveValue(null)
        // Returning true commits this client to invoking the callback once; on false the WebView
        // handles it, so the reference is dropped.
        this.filePathCallback = filePathCallback
        val intent = fileChooserParams?.createIntent()
        // A null listener or no chooser intent means not handled.
        val handled = intent != null && (chromeClientListener?.onShowFileChooser(intent) ?: false)
        if (!handled) {
            this.filePathCallback = null
        }
        return handled
    }

    fun setFileChooseResult(result: Array<Uri>?) {
        // A null result reports a cancelled choice; with no pending request this does nothing.
        filePathCallback?.onReceiveValue(result)
        // Cleared so one request is never answered twice.
        filePathCallback = null
    }
}
