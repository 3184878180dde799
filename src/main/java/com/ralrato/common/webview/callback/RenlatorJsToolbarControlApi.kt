/*
 * Receiver for bridge toolbar requests: show or hide the toolbar, and set left and right items,
 * which may be null.
 */
package com.ralrato.common.webview.callback

import com.ralrato.common.webview.bean.NavigationBarItemBean

/**
 * Renlator DSBridge Toolbar API
 */

interface RenlatorJsToolbarControlApi {
    fun registerToolbar(isShow: Boolean)
    fun registerLeftAction(item: NavigationBarItemBean?)
    fun registerRightAction(item: NavigationBarItemBean?)
}
