/*
 * Shows an inflated layout as a bar that slides in from the top or bottom edge of a host window's
 * decor view and slides back out when dismissed. Callers chain the configuration calls, pick a
 * host with showInActivity or showInFragment, then call make(). With a fragment host, a lifecycle
 * observer detaches the view on pause and shows it again on resume while requestShow is still set.
 * Enter and exit each run an ObjectAnimator on translationY, and starting either one cancels a
 * running one of the other kind.
 */
package com.ralrato.baselib.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.annotation.IdRes
import androidx.annotation.IntDef
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.ralrato.baselib.utils.QMUIDisplayHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.lang.ref.WeakReference

class RenlatorNotification(context: Context, viewId: Int, width: Int, height: Int) {

    companion object {
        const val TOP = 0
        const val BOTTOM = 1
    }

    @IntDef(TOP, BOTTOM)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Position

    private var mContext: Context = context
    //dialog的布局文件
    private var showView: View
    //dialog的宽和高
    private val mWidth: Int
    private val mHeight: Int

    /**
     * TOP or BOTTOM; it sets the parked margin in enter() and the sign of the slide distance.
     */
    private var position = 0
    /**
     * Gap in pixels between the window edge and the bar once it has slid in; it is added to
     * mHeight to get the slide distance.
     */
    private var offset = 0

    /**
     * 是否正在显示中
     */
    private var mShowing = false

    /**
     * Stays null until a host is chosen, and while it is null every addView and removeView call on
     * it is skipped.
     */
    private var containerView: FrameLayout? = null

    private var enterAnim: ObjectAnimator? = null
    private var exitAnim: ObjectAnimator? = null

    /**
     * Set by make(); until then the fragment observer never shows or removes the view.
     */
    private var builded = false

    /**
     * True after showInActivity, or while the observed fragment is between ON_RESUME and ON_PAUSE;
     * make() only shows at once when it is set.
     */
    private var isFragmentVisible = false

    /**
     * Set by make() and show() and cleared only by dismiss(), so a bar removed on pause comes back
     * on the next resume unless it was dismissed.
     */
    private var requestShow = false

    private var weakFragment: WeakReference<Fragment>? = null

    /**
     * Created once and reused, so repeated showInFragment calls register the same observer
     * instance.
     */
    private var fragmentLifecycleObserver: LifecycleObserver? = null

    //设置动画时长，默认为200ms
    private var animationDuration: Long = 200

        init {
            mContext = context
            // Inflated without a parent, so the view is attached only when enter() adds it to
            // containerView with its own LayoutParams.
            showView = LayoutInflater.from(context).inflate(viewId, null, false)
            mWidth = width
            mHeight = height
        }
        //绑定控件点击事件
        fun bindViewClick(
            @IdRes viewId: Int,
            listener: OnClickListener
        ): RenlatorNotification {
        showView.findViewById<View>(viewId).setOnClickListener(listener)
            return this
        }
        //绑定隐藏dialog的id
        fun bindDismissViewId(@IdRes viewId: Int): RenlatorNotification {
        // The click starts the exit animation and also reports the click to
        // SensorsDataAutoTrackHelper.
        showView.findViewById<View>(viewId).setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
            return this
        }

        /**
         * 在界面显示
         * @param activity 宿主 Activity
         * @return RenlatorNotification
         */
        fun showInActivity(activity: Activity): RenlatorNotification {
            // No lifecycle observer is added here, so isFragmentVisible stays true and the bar is
            // never hidden on pause.
            containerView = activity.window.decorView as FrameLayout
            showView.visibility = View.VISIBLE
            isFragmentVisible = true
            return this
        }

        /**
         * 在Fragment中显示，需要在Fragment中管理生命周期
         *
         * @param fragment  Fragment
         * @return RenlatorNotification
         */
        fun showInFragment(fragment: Fragment): RenlatorNotification {
            // requireActivity() throws IllegalStateException if the fragment is not attached to an
            // activity.
            containerView = fragment.requireActivity().window.decorView as FrameLayout
            weakFragment = WeakReference(fragment)
            addFragmentLifecycle()
            return this
        }

        private fun addFragmentLifecycle() {
            fragmentLifecycleObserver = fragmentLifecycleObserver ?: object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume(owner: LifecycleOwner) {
                    isFragmentVisible = true
                    // A bar closed through dismiss() has requestShow false and stays hidden; one
                    // only removed by onPause comes back with a new enter animation.
                    if (builded && requestShow) {
                        show()
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun onPause(owner: LifecycleOwner) {
                    isFragmentVisible = false
                    // Removes the view at once without the exit animation, and leaves requestShow
                    // as it was so onResume can restore it.
                    if (builded) {
                        showView.visibility = View.GONE
                        mShowing = false
                        containerView?.removeView(showView)
                    }
                }
            }
            fragmentLifecycleObserver?.let {
                // LifecycleRegistry replays missed events to a new observer, so adding it to an
                // already resumed fragment calls onResume at once.
                weakFragment?.get()?.lifecycle!!.addObserver(it)
            }
        }

        private fun removeFragmentLifecycle() {
            fragmentLifecycleObserver?.let {
                weakFragment?.get()?.lifecycle!!.removeObserver(it)
            }
        }

        //设置显示位置，默认在顶部，偏移量为0
        fun position(@Position position: Int, offset: Int): RenlatorNotification {
            this.position = position
            this.offset = offset
            return this
        }

        //设置动画时长
        fun animationDuration(time: Long): RenlatorNotification {
        animationDuration = time
            return this
        }

        /**
         * Call after choosing a host; without one containerView is null and enter() attaches
         * nothing.
         */
        fun make() {
            builded = true
            requestShow = true
            // Shows at once only while the fragment is visible. Otherwise the show waits until the
            // ON_RESUME handler sees builded and requestShow. showInActivity sets
            // isFragmentVisible, so make() shows it there at once.
            if (!mShowing && isFragmentVisible) {
                show()
            }
        }
        /**
         * Turns false as soon as dismiss() or a fragment pause runs, so it is already false while
         * the exit animation plays.
         */
        val isShowing: Boolean
            get() = mShowing

        //开始显示窗口，正在显示时不重复显示
        private fun show() {
            requestShow = true
            if (mShowing) {
                return
            }
            mShowing = true
            showView.visibility = View.VISIBLE
            enterWithAnim()
        }

        //无动画显示弹框
        private fun enter() {
        // addView throws IllegalStateException for a child that already has a parent, so a view
        // left attached by an earlier show is detached first.
        if (showView.parent != null) {
            (showView.parent as ViewGroup).removeView(showView)
        }
            if (position == TOP) {
                val layoutParams = FrameLayout.LayoutParams(mWidth, mHeight)
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                // A top margin of -mHeight parks the view fully above the container; the positive
                // translation then brings it down.
                layoutParams.setMargins(0, -mHeight, 0, 0)
                containerView?.addView(showView, layoutParams)
            } else {
                val layoutParams = FrameLayout.LayoutParams(mWidth, mHeight)
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                // BOTTOM parks the view with its top at screen height, so it starts out of
                // sight below. The negative distance then pulls it up.
                layoutParams.setMargins(
                    0,
                    QMUIDisplayHelper.getScreenHeight(mContext), 0, 0
                )
                containerView?.addView(showView, layoutParams)
            }
        }

        //有动画显示弹框
        private fun enterWithAnim() {
            // Example with mHeight 100 and offset 20: TOP parks at -100 and animates 0 to 120, so
            // the top ends 20 px down; BOTTOM with screen height 2000 parks at 2000 and animates
            // to -120, so the bottom edge ends 20 px above 2000.
            val distance = if (position == TOP) mHeight + offset else -(mHeight + offset)
            //避免由于上一次动画未结束而产生的影响
            exitAnim?.let {
                // Cancelling an animator also calls onAnimationEnd, so a running exit removes the
                // view here before the new enter's onAnimationStart adds it back.
                if (it.isRunning) {
                    it.cancel()
                }
            }
            enterAnim?.let {
                it.cancel()
                enterAnim = null
            }
        enterAnim = ObjectAnimator.ofFloat(showView, "translationY", 0f, distance.toFloat())
            Log.e("Animation", "$position\t$distance")
            enterAnim!!.interpolator = LinearInterpolator()
            enterAnim!!.duration = animationDuration
            enterAnim!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    Log.e("Animation", "enterAnim onAnimationStart")
                    // The view is attached only when the animation starts, so it first appears in
                    // its parked position off screen.
                    enter()
                }

                override fun onAnimationEnd(animation: Animator) {
                    Log.e("Animation", "enterAnim onAnimationEnd")
                }

                override fun onAnimationCancel(animation: Animator) {
                    Log.e("Animation", "enterAnim onAnimationCancel")
                }

                override fun onAnimationRepeat(animation: Animator) {
                    Log.e("Animation", "enterAnim onAnimationRepeat")
                }
            })
            enterAnim!!.start()
        }

        //开始退出动画
        fun dismiss() {
            // Cleared even when nothing is showing, so a show waiting for ON_RESUME is cancelled
            // too.
            requestShow = false
            if (!mShowing) {
                return
            }
            mShowing = false
            exitWithAnim()
        }

        fun finalDismiss() {
            // The observer is removed first, so a later resume cannot show the bar again.
            removeFragmentLifecycle()
            dismiss()
        }

        //无退出动画
        private fun exit() {
        containerView?.removeView(showView)
        }

        //有退出动画
        private fun exitWithAnim() {
            // Uses the same distance as enterWithAnim but runs from distance back to 0, returning
            // the view to its parked spot off screen.
            val distance = if (position == TOP) mHeight + offset else -(mHeight + offset)
            enterAnim?.let {
                if (it.isRunning) {
                    it.cancel()
                }
            }
            exitAnim?.let {
                it.cancel()
                exitAnim = null
            }
        exitAnim = ObjectAnimator.ofFloat(showView, "translationY", distance.toFloat(), 0f)
            Log.e("Animation", "$position\t$distance")
            exitAnim!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    Log.e("Animation", "exitAnim onAnimationStart")
                }

                override fun onAnimationEnd(animation: Animator) {
                    Log.e("Animation", "exitAnim onAnimationEnd")
                    // Detaches the view once it is back off screen; this also runs when a new
                    // enter cancels the exit.
                    containerView?.removeView(showView)
                }

                override fun onAnimationCancel(animation: Animator) {
                    Log.e("Animation", "exitAnim onAnimationCancel")
                }

                override fun onAnimationRepeat(animation: Animator) {
                    Log.e("Animation", "exitAnim onAnimationRepeat")
                }
            })
            // The exit speeds up as it leaves, while the enter runs at a constant speed.
            exitAnim!!.interpolator = AccelerateInterpolator()
            exitAnim!!.duration = animationDuration
            exitAnim!!.start()
        }
}
