/*
 * Builds a title bar from one inflated layout with left, title, subtitle and right slots, filled
 * either from a Builder or from XML attributes. Construction inflates the layout, caches its
 * children, fills them and only then attaches the layout. Afterwards, callers reach each child
 * only through the accessor methods, which run a lambda with that child as receiver.
 */
package com.ralrato.baselib.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import com.ralrato.base.style.R

class RenlatorTitleBar @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, val builder: Builder? = null) : FrameLayout(context, attrs) {

    private val mLeftIcon1: IconFontTextView
    private val mCustomLeftContainer: FrameLayout
    private val mMainTitle: AppCompatTextView
    private val mCustomSubtitleContainer: FrameLayout
    private val mRightIcon1: IconFontTextView
    private val mCustomRightContainer: FrameLayout

    init {
        // Inflated with attachToRoot false so the children can be looked up and filled before
        // addView attaches the layout at the end of init.
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.common_ui_renlator_title_bar_layout, this, false)
        mLeftIcon1 = rootView.findViewById(R.id.tv_left_icon_1)
        mCustomLeftContainer = rootView.findViewById(R.id.fl_custom_left_container)
        mMainTitle = rootView.findViewById(R.id.tv_main_title)
        mCustomSubtitleContainer = rootView.findViewById(R.id.fl_custom_subtitle_container)
        mRightIcon1 = rootView.findViewById(R.id.tv_right_icon_1)
        mCustomRightContainer = rootView.findViewById(R.id.fl_custom_right_container)

        // Builder values take precedence over XML attributes
        if (!tryInitFromBuilder()) tryInitFromXmlAttrs()

        addView(rootView)
    }

    /**
     * Returns false only when no Builder was passed. A null string clears that text, and each
     * non-null custom layout id is inflated and attached into its matching container.
     */
    private fun tryInitFromBuilder(): Boolean {
        return builder?.let {
            mLeftIcon1.text = it.leftIconFont
            it.customLeft?.let { LayoutInflater.from(this@RenlatorTitleBar.context).inflate(it, mCustomLeftContainer, true) }
            mMainTitle.text = it.mainTitle
            it.customSubtitle?.let { LayoutInflater.from(this@RenlatorTitleBar.context).inflate(it, mCustomSubtitleContainer, true) }
            mRightIcon1.text = it.rightIconFont
            it.customRight?.let { LayoutInflater.from(this@RenlatorTitleBar.context).inflate(it, mCustomRightContainer, true) }
            true
        } ?: false
    }

    private fun tryInitFromXmlAttrs() {
        getValueFromSelfTA(context, R.styleable.RenlatorTitleBar) {
            mLeftIcon1.text = getString(R.styleable.RenlatorTitleBar_renlatorTitlebarLeftIconFont)
            // A resource id of 0 means the attribute is unset and nothing is inflated; any other
            // id is inflated straight into its container.
            getResourceId(R.styleable.RenlatorTitleBar_renlatorTitlebarCustomLeft, 0).takeIf { it != 0 }?.let { lid -> LayoutInflater.from(this@RenlatorTitleBar.context).inflate(lid, mCustomLeftContainer, true) }
            mMainTitle.text = getString(R.styleable.RenlatorTitleBar_renlatorTitlebarMainTitle)
            getResourceId(R.styleable.RenlatorTitleBar_renlatorTitlebarCustomSubtitle, 0).takeIf { it != 0 }?.let { lid -> LayoutInflater.from(this@RenlatorTitleBar.context).inflate(lid, mCustomSubtitleContainer, true) }
            mRightIcon1.text = getString(R.styleable.RenlatorTitleBar_renlatorTitlebarRightIconFont)
            getResourceId(R.styleable.RenlatorTitleBar_renlatorTitlebarCustomRight, 0).takeIf { it != 0 }?.let { lid -> LayoutInflater.from(this@RenlatorTitleBar.context).inflate(lid, mCustomRightContainer, true) }
        }
    }

    /**
     * Reads from the attrs given at construction and recycles the array after action runs, so
     * action must not keep the TypedArray.
     */
    private fun getValueFromSelfTA(context: Context, styleableIds: IntArray, action: TypedArray.() -> Unit) {
        val ta = context.obtainStyledAttributes(attrs, styleableIds)
        ta.action()
        ta.recycle()
    }

    companion object {
        /**
         * Lets code set slot values; _attrs still reaches FrameLayout, but its styleable slot
         * values are ignored because the Builder is non-null.
         */
        class Builder constructor(val _context: Context, val _attrs: AttributeSet? = null) {

            var leftIconFont: String? = null
            var customLeft: Int? = null
            var mainTitle: String? = null
            var customSubtitle: Int? = null
            var rightIconFont: String? = null
            var customRight: Int? = null

            fun build(): RenlatorTitleBar {
                return RenlatorTitleBar(_context, _attrs, this)
            }

        }
    }

    /**
     * Runs action on the left icon, e.g. getLeftIcon { visibility = View.GONE }; the accessors
     * below work the same way for their own slot.
     */
    fun getLeftIcon(action: IconFontTextView.() -> Unit) {
        mLeftIcon1.action()
    }

    fun getCustomLeftContainer(action: FrameLayout.() -> Unit) {
        mCustomLeftContainer.action()
    }

    fun getMainTitle(action: AppCompatTextView.() -> Unit) {
        mMainTitle.action()
    }

    fun getCustomSubtitleContainer(action: FrameLayout.() -> Unit) {
        mCustomSubtitleContainer.action()
    }

    fun getRightIcon(action: IconFontTextView.() -> Unit) {
        mRightIcon1.action()
    }

    fun getCustomRightContainer(action: FrameLayout.() -> Unit) {
        mCustomRightContainer.action()
    }
}
