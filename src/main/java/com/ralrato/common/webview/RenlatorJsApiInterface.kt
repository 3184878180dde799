/*
 * Declares the callback a page uses to ask the app to open a link.
 */
package com.ralrato.common.webview

interface RenlatorJsApiInterface {

    /**
     * 打开链接
     */
    fun navigation(path: String)
}
