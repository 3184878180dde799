/*
 * Builds a compound button: a FrameLayout that inflates a root layout holding a left icon and a
 * text label, then fills them from a Builder passed to the constructor or, when there is no
 * Builder, from the RenlatorButton XML attributes. Either path runs once inside init, before the
 * inflated root is added as the only child. Both paths fall back to the same defaults for text
 * colour, background colour, text size and icon size. The icon is tinted with the text colours
 * unless it has colours of its own. The enabled state is pushed down to the root, icon and text so
 * state-list colours follow it.
 */
package com.ralrato.baselib.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.ralrato.base.style.R
import com.ralrato.baselib.utils.QMUIDisplayHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 *
 * 闪亮按钮-支持xml/builder两种方式设置
 */

class RenlatorButton @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0, val builder: Builder? = null) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resource colours read in init, used whenever neither the Builder nor XML supplies a text or
     * background colour.
     */
    private val mDefaultTextColor: Int;
    private val mDefaultBackgroundColor: Int;
    private val mRoot: View;
    private val mLeftIcon: AppCompatImageView
    private val mButtonText: AppCompatTextView

    init {
        mDefaultTextColor = ContextCompat.getColor(context, R.color.func_success)
        mDefaultBackgroundColor = ContextCompat.getColor(context, R.color.card07)
        // Inflated without attaching so the children can be filled first; the root is added at the
        // end of init.
        mRoot = LayoutInflater.from(context).inflate(R.layout.common_ui_renlator_button_layout, this, false)
        mLeftIcon = mRoot.findViewById(R.id.iv_left_icon)
        mButtonText = mRoot.findViewById(R.id.tv_button_text)

        // A Builder takes precedence, so XML attributes are read only when builder is null, even
        // if the Builder also carries an AttributeSet.
        if (!tryInitFromBuilder()) {
            tryInitFromXmlAttr()
        }
        isClickable = true

        // The listener only forwards the clicked view to SensorsDataAutoTrackHelper; a caller's
        // setOnClickListener replaces it, since a View holds one click listener.
        setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        addView(mRoot)
    }

    /**
     * Pushing the flag to each child updates their drawable state, so ColorStateList text and icon
     * tints switch to their disabled colours.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        mRoot.isEnabled = enabled
        mLeftIcon.isEnabled = enabled
        mButtonText.isEnabled = enabled
    }

    /**
     * Reports enabled only when all four views are enabled, so disabling the icon through
     * getLeftIcon makes the whole button report disabled.
     */
    override fun isEnabled(): Boolean {
        return super.isEnabled() && mRoot.isEnabled && mLeftIcon.isEnabled && mButtonText.isEnabled
    }

    private fun tryInitFromBuilder(): Boolean {
        // Yields true when a Builder exists and false through the elvis otherwise; missing width
        // or height becomes WRAP_CONTENT.
        return builder?.let {
            layoutParams = LayoutParams(
                builder.buttonWidth ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                builder.buttonHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val trueButtonTextColorStateList = builder.buttonTextColors ?: ColorStateList.valueOf(mDefaultTextColor)
            mButtonText.initButtonText(builder.buttonText ?: "",
                (builder.buttonTextSizePx ?: sp(DEFAULT_TEXT_SIZE_SP)).toFloat(),
                builder.buttonTextStyle ?: Typeface.NORMAL,
                trueButtonTextColorStateList
            )
            // An explicit drawable wins over an icon-font name; the font icon defaults to 24 dp;
            // when both are null, initIcon hides the icon.
            val trueLeftIconDrawable = builder.buttonLeftIcon
                ?: builder.buttonLeftIconFont?.let {
                    IconFontDrawable(context, it).sizePx(builder.buttonIconFontSizePx ?: dp(DEFAULT_ICON_SIZE_DP))
                }
            val trueIconColorStateList = builder.buttonIconColors ?: trueButtonTextColorStateList
            mLeftIcon.initIcon(trueLeftIconDrawable, trueIconColorStateList)
            // A Builder drawable becomes the FrameLayout's own background while the root gets an
            // uncoloured GradientDrawable; otherwise the root's GradientDrawable is filled with
            // the Builder colour or the card07 default.
            val drawable = GradientDrawable()
            // 可以直接通过Builder设置一个Drawable作为Button背景
            if (builder.buttonBackgroundDrawable != null) {
                background = builder.buttonBackgroundDrawable
            } else {
                drawable.setColor(builder.buttonBackgroundColor ?: mDefaultBackgroundColor)
            }
            mRoot.background = drawable
            true
        } ?: false
    }

    private fun tryInitFromXmlAttr() {
        val context = context
        // All attributes come from one TypedArray that is recycled right after this lambda
        // returns.
        return context.getValueFromSelfTA(R.styleable.RenlatorButton) { typedArray ->
            val buttonTextColors =
                typedArray.getColorStateList(R.styleable.RenlatorButton_renlatorButtonTextColor)
                    ?: ColorStateList.valueOf(mDefaultTextColor)

            mButtonText.initButtonText(
                typedArray.getString(R.styleable.RenlatorButton_renlatorButtonText) ?: "",
                typedArray.getDimensionPixelSize(R.styleable.RenlatorButton_renlatorButtonTextSize, sp(DEFAULT_TEXT_SIZE_SP)).toFloat(),
                typedArray.getInt(R.styleable.RenlatorButton_renlatorButtonTextStyle, Typeface.NORMAL),
                buttonTextColors
            )

            val leftIconFontName = typedArray.getString(R.styleable.RenlatorButton_renlatorButtonLeftIconFont)
            val leftIconFontSize = typedArray.getDimensionPixelSize(R.styleable.RenlatorButton_renlatorButtonIconFontSize, dp(DEFAULT_ICON_SIZE_DP))
            val leftIconDrawable = typedArray.getDrawable(R.styleable.RenlatorButton_renlatorButtonLeftIcon)
            // 未设置图片图标时才使用字体图标
            val leftIcon = if (!leftIconFontName.isNullOrEmpty() && leftIconDrawable == null) {
                IconFontDrawable(context, leftIconFontName).sizePx(leftIconFontSize)
            } else {
                leftIconDrawable
            }
            val iconColors = typedArray.getColorStateList(R.styleable.RenlatorButton_renlatorButtonIconColor) ?: buttonTextColors
            mLeftIcon.initIcon(leftIcon, iconColors)

            // The same attribute is read twice: if it resolves to a drawable it becomes the
            // FrameLayout's background, else its colour (card07 when absent) fills the root's
            // GradientDrawable.
            val bg = typedArray.getDrawable(R.styleable.RenlatorButton_renlatorButtonBackgroundColor)
            val bgColor = typedArray.getColor(R.styleable.RenlatorButton_renlatorButtonBackgroundColor, mDefaultBackgroundColor)
            val bgDrawable = GradientDrawable()
            if (bg != null) {
                background = bg
            } else {
                bgDrawable.setColor(bgColor)
            }
            mRoot.background = bgDrawable;
        }
    }

    /**
     * Reads a single attribute and returns whatever action computes, recycling the TypedArray
     * before returning.
     */
    private fun <T> Context.getValueFromTA(attr: Int, action: (typedArray: TypedArray) -> T): T {
        val typedArray = obtainStyledAttributes(attrs, intArrayOf(attr))
        val result = action(typedArray)
        typedArray.recycle()
        return result
    }

    /**
     * action must not keep the TypedArray, because it is recycled as soon as action returns.
     */
    private fun Context.getValueFromSelfTA(styleable: IntArray, action: (typedArray: TypedArray) -> Unit) {
        val typedArray = obtainStyledAttributes(attrs, styleable)
        action(typedArray)
        typedArray.recycle()
    }

    /**
     * Converts sp to pixels for the current context, e.g. the 14 sp default text size.
     */
    private fun sp(value: Int) = QMUIDisplayHelper.sp2px(context, value)

    private fun dp(value: Int) = QMUIDisplayHelper.dp2px(context, value)

    /**
     * Runs the block with the icon view as receiver, letting callers adjust it after construction.
     */
    fun getLeftIcon(action: AppCompatImageView.() ->  Unit) = mLeftIcon.action()

    private fun AppCompatTextView.initButtonText(
        text:String,
        sizePx: Float,
        style: Int,
        colors:ColorStateList
    ){
        this.text = text
        // The size is already in pixels, so the PX unit keeps it from being scaled again by
        // density.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
        setTextColor(colors)
        // A null typeface keeps the default family while applying the style flag, such as
        // Typeface.BOLD.
        setTypeface(null,style)
    }


    private fun AppCompatImageView.initIcon(drawable: Drawable?, colors: ColorStateList) {
        // The tint is applied first and the drawable takes the view's current state, so an icon
        // created while disabled starts with the matching tint colour.
        ImageViewCompat.setImageTintList(this, colors)
        drawable?.setState(drawableState)
        setImageDrawable(drawable)
        // GONE removes the icon from layout so no empty space is left beside the text.
        if (drawable == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }
    companion object{
        private const val DEFAULT_TEXT_SIZE_SP = 14         //文字默认字号
        private const val DEFAULT_ICON_SIZE_DP = 24         //图标默认字号

        /**
         * Each null field means the button's default is used; build passes the Builder itself to
         * the constructor, which reads it only during init.
         */
        class Builder constructor(
            val _context: Context,
            val _attrs: AttributeSet? = null,
            val _defStyleAttr: Int = 0,
        ) {
            var buttonWidth: Int? = null                            //按钮宽度
            var buttonHeight: Int? = null                           //按钮高度
            var buttonText: String? = null                          //按钮文字
            var buttonTextSizePx: Int? = null                       //按钮文字尺寸
            var buttonTextColors: ColorStateList? = null            //按钮文字色值

            var buttonTextStyle: Int? = null                        //按钮文字样式
            var buttonLeftIcon: Drawable? = null                    //左图图标
            var buttonLeftIconFont: String? = null                  //左图图标字体
            var buttonIconFontSizePx: Int? = null                   //图标尺寸

            var buttonIconColors: ColorStateList? = null
            var buttonBackgroundColor: Int? = null                  //背景颜色
            var buttonBackgroundDrawable: Drawable? = null

            /**
             * Wraps one colour as a state list that applies in every state.
             */
            fun buttonTextColor(@ColorInt color: Int) {
                buttonTextColors = ColorStateList.valueOf(color)
            }

            fun buttonIconColor(@ColorInt color: Int) {
                buttonIconColors = ColorStateList.valueOf(color)
            }

            /**
             * Each call creates a new button; changing the Builder afterwards does not restyle
             * buttons already built.
             */
            fun build() = RenlatorButton(_context, _attrs, _defStyleAttr, this)
        }
    }
}
