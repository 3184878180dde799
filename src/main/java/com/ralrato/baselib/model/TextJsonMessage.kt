/*
 * Checks with a regex whether a text is a custom JSON message, and if so parses it into
 * JsonMessageModel with Gson; any other text yields null.
 */
package com.ralrato.baselib.model

import com.alibaba.fastjson.JSONException
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.regex.Pattern

object TextJsonMessage {
    /**
     * 判断TextJson是否可以解析转换, 不包含在这个判断范围里的按普通文字文字处理 这里判断是否包含下面的字符串即可,
     * 是的话就按照自己定义的Json消息解析,否则就按普通文字消息处理
     */
    fun isJSONTextMessage(value: String): Boolean {
        try {
            // The pattern needs opening and closing braces around at least one quoted known key
            // followed by a colon and a value.
            val p = Pattern.compile("\\{(\"(avatar|btnType|btnText|content|enName|realName|title|toUser|type|data|subTitle|background|subbtnText)\":(\")?(null|(.*))(\")?)+,*\\}")
            val m = p.matcher(value)
            // matches() succeeds only when the entire string fits the pattern, not a part of it.
            return m.matches()
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * 解析TextJson转为 JsonMessageModel
     */
    fun getTextJsonMessage(message: String): JsonMessageModel? {

        try {
            if (!this.isJSONTextMessage(message)) {
                return null
            } else {
                return Gson().fromJson(message, JsonMessageModel::class.java)
            }
        } catch (e: JSONException) {
        } catch (e: JsonSyntaxException) {
        }

        // Reached after a caught parse exception, so malformed input returns null just as plain
        // text does.
        return null
    }
}
