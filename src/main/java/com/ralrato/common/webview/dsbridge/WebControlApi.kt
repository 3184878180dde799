/*
 * Defines the callbacks RenlatorJsApi uses to pass a page's navigation-bar actions and toolbar
 * visibility to its host.
 */
package com.ralrato.common.webview.dsbridge

import com.ralrato.common.webview.bean.NavigationBarItemBean

interface WebControlApi {
    /**
     * 左边action
     */
    fun registerLeftAction(item: NavigationBarItemBean?)

    /**
     * 右边action
     */
    fun registerRightAction(item: NavigationBarItemBean?)

    /**
     * 显示或隐藏标题栏
     */
    fun registerToolbar(isShow: Boolean)
}
