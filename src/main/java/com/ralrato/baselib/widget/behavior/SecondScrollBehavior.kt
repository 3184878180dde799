/*
 * Lets an AppBarLayout be pulled down past its laid-out height, enlarging a tagged middle view
 * instead of letting the bar scroll. onLayoutChild finds the tagged title bar and middle layout
 * once, then records base heights on every layout. onNestedPreScroll sends overscroll into
 * scale(), which sums the pull in mTotalDy, scales the view, stretches the bar's bottom and
 * reports progress. When the nested scroll stops, recovery() returns everything to base size, with
 * an animation unless a fast fling cleared isAnimate. isRecovering blocks further scaling until
 * that return ends, and the title bar's alpha follows the collapse offset throughout.
 */
package com.ralrato.baselib.widget.behavior

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SecondScrollBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.Behavior(context, attrs) {

    private val TAG_TOOLBAR = "titlebar"   // 标题栏
    private val TAG_MIDDLE = "target" // 中间View标签

    /**
     * Pull distance in pixels at which the scale reaches its cap of 2, since scale is 1 + mTotalDy
     * / TARGET_HEIGHT and mTotalDy is clamped to this value.
     */
    private val TARGET_HEIGHT = 1500f // Y轴滑动的时候，目标高度
    /**
     * Progress is (scale - 1) / 0.3, so a scale of 1.15 reports 0.5 and any scale from 1.3 up
     * reports 1.
     */
    private val MAX_REFRESH_LIMIT = 0.3f // 进度为1时的放大比例增量
    private var isAnimate = false // 是否有回弹动画
    private var mTargetView: View? = null // 目标View
    private var middleLayout: ViewGroup? = null
    private var mParentHeight = 0     // 父布局高度
    private var mLastBottom = 0       // 最后的高度
    private var mLastScale = 0f       // 最后的放大比例
    private var mTargetViewHeight = 0 // 目标View初始化高度
    private var mMiddleHeight = 0 // 中间高度
    private var isRecovering = false // 是否正在恢复
    /**
     * Running pull distance: grows on downward drags and shrinks on upward ones, is capped at
     * TARGET_HEIGHT, and is reset to zero when recovery starts.
     */
    private var mTotalDy = 0f
    private var mTitleBar: ConstraintLayout? = null

    private var onProgressChangeListener: OnProgressChangeListener? = null

    override fun onLayoutChild(parent: CoordinatorLayout, abl: AppBarLayout, layoutDirection: Int): Boolean {
        val onLayoutChild = super.onLayoutChild(parent, abl, layoutDirection)
        if (mTitleBar == null) {
            // The lookups run only once; if the tagged view is missing or of another type, the
            // cast throws. Alpha goes from 0 when expanded to 1 when fully collapsed, e.g. offset
            // -150 with a scroll range of 300 gives 0.5.
            mTitleBar = parent.findViewWithTag<View>(TAG_TOOLBAR) as ConstraintLayout
            abl.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                mTitleBar!!.alpha = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            }
        }
        if (middleLayout == null) {
            middleLayout = parent.findViewWithTag<View>(TAG_MIDDLE) as ViewGroup
            // The same middle layout is both the view that gets scaled and the view whose top and
            // bottom are moved.
            mTargetView = middleLayout
        }
        // Runs on every layout, so the base heights follow the latest layout pass; scale() and
        // recovery() measure their changes from these values.
        initial(abl)
        return onLayoutChild
    }


    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // Every new nested scroll turns the animated return back on; only a fast fling in
        // onNestedPreFling turns it off again.
        isAnimate = true
        return super.onStartNestedScroll(
            parent,
            child,
            directTargetChild,
            target,
            nestedScrollAxes,
            type
        )
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        if (!isRecovering && mTargetView != null) {
            // Takes over on a downward drag while the bar is at or past full height, or on an
            // upward drag while it is still stretched. Returning early skips super, so the bar
            // does not collapse and consumed is left untouched.
            if ((dy < 0 && child.bottom >= mParentHeight) || (dy > 0 && child.bottom > mParentHeight)) {
                scale(child, target, dy)
                return
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }


    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // A fling with velocityY above 100 makes the next recovery snap back at once instead of
        // animating.
        if (velocityY > 100f) {
            isAnimate = false
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }


    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        abl: AppBarLayout,
        target: View,
        type: Int
    ) {
        // Recovery runs before super, so the return starts as soon as the nested scroll ends.
        recovery(abl)
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
    }

    private fun initial(abl: AppBarLayout) {
        abl.clipChildren = false // 设置不裁剪子View
        mParentHeight = abl.height
        mTargetViewHeight = mTargetView!!.height
        mMiddleHeight = middleLayout!!.height
    }

    private fun scale(abl: AppBarLayout, target: View, dy: Int) {
        // dy is negative when pulling down, so pulling adds to the total. Example: a total of 750
        // gives scale 1.5, and with a target height of 400 the bottom becomes parent + 200 * 0.5 =
        // parent + 100. The max(1f, …) keeps the scale from going below 1 when the total turns
        // negative.
        mTotalDy += -dy.toFloat()
        mTotalDy = min(mTotalDy, TARGET_HEIGHT)
        mLastScale = max(1f, 1f + mTotalDy / TARGET_HEIGHT)
        ViewCompat.setScaleX(mTargetView, mLastScale)
        ViewCompat.setScaleY(mTargetView, mLastScale)
        // The bottom moves by half of the added height, which matches scaling about the view's
        // centre.
        mLastBottom = mParentHeight + ((mTargetViewHeight / 2) * (mLastScale - 1)).toInt()
        abl.bottom = mLastBottom
        // Resets the scrolling child so its content stays in place while the header stretches.
        target.scrollY = 0
        // Keeps the middle layout at its original height, with its bottom aligned to the stretched
        // bar bottom.
        middleLayout!!.top = mLastBottom - mMiddleHeight
        middleLayout!!.bottom = mLastBottom
        if (onProgressChangeListener != null) {
            val progress = min(((mLastScale - 1) / MAX_REFRESH_LIMIT), 1f)
            onProgressChangeListener!!.onProgressChange(progress, false)
        }
    }

    fun setOnProgressChangeListener(onProgressChangeListener: OnProgressChangeListener) {
        this.onProgressChangeListener = onProgressChangeListener
    }

    private fun recovery(abl: AppBarLayout) {
        // A second stop while an animation is running is ignored, and nothing happens unless there
        // was a net downward pull.
        if (isRecovering) return
        if (mTotalDy > 0) {
            isRecovering = true
            mTotalDy = 0f
            if (isAnimate) {
                // Runs for 200 ms from the last scale back to 1. The bottom moves by the animated
                // fraction, so with mLastBottom = parent + 100 it reaches parent + 50 halfway
                // through.
                val heightAnim = ValueAnimator.ofFloat(mLastScale, 1f).setDuration(200)
                heightAnim.addUpdateListener { animation ->
                    val scale = animation.animatedValue as Float
                    ViewCompat.setScaleX(mTargetView, scale)
                    ViewCompat.setScaleY(mTargetView, scale)
                    abl.bottom = (mLastBottom - (mLastBottom - mParentHeight) * animation.animatedFraction).toInt()
                    middleLayout!!.top = (mLastBottom - (mLastBottom - mParentHeight) * animation.animatedFraction - mMiddleHeight).toInt()
                    if (onProgressChangeListener != null) {
                        val progress = min((scale - 1) / MAX_REFRESH_LIMIT, 1f)
                        onProgressChangeListener!!.onProgressChange(progress, true)
                    }
                }
                heightAnim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // Scaling stays blocked until this point, because onNestedPreScroll checks
                    // isRecovering.
                    override fun onAnimationEnd(animation: Animator) {
                        isRecovering = false
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                heightAnim.start()
            } else {
                // This is the fling case: it resets scale, bottom and top in one step, clears the
                // flag immediately and reports progress 0.
                ViewCompat.setScaleX(mTargetView, 1f)
                ViewCompat.setScaleY(mTargetView, 1f)
                abl.bottom = mParentHeight
                middleLayout!!.top = mParentHeight - mMiddleHeight
                isRecovering = false
                if (onProgressChangeListener != null) onProgressChangeListener!!.onProgressChange(0f, true)
            }
        }
    }

    /**
     * Receives progress in 0..1. isRelease is false while dragging and true while returning.
     */
    interface OnProgressChangeListener {
        fun onProgressChange(progress: Float, isRelease: Boolean)
    }

}
