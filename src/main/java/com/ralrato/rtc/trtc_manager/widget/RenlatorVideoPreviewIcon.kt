/*
 * Compound view that shows a video function as an icon-font glyph and a caption, plus a warning
 * glyph, in one of three visual states. The constructor inflates the item layout into this frame
 * and then reads the glyph and caption from XML attributes. That order matters because initAttrs
 * writes into views that initView finds. Each show method can replace the glyph and caption, then
 * sets the caption and icon colours and toggles the warning glyph. Only the warning state makes
 * that glyph visible.
 */
package com.ralrato.rtc.trtc_manager.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrato.baselib.widget.IconFontTextView
import com.ralrato.rtc.trtc_manager.R

class RenlatorVideoPreviewIcon @JvmOverloads constructor(context: Context, private val attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var videoFuncIcon: IconFontTextView
    private lateinit var videoFuncName: TextView
    private lateinit var videoWarnIcon: IconFontTextView

    init {
        initView()
        initAttrs()
    }

    private fun initView() {
        // Inflated with attachToRoot false and then added explicitly, so the layout's root becomes
        // the single child of this FrameLayout.
        val layout = LayoutInflater.from(context).inflate(R.layout.layout_video_preview_icon_item, this, false)
        videoFuncIcon = layout.findViewById(R.id.ift_video_icon)
        videoWarnIcon = layout.findViewById(R.id.ift_video_warn)
        videoFuncName = layout.findViewById(R.id.tv_video_desc)
        this.addView(layout)
    }

    private fun initAttrs() {
        // getString returns null for an attribute that is not set, and the null checks below then
        // keep the layout's own text.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RenlatorVideoPreviewIcon)
        val videoPreviewIconFont = typedArray.getString(R.styleable.RenlatorVideoPreviewIcon_func_pre_video_icon)
        videoPreviewIconFont?.let {
            videoFuncIcon.text = videoPreviewIconFont
        }
        val videoPreviewIconName = typedArray.getString(R.styleable.RenlatorVideoPreviewIcon_func_pre_video_icon_name)
        videoPreviewIconName?.let {
            videoFuncName.text = videoPreviewIconName
        }
        // The TypedArray is recycled only after the last read, because it must not be used once
        // recycled.
        typedArray.recycle()
    }

    /**
     * A null argument leaves the current glyph or caption unchanged, while the colours and warning
     * visibility are set regardless. For example, showWarnStatus() with no arguments only restyles
     * the current content.
     */
    fun showWarnStatus(iconString: String? = null, name: String? = null) {
        iconString?.let {
            videoFuncIcon.text = iconString
        }
        name?.let {
            videoFuncName.text = name
        }
        videoFuncName.setTextColor(ContextCompat.getColor(context, com.ralrato.base.style.R.color.text04))
        videoFuncIcon.setTextColor(ContextCompat.getColor(context, com.ralrato.base.style.R.color.gray03))
        videoWarnIcon.visibility = View.VISIBLE
    }

    /**
     * Differs from the normal state only in the icon colour. The caption colour and the hidden
     * warning glyph are the same.
     */
    fun showDisableStatus(iconString: String? = null, name: String? = null) {
        iconString?.let {
            videoFuncIcon.text = iconString
        }
        name?.let {
            videoFuncName.text = name
        }
        videoFuncName.setTextColor(ContextCompat.getColor(context, com.ralrato.base.style.R.color.text02))
        videoFuncIcon.setTextColor(ContextCompat.getColor(context, com.ralrato.base.style.R.color.warn))
        videoWarnIcon.visibility = View.GONE
    }

    fun showNormalStatus(iconString: String? = null, name: String? = null) {
        iconString?.let {
            videoFuncIcon.text = iconString
        }
        name?.let {
            videoFuncName.text = name
        }
        videoFuncName.setTextColor(ContextCompat.getColor(context, com.ralrato.base.style.R.color.text02))
        videoFuncIcon.setTextColor(ContextCompat.getColor(context, com.ralrato.base.style.R.color.text01))
        videoWarnIcon.visibility = View.GONE
    }
}
