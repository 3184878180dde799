/*
 * Converts between dp, sp and px and reads the screen size, always from the current DisplayMetrics
 * with no cached state.
 */
package com.ralrato.baselib.utils

import android.content.Context
import android.content.res.Resources

/**
 * 尺寸换算与屏幕尺寸
 */
object QMUIDisplayHelper {

    /**
     * dp 转 px（四舍五入）
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative input: 3dp at
        // density 2.625 is 7.875, plus 0.5 is 8.375, which gives 8.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 按系统屏幕密度把 dp 转 px，不需要 Context
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // This reads the system resources, so a density override in the app's own configuration is
        // not applied.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /**
     * sp 转 px（随系统字体缩放）
     */
    @JvmStatic
    fun sp2px(context: Context, sp: Int): Int {
        // scaledDensity includes the user's font size setting, so text sizes follow it.
        return (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
    }

    /**
     * px 转 dp
     */
    @JvmStatic
    fun px2dp(context: Context, px: Int): Int {
        return (px / context.resources.displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }
}
