/*
 * Describes one navigation bar button, and all three of its fields are nullable and may be absent.
 */
package com.ralrato.common.webview.bean

data class NavigationBarItemBean(
    /**
     * 按钮点击调用方法
     */
    val funcName: String?,
    /**
     * 当navigationBar.left.name/navigationBar.right.name为字符是true
     */
    val isIconFont: Boolean?,
    /**
     * 按钮标题
     */
    val name: String?
)
