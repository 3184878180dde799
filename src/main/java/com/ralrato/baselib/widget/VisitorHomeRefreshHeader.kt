/*
 * Implements a SmartRefreshLayout RefreshHeader that draws no content of its own and ends a
 * refresh as soon as the pull is released. onMoving records the negated drag offset, and
 * onStateChanged sets three translation ratios to fixed fractions. The header reports the
 * MatchLayout spinner style, no horizontal drag support and a 500 ms finish delay.
 */
package com.ralrato.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * @Description: Home刷新Header
 */
class VisitorHomeRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {
    var TAG = "VisitorHomeScrollLayout"

    var lastOffset = 0
    var lastPercent = 0f
    var rightTranRatio = 0.0
    var leftTranRatio = 0.0
    var stepTranRatio = 0.0
    var lastHeight = 0

    override fun onStateChanged(
        refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState
    ) {
        // The same values are set on every state change: 125/550 is about 0.227 and 75/550 about
        // 0.136.
        leftTranRatio = 125.0 / 550
        rightTranRatio = 125.0 / 550
        stepTranRatio = 75.0 / 550
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.MatchLayout
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(
        kernel: RefreshKernel, height: Int, maxDragHeight: Int
    ) {

    }

    override fun onMoving(
        isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int
    ) {
        // Stores the negation of the latest offset, so an offset of 120 becomes -120.
        lastOffset = -offset
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Finishing right on release means the layout never stays in a refreshing state waiting
        // for work.
        refreshLayout.finishRefresh()
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Milliseconds the refresh layout waits after finishing before it retracts the header.
        return 500
    }

    /**
     * Returning false reports to the refresh layout that this header takes no horizontal drag.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(
        percentX: Float, offsetX: Int, offsetMax: Int
    ) {
    }
}
