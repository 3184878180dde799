/*
 * Pager with swipe paging switched off. It neither intercepts nor consumes touches, so its
 * children still receive them and pages change only from code, such as setCurrentItem.
 */
package com.ralrato.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : ViewPager(context, attr) {

    //触摸无效
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    //不拦截触摸事件
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

}
