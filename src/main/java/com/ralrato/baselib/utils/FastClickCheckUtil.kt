/*
 * Tells whether a click on a view came too soon after the last accepted one, keeping that time in
 * the view's own tag under a resource id.
 */
package com.ralrato.baselib.utils

import android.view.View

import cn.renlator.base.tools.R

object FastClickCheckUtil {
    /**
     * 连续点击判断处理
     * @param view
     * @param interval 时间间隔
     * @return
     */
    fun isFastClick(view: View, interval: Long): Boolean {
        val viewTime = R.id.view_click_time
        val currentTime = System.currentTimeMillis()
        var isFastClick = false
        if (view.getTag(viewTime) == null) {
            //如果为空，则赋值一个Long型初始时间
            view.setTag(viewTime, currentTime)
        } else {
            //如果不为空，则转成long型，用作之后的判断
            val lastClickTime = view.getTag(viewTime) as Long
            // Rejected clicks keep the stored time. With an interval of 500 and a click accepted
            // at 1000, a click at 1300 returns true and a click at 1600 returns false.
            if (currentTime - lastClickTime < interval) {
                isFastClick = true
            } else {
                view.setTag(viewTime, currentTime)
            }
        }
        return isFastClick
    }
}
