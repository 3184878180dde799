package cn.renlator.base.tools.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期格式化工具：时间戳（秒）与文本、文本与文本之间的转换
 */
object DateUtil {
    /**
     * Pattern of the date texts the server sends, used when no source pattern is given.
     */
    private const val SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /**
     * 按格式输出秒级时间戳，例如 getFormatTime(0, "yyyy-MM-dd") 在东八区得到 "1970-01-01"
     */
    @JvmStatic
    fun getFormatTime(seconds: Long, pattern: String): String {
        // A new formatter per call, since SimpleDateFormat instances are not thread-safe. Seconds
        // are turned into the milliseconds Date expects.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(seconds * 1000))
    }

    /**
     * 按格式解析日期文本，空文本或解析失败时返回 null
     */
    @JvmStatic
    fun date2Date(text: String?, pattern: String): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            // Lenient by default, so "2024-02-30" rolls to March 1. Trailing text after a matching
            // prefix is ignored.
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * 把 "yyyy-MM-dd HH:mm:ss" 的日期文本转成 toPattern 的格式
     */
    @JvmStatic
    fun translateFormat(text: String?, toPattern: String): String {
        return translateFormat(text, SERVER_PATTERN, toPattern)
    }

    /**
     * 把 fromPattern 的日期文本转成 toPattern 的格式；无法解析时原样返回（null 为空串）
     */
    @JvmStatic
    fun translateFormat(text: String?, fromPattern: String, toPattern: String): String {
        // Unparseable text is passed through unchanged, so callers may receive text in
        // fromPattern.
        val date = date2Date(text, fromPattern) ?: return text ?: ""
        return SimpleDateFormat(toPattern, Locale.getDefault()).format(date)
    }

    /**
     * 秒数转成计时文本，不足一小时为 "mm:ss"，否则 "HH:mm:ss"，例如 3725 得到 "01:02:05"
     */
    @JvmStatic
    fun secToTime(seconds: Long): String {
        // Hours are not capped at 24: 90000 gives "25:00:00".
        val hour = seconds / 3600
        val minute = seconds % 3600 / 60
        val second = seconds % 60
        return if (hour > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minute, second)
        }
    }
}
