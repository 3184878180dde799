/*
 * Shows a small tag made of an optional icon-font glyph and a title, both set from resource ids,
 * on a background resource chosen by the caller. The tag layout is inflated without being attached
 * and then added as the only child in init. Property initializers and init blocks run in
 * declaration order, so the view exists before init looks up the two text views.
 */
package com.ralrato.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralrato.base.style.R

/**
 * @Description 标签样式view封装
 */
class TagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val view: View = LayoutInflater.from(context).inflate(R.layout.tag_view,this,false)
    private val tvIcon: IconFontTextView
    private val tvTitle: TextView
    /**
     * Only the title is set here; the icon keeps whatever visibility the layout or an earlier call
     * gave it.
     */
    fun setContent(title: Int) {
        tvTitle.setText(title)
    }

    fun setContent(icon: Int, title: Int) {
        tvIcon.setText(icon)
        tvIcon.visibility = View.VISIBLE
        tvTitle.setText(title)
    }

    /**
     * color is a color resource id applied to both texts. back is a resource for the inflated
     * tag's background, not for this frame.
     */
    fun setState(color: Int, back: Int) {
        tvIcon.setTextColor(ContextCompat.getColor(getContext(), color))
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), color))
        view.setBackgroundResource(back)
    }

    init {
        tvIcon = view.findViewById(R.id.tv_icon)
        tvTitle = view.findViewById(R.id.tv_title)
        addView(view)
    }
}
