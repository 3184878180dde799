package com.ralrato.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Root view of the feedback drag-score item layout; the layout itself supplies its children.
 */
class DragScoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
