package com.ralrato.common.webview.bean

/**
 * needToolbar is private so callers read getNeedToolbar, which never returns null.
 */
data class JumpNativePageExtraMethodBean(
    val schema: String? = null,
    /**
     * 取值说明如下：
     * 0或空不透明
     * 1=watch提交给客户端的指令，要求所打开的新页面，窗口（或蒙层）或导航栏是透明的
     * 2=watch提交给客户端的指令，要求所打开的新页面，窗口（或蒙层）是透明的
     */
    val needWindowTransparent: String? = null,
    private val needToolbar: String?,
    /**
     * 关闭之前要打开的界面数
     */
    val closePre: Int? = null

) {
    // Defaults to "1" when no value was given
    val getNeedToolbar: String = needToolbar ?: "1"
}
