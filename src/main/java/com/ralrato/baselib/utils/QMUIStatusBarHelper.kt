/*
 * Lets an activity's content draw under a transparent status bar, switches the bar to dark icons,
 * and reads the bar's height from the platform dimension resource.
 */
package com.ralrato.baselib.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * 沉浸式状态栏
 */
object QMUIStatusBarHelper {

    /**
     * 状态栏透明，内容延伸到状态栏下方
     */
    @JvmStatic
    fun translucent(activity: Activity) {
        val window = activity.window
        // The translucent flag has to be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set,
        // otherwise the statusBarColor assignment below has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 状态栏深色图标、文字（用于浅色背景）
     */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity) {
        val decorView = activity.window.decorView
        // The flag is only ORed in; nothing in this helper clears it again.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * 状态栏高度（px），取不到时为 0
     */
    @JvmStatic
    fun getStatusbarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource does not exist, and that case falls back to 0.
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }
}
