/*
 * Holds navigation flags already converted to Booleans, and the defaults give an opaque window
 * with a toolbar that closes only the current page.
 */
package com.ralrato.common.webview.bean

data class NavigationMethodExtraBean(
    /**
     * 当打开第一步发起页窗口（兼容逻辑：如不传值或者值不在合法范围内，均时默认为“关闭当前打开的页面”)
     * 0=watch提交给客户端的指令，要求“关闭当前页”
     * 1=watch提交给客户端的指令，要求“关闭页面，由第一步发起页，做栈顶回退（如果存在第二步发起页，则回退到第二步发起页，由用户操作后再回退到第一步发起页做栈顶回退”
     */
    val isStackPop: Boolean = false,
    val needWindowTransparent: Boolean = false,
    val needToolbar: Boolean = true
)
