package com.ralrato.baselib.widget

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical gap between list items, in dp; the first item gets no gap above it.
 */
class DefaultItemDecoration @JvmOverloads constructor(private val spacingDp: Int = 10) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Skips position 0 and NO_POSITION (-1) for views being removed.
        if (position > 0) {
            // Converted on every call, so it follows the current display density.
            outRect.top = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, spacingDp.toFloat(), view.resources.displayMetrics
            ).toInt()
        }
    }
}
