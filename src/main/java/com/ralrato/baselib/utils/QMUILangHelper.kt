/*
 * Formats prices to two decimals and weekday numbers to Chinese labels; all three calls are
 * stateless.
 */
package com.ralrato.baselib.utils

import java.math.BigDecimal
import java.util.Locale

/**
 * 文本格式化
 */
object QMUILangHelper {
    private val WEEK_ZH = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    /**
     * 保留两位小数，例如 12.5f 得到 "12.50"
     */
    @JvmStatic
    fun regularizePrice(price: Float): String {
        // Locale.CHINESE keeps the decimal separator as '.' whatever the device locale is.
        return String.format(Locale.CHINESE, "%.2f", price)
    }

    /**
     * 金额文本保留两位小数，例如 "12.5" 得到 "12.50"；不是数字时原样返回（null 为空串）
     */
    @JvmStatic
    fun regularizePrice(price: String?): String {
        if (price.isNullOrEmpty()) return ""
        return try {
            // BigDecimal keeps the exact decimal text, so "0.125" rounds half up to "0.13" without
            // float error; surrounding spaces are trimmed first.
            String.format(Locale.CHINESE, "%.2f", BigDecimal(price.trim()))
        } catch (e: NumberFormatException) {
            price
        }
    }

    /**
     * 星期数字（1 周一 … 7 周日）转中文，例如 3 得到 "周三"
     */
    @JvmStatic
    fun changeWeekZH(week: Int): String {
        // Any number outside 1..7 gives an empty string rather than an index error.
        return if (week in 1..7) WEEK_ZH[week - 1] else ""
    }
}
