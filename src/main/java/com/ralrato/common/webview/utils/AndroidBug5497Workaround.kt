package com.ralrato.common.webview.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * In a full-screen (translucent status bar) window adjustResize does not shrink the content when
 * the soft keyboard opens, so a web page's input stays under the keyboard. This resizes the
 * content view to the visible frame whenever that frame changes.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    companion object {
        fun assistActivity(activity: Activity?) {
            activity ?: return
            // The instance is kept alive only by the layout listener it registers, which is never
            // removed.
            AndroidBug5497Workaround(activity)
        }
    }

    private val childOfContent: View?
    private var usableHeightPrevious = 0
    private val frameLayoutParams: FrameLayout.LayoutParams?

    init {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        // Takes child 0 of the content frame, so call after setContentView; otherwise it does
        // nothing.
        childOfContent = content?.getChildAt(0)
        // Only FrameLayout.LayoutParams are adjusted; any other type disables the resize.
        frameLayoutParams = childOfContent?.layoutParams as? FrameLayout.LayoutParams
        childOfContent?.viewTreeObserver?.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val child = childOfContent ?: return
        val params = frameLayoutParams ?: return
        val usableHeightNow = computeUsableHeight(child)
        // usableHeightPrevious starts at 0, so the first layout always runs this block.
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = child.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // More than a quarter hidden counts as a keyboard, e.g. root 2000, visible bottom
            // 1200: 800 > 500, height becomes 1200.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // keyboard probably just became visible
                params.height = usableHeightSansKeyboard - heightDifference
            } else {
                // keyboard probably just became hidden
                params.height = FrameLayout.LayoutParams.MATCH_PARENT
            }
            // The params are modified in place, so a layout must be requested to apply them.
            child.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(child: View): Int {
        val r = Rect()
        child.getWindowVisibleDisplayFrame(r)
        // Uses bottom rather than height because the content extends under the status bar, so the
        // frame's top must be included.
        return r.bottom
    }
}
