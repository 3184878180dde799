/*
 * A frame layout that fills itself with a floating layout, follows the user's finger while
 * dragged, and on release snaps horizontally to the nearer side of its parent. It intercepts every
 * touch so its children never get one, and it handles the whole gesture in onTouchEvent using raw
 * screen coordinates. On down it records the start point and the parent's size. On move it shifts
 * by the change since the previous event. On up it compares the start and stop points to choose
 * between a snap and a click.
 */
package com.ralrato.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ralrato.base.style.R
import com.ralrato.baselib.utils.QMUIDisplayHelper

import kotlin.math.abs

/**
 * @Description 可拖动的view
 */
class DragFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(
        context,
        attrs,
        defStyle
    ) {
    //移动距离小于1px不回调点击事件
    private var mTouchStartX = 0
    /**
     * Updated to the last seen point on every move, while mStartX and mStartY keep the down point
     * for the click test.
     */
    private var mTouchStartY = 0
    private var mTouchCurrentX = 0
    private var mTouchCurrentY = 0

    //根Viewgroup的宽度
    private var mRootMeasuredWidth = 0
    private var mRootMeasuredHeight = 0
    private var mStartX = 0
    private var mStartY = 0
    /**
     * Becomes the return value of onTouchEvent; it is reset on each down, so it is true only after
     * an up that ended a drag.
     */
    private var isMove = false
    /**
     * With attachToRoot, inflate returns this view, so the rounded background is set on the
     * DragFrameLayout itself.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.layout_float_video_chat, this)
            .setBackgroundResource(R.drawable.bg_float_video_chart_radius12)

    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Always reporting the event as handled keeps MOVE and UP coming, even though onTouchEvent
     * returns false for DOWN.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        super.dispatchTouchEvent(event)
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        //拦截所有触摸事件，自己处理
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.e("elfin", "service ACTION_DOWN")
                isMove = false
                mTouchStartX = event.rawX.toInt()
                mTouchStartY = event.rawY.toInt()
                mStartX = event.rawX.toInt()
                mStartY = event.rawY.toInt()
                Log.e("elfin", "service ACTION_DOWN  ----- startX:$mStartX   ,  startY:$mStartY")
                //记录根view的宽高
                mRootMeasuredWidth = (parent as ViewGroup).measuredWidth
                mRootMeasuredHeight = (parent as ViewGroup).measuredHeight

            }
            MotionEvent.ACTION_MOVE -> {

                //此时相当于加上了这次移动的距离
                mTouchCurrentX = event.rawX.toInt()
                mTouchCurrentY = event.rawY.toInt()

                // The change since the previous event is added, so a finger going from rawX 100 to
                // 112 moves the view 12px right. Neither axis is clamped to the parent.
                x += mTouchCurrentX - mTouchStartX
                y += mTouchCurrentY - mTouchStartY
                mTouchStartX = mTouchCurrentX
                mTouchStartY = mTouchCurrentY
            }
            MotionEvent.ACTION_UP -> {
                //获取到距离差
                Log.e("elfin", "service ACTION_UP")
                val stopX = event.rawX.toInt()
                val stopY = event.rawY.toInt()
                Log.e("elfin", "stopX:$stopX , stopY:$stopY")
                //判断是否是点击事件
                if (abs(mStartX - stopX) >= 1 || abs(mStartY - stopY) >= 1) {
                    //不是点击事件
                    val middle = (mRootMeasuredWidth shr 1).toFloat()
                    Log.e("elfin", "自动贴边 :$middle")
                    x = if (stopX.toFloat() <= middle) {
                        //靠左吸边
                        QMUIDisplayHelper.dp2px(context, 10).toFloat()
                    } else {
                        //靠右吸边
                        (mRootMeasuredWidth - width - QMUIDisplayHelper.dp2px(
                            context,
                            10
                        )).toFloat()
                    }
                    isMove = true
                } else {
                    // isMove stays false here, so a click returns false.
                    performClick()
                }
            }
            else -> {
                Log.e("elfin", "---- start -----")
                Log.e("elfin", "service move else " + event.action + ".")
                Log.e("elfin", "${event.x} ---- ${event.y}")
                Log.e("elfin", "width:$measuredWidth , height:$measuredHeight , x:$x , y:$y")
                Log.e("elfin", "---- end -----")
            }
        }
        return isMove
    }

    /**
     * Placed after every property, so the layout is inflated only once all fields are initialized.
     */
    init {
        init()
    }
}
