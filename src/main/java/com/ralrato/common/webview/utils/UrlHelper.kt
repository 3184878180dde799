/*
 * Appends key=value pairs to a URL string as given, without encoding them.
 */
package com.ralrato.common.webview.utils

object UrlHelper {
    
    fun String.addQueryParam(vararg params: Pair<String, String>): String {
        var result = this
        if (!result.contains('?')) result += "?"
        params.forEach {
            // For example "a.com" with (x,1),(y,2) gives "a.com?x=1&y=2", while "a.com?k=v" gives
            // "a.com?k=v&x=1"; with no pairs, a string lacking '?' still gains one.
            if (result.last() == '?') {
                result += "${it.first}=${it.second}"
            } else {
                result += "&${it.first}=${it.second}"
            }
        }
        return result
    }
    
}
