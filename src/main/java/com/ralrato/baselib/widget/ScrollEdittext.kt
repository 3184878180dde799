/*
 * Edit text that keeps its parent from stealing touches while its content exceeds maxLines, so the
 * text itself scrolls. On ACTION_UP it lets the parent intercept again.
 */
package com.ralrato.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

class ScrollEdittext : AppCompatEditText {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                if (view === this@ScrollEdittext) {
                    if (canVerticalScroll()) {
                        //设置当前触摸不是父类 滚动
                        this@ScrollEdittext.parent.requestDisallowInterceptTouchEvent(true)
                        when (motionEvent.action) {
                            //手指离开屏幕了 设置为父 改为可滚动
                            MotionEvent.ACTION_UP -> this@ScrollEdittext.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                // Returning false leaves every touch to the normal edit-text handling, so cursor
                // placement and scrolling still happen.
                return false
            }
        })
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @return true ： 可以滚动否则相反
     */
    private fun canVerticalScroll(): Boolean {
        // True only when lineCount exceeds maxLines, e.g. 8 lines with maxLines 5; with 5 or fewer
        // lines, the parent may scroll as usual.
        if (this.lineCount > this.maxLines) {
            return true
        }
        return false
    }

}
