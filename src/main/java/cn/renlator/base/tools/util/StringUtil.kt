package cn.renlator.base.tools.util

import android.text.SpannableString

import cn.renlator.base.tools.cache.LoginInfoCache

/**
 * 获取拼接好的链接
 */
fun String.appendRenlatorUserInfo(): String =
    if (this.contains("?")) {
        // userId and token are read from LoginInfoCache on every call, so the link reflects the
        // current login.
        this + String.format("&userId=%s&token=%s", LoginInfoCache.userId, LoginInfoCache.token)
    } else {
        this + String.format("?userId=%s&token=%s", LoginInfoCache.userId, LoginInfoCache.token)
    }

/**
 * 在Url后面追加Query
 */
fun String.appendQuery(queryName: String, queryValue: String) = this.let {
    val sb = if (it.contains("?")) {
        StringBuilder(it).append('&')
    } else {
        StringBuilder(it).append('?')
    }

    sb.append(queryName).append('=').append(queryValue).toString()
}

/**
 * 清除多个Query
 */
fun String.clearQuery(querys: List<String>): String {
    var result = this
    for (query in querys) {
        // The query name goes into the regex unescaped, so regex characters in it act as a
        // pattern. Example: "a?x=1&y=2" cleared of ["y"] gives "a?x=1".
        result = result.replace(Regex("&?$query=[^&]*"), "")
    }
    return result
}

/**
 * 获取子字符串的位置
 */
fun String.subsPos(subStr: String): Pair<Int, Int>? {
    val indexOf = this.indexOf(subStr)
    if (indexOf == -1) return null
    // The end is exclusive: "abcd".subsPos("bc") gives 1 to 3, which suits span ranges.
    return indexOf to subStr.length + indexOf
}

fun SpannableString.subsPos(subStr: String): Pair<Int, Int>? {
    val indexOf = this.indexOf(subStr)
    if (indexOf == -1) return null
    return indexOf to subStr.length + indexOf
}

/**
 * 以参数形式传入接收者的写法，与上面的扩展函数相同
 */
@JvmName("appendRenlatorUserInfoOf") fun appendRenlatorUserInfo(url: String): String = url.appendRenlatorUserInfo()
@JvmName("appendQueryOf") fun appendQuery(url: String, queryName: String, queryValue: String) = url.appendQuery(queryName, queryValue)
@JvmName("subsPosOf") fun subsPos(ss: SpannableString, subStr: String): Pair<Int, Int>? = ss.subsPos(subStr)

object StringUtil {
    /**
     * 把文本中的 \uXXXX 转义还原成字符，例如 "\\u4e2d" 得到 "中"
     */
    @JvmStatic
    fun decodeUnicode(text: String): String {
        // Only a lowercase 'u' followed by exactly four hex digits is replaced; other text is kept
        // unchanged.
        return Regex("\\\\u([0-9a-fA-F]{4})").replace(text) { it.groupValues[1].toInt(16).toChar().toString() }
    }
}
