/*
 * Holds the optional left and right navigation bar buttons, and either may be null.
 */
package com.ralrato.common.webview.bean

data class NavigationBarBean(
    val left: NavigationBarItemBean?,
    val right: NavigationBarItemBean?
)
