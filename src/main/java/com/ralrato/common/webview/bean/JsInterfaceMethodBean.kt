/*
 * Only "1" becomes true, while null, "0" and any other string become false.
 */
package com.ralrato.common.webview.bean

/**
 * 将String转成Boolean类型
 * @return Boolean类型
 */
fun String?.toBool(): Boolean {
    return if (this == "0") {
        false
    } else {
        this == "1"
    }
}
