package com.ralrato.iflytek.utils

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Reads iFlytek dictation (IAT) results.
 */
object JsonParser {

    /**
     * Joins the first candidate word of every segment: ws[].cw[0].w. Malformed JSON gives the
     * words read so far.
     */
    fun parseIatResult(json: String?): String {
        // Missing "ws", an empty "cw" or a missing "w" throws JSONException. That ends the loop,
        // and only the words joined so far are returned.
        val ret = StringBuffer()
        try {
            val joResult = JSONObject(JSONTokener(json))
            val words = joResult.getJSONArray("ws")
            for (i in 0 until words.length()) {
                // 转写结果词，默认使用第一个结果
                val items = words.getJSONObject(i).getJSONArray("cw")
                val obj = items.getJSONObject(0)
                ret.append(obj.getString("w"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ret.toString()
    }
}
