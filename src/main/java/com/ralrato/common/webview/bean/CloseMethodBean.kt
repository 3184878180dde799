/*
 * Holds a close request whose isStackPop code stays a raw String.
 */
package com.ralrato.common.webview.bean

data class CloseMethodBean(

    /**
     * 取值说明如下：
     * - 0关闭当前页，
     * - 1：关闭页面，由第一步发起页，做栈顶回退（如果存在第二步发起页，则回退到第二步发起页，由用户操作后再回退到第一步发起页做栈顶回退）
     */
    val isStackPop: String
)
