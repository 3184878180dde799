/*
 * A list-row widget: a FrameLayout that inflates one fixed row layout (left icon font, title,
 * optional second title, right text, right icon, optional custom container) and adds it as its
 * only child. During construction, initView fills the lateinit view fields, then initAttrs reads
 * the XML styleable attributes into those views in a fixed sequence. The background is built last
 * because it depends on itemPosition and backgroundRadius, which are read earlier. The public
 * setters change single parts later. The background setters rebuild a rounded StateListDrawable
 * whose rounded corners depend on the row's position in a group.
 */
package com.ralrato.baselib.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import com.ralrato.base.style.R

import com.ralrato.baselib.utils.QMUIDisplayHelper

/**
 * attrs is kept as a property so initAttrs, which runs from init, can read the XML attributes; the
 * shorter constructors pass defStyleAttr 0.
 */
class RenlatorUIBaseItem(context: Context, private val attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context) : this(context, null, 0)

    /**
     * Default corner radius, 12 dp converted to pixels by QMUIDisplayHelper; the next initializer
     * reads it, so the lazy value is computed during construction.
     */
    private val radiusFloat: Float by lazy { QMUIDisplayHelper.dpToPx(12).toFloat() }
    /**
     * Corner radius used by getBackgroundDrawable; replaced only when the XML backgroundRadius
     * attribute is present, and kept for every later background rebuild.
     */
    private var backgroundRadius: Float = radiusFloat
    private lateinit var viewLayout: View
    private lateinit var mLeftIcon: IconFontTextView
    private lateinit var mRightIcon: IconFontTextView
    private lateinit var mLeftTitle: TextView
    private lateinit var mLeftSecondTitle: TextView
    private lateinit var mRightContent: TextView
    private lateinit var mCustomFrameLayout: FrameLayout
    /**
     * Assigned by initCustomView or setCustomView; stays null when no custom layout was ever
     * given.
     */
    private var customFrameView: View? = null
    private lateinit var mViewPressed: View
    /**
     * Holds the Int pos of an ItemPosition so XML integers and enum values compare directly;
     * declared above init so it is initialised before initAttrs overwrites it.
     */
    private var itemPosition = ItemPosition.SINGLE.pos

    enum class ItemPosition(val pos: Int) {
        SINGLE(0),
        TOP(1),
        CENTER(2),
        BOTTOM(3)
    }

    /**
     * initView must run first: it assigns every lateinit view field that the initAttrs helpers
     * write into.
     */
    init {
        initView()
        initAttrs()
    }

    private fun initView() {
        // Inflated with attachToRoot false so the children can be looked up before addView
        // attaches the whole row to this FrameLayout.
        viewLayout = LayoutInflater.from(context)
            .inflate(R.layout.common_ui_renlator_base_item_layout, this, false)
        mLeftIcon = viewLayout.findViewById(R.id.iconfont_left)
        mRightIcon = viewLayout.findViewById(R.id.iconfont_right)
        mLeftTitle = viewLayout.findViewById(R.id.tv_base_item_title)
        mRightContent = viewLayout.findViewById(R.id.tv_base_item_right_content)
        mLeftSecondTitle = viewLayout.findViewById(R.id.tv_base_item_second_title)
        mCustomFrameLayout = viewLayout.findViewById(R.id.custom_frame_layout)
        mViewPressed = viewLayout.findViewById(R.id.view_pressed)
        addView(viewLayout)
    }

    private fun initAttrs() {
        // itemPosition is read before the helpers because initBackgroundAndPressedStyle, which
        // runs last, builds its corner radii from it.
        val a = context.obtainStyledAttributes(attrs, R.styleable.RenlatorUIBaseItem)
        itemPosition = a.getInt(R.styleable.RenlatorUIBaseItem_itemPosition, ItemPosition.SINGLE.pos)
        // 初始化左侧图标
        initLeftIcon(a)
        // 初始化标题颜色，大小，内容
        initTitleStyle(a)
        // 初始化副标题
        initSecondTitle(a)
        // 初始化右侧图标
        initRightIcon(a)
        // 初始化右侧内容
        initRightContent(a)
        // 初始化自定义view
        initCustomView(a)
        // 初始化背景和按下效果
        initBackgroundAndPressedStyle(a)
        // Recycled only after every helper has read from it; none of them keeps a reference.
        a.recycle()
    }

    /**
     * 初始化左侧图标，图标颜色
     */
    private fun initLeftIcon(mTypedArray: TypedArray) {
        // A missing or empty leftIconFont hides the icon, and the icon colour attribute is then
        // not read.
        val iconFontLeft = mTypedArray.getString(R.styleable.RenlatorUIBaseItem_leftIconFont)
        if (iconFontLeft.isNullOrEmpty()) {
            mLeftIcon.visibility = View.GONE
        } else {
            // -1 serves as the "not set" marker; in that case the icon keeps the colour from the
            // inflated layout.
            val iconFontColorLeft = mTypedArray.getColor(R.styleable.RenlatorUIBaseItem_leftIconFontColor, -1)
            mLeftIcon.visibility = View.VISIBLE
            if (iconFontColorLeft != -1) {
                mLeftIcon.setTextColor(iconFontColorLeft)
            }
            mLeftIcon.text = iconFontLeft
        }
    }

    /**
     * 初始化标题颜色，大小，内容
     */
    private fun initTitleStyle(mTypedArray: TypedArray) {
        val titleLeft = mTypedArray.getString(R.styleable.RenlatorUIBaseItem_leftTitle)
        // The title colour is always applied, falling back to color1f, while the text and size
        // keep the layout's values when their attributes are absent.
        val titleColor: Int = mTypedArray.getColor(
            R.styleable.RenlatorUIBaseItem_titleColor,
            ContextCompat.getColor(context, R.color.color1f)
        )
        val titleSize: Int = mTypedArray.getDimensionPixelSize(R.styleable.RenlatorUIBaseItem_titleSize, -1)
        if (!titleLeft.isNullOrEmpty()) {
            mLeftTitle.text = titleLeft
        }
        mLeftTitle.setTextColor(titleColor)
        if (titleSize != -1) {
            // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX applies the size
            // without scaling it again.
            mLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        }
    }

    /**
     * 初始化副标题颜色，大小，内容
     */
    private fun initSecondTitle(mTypedArray: TypedArray) {
        // The second title is hidden by default; its text, colour (default color5c) and size are
        // read only when showSecondTitle is true.
        val showSecondTitle = mTypedArray.getBoolean(R.styleable.RenlatorUIBaseItem_showSecondTitle, false)
        if (showSecondTitle) {
            mLeftSecondTitle.visibility = View.VISIBLE
            // 初始化左侧副标题
            val secondTitleLeft = mTypedArray.getString(R.styleable.RenlatorUIBaseItem_secondTitle)
            val secondTitleColor = mTypedArray.getColor(
                R.styleable.RenlatorUIBaseItem_secondTitleColor,
                ContextCompat.getColor(context, R.color.color5c)
            )
            val secondTitleSize = mTypedArray.getDimensionPixelSize(R.styleable.RenlatorUIBaseItem_secondTitleSize, -1)
            if (!secondTitleLeft.isNullOrEmpty()) {
                mLeftSecondTitle.text = secondTitleLeft
            }
            mLeftSecondTitle.setTextColor(secondTitleColor)
            if (secondTitleSize != -1) {
                mLeftSecondTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondTitleSize.toFloat())
            }
        } else {
            mLeftSecondTitle.visibility = View.GONE
        }
    }

    /**
     * 初始化右侧iconfont
     */
    private fun initRightIcon(mTypedArray: TypedArray) {
        // Unlike the other optional parts, the right icon is shown by default.
        val showRightIcon = mTypedArray.getBoolean(R.styleable.RenlatorUIBaseItem_showRightIcon, true)
        if (showRightIcon) {
            mRightIcon.visibility = View.VISIBLE
            var iconFontRight = mTypedArray.getString(R.styleable.RenlatorUIBaseItem_rightIconFont)
            if (iconFontRight.isNullOrEmpty()) {
                // With no rightIconFont given, a shown right icon falls back to the
                // arrow_right_s_line string resource.
                iconFontRight = context.getString(R.string.arrow_right_s_line)
            }
            mRightIcon.text = iconFontRight
        } else {
            mRightIcon.visibility = View.GONE
        }
    }

    /**
     * 初始化右侧文本内容
     */
    private fun initRightContent(mTypedArray: TypedArray) {
        // Right content stays hidden unless showRightContent is true; its colour defaults to
        // color5c, and a size of -1 keeps the layout's size.
        val showRightContent = mTypedArray.getBoolean(R.styleable.RenlatorUIBaseItem_showRightContent, false)
        if (showRightContent) {
            mRightContent.visibility = View.VISIBLE
            val contentRight = mTypedArray.getString(R.styleable.RenlatorUIBaseItem_rightContent)
            val contentColor = mTypedArray.getColor(
                R.styleable.RenlatorUIBaseItem_rightContentColor,
                ContextCompat.getColor(context, R.color.color5c)
            )
            val contentSize = mTypedArray.getDimensionPixelSize(R.styleable.RenlatorUIBaseItem_rightContentSize, -1)
            if (!contentRight.isNullOrEmpty()) {
                mRightContent.text = contentRight
            }
            mRightContent.setTextColor(contentColor)
            if (contentSize != -1) {
                mRightContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize.toFloat())
            }
        } else {
            mRightContent.visibility = View.GONE
        }
    }

    /**
     * 初始化背景颜色和点击效果
     */
    private fun initBackgroundAndPressedStyle(mTypedArray: TypedArray) {
        val background: Int = mTypedArray.getColor(
            R.styleable.RenlatorUIBaseItem_layoutBackgroundColor,
            ContextCompat.getColor(context, R.color.white)
        )
        // This local shadows the field. When the attribute is absent (-1f), the field keeps its 12
        // dp default. getDimension returns pixels as a float.
        val backgroundRadius = mTypedArray.getDimension(R.styleable.RenlatorUIBaseItem_backgroundRadius, -1f)
        if (backgroundRadius != -1f) {
            this.backgroundRadius = backgroundRadius
        }
        val backgroundDrawable = getBackgroundDrawable(background)
        // The rounded drawable is set on the inflated row, not on this FrameLayout.
        viewLayout.background = backgroundDrawable
    }

    /**
     * 初始化用户自定义view
     */
    private fun initCustomView(mTypedArray: TypedArray) {
        // -1 means the customRightLayout attribute is absent, and the container then stays GONE.
        val customLayout = mTypedArray.getResourceId(R.styleable.RenlatorUIBaseItem_customRightLayout, -1)
        if (customLayout != -1) {
            mCustomFrameLayout.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(context)
            // With attachToRoot true, inflate returns the root it attached to. customFrameView is
            // therefore mCustomFrameLayout holding the inflated content, not that content's own
            // root view.
            customFrameView = inflater.inflate(customLayout, mCustomFrameLayout, true)
        } else {
            mCustomFrameLayout.visibility = View.GONE
        }
    }

    /**
     * Builds a new drawable from the current itemPosition and backgroundRadius on each call; the
     * colour is not stored, so every caller must pass it.
     */
    private fun getBackgroundDrawable(backgroundColor: Int): Drawable {
        val halfTopRadius = backgroundRadius
        val halfRightRadius = backgroundRadius
        val halfBottomRadius = backgroundRadius
        val halfLeftRadius = backgroundRadius
        // RoundRectShape takes eight values, an x and a y radius per corner, clockwise from
        // top-left. With the 12 dp default, TOP rounds top-left and top-right to 12 dp and leaves
        // the bottom corners square. Stacking TOP, CENTER and BOTTOM rows therefore forms one
        // rounded card.
        val outerRadii = when (itemPosition) {
            ItemPosition.SINGLE.pos -> {
                floatArrayOf(
                    halfTopRadius,
                    halfTopRadius,
                    halfRightRadius,
                    halfRightRadius,
                    halfBottomRadius,
                    halfBottomRadius,
                    halfLeftRadius,
                    halfLeftRadius
                )
            }

            ItemPosition.TOP.pos -> {
                floatArrayOf(halfTopRadius, halfTopRadius, halfRightRadius, halfRightRadius, 0f, 0f, 0f, 0f)
            }

            ItemPosition.CENTER.pos -> {
                floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            }

            ItemPosition.BOTTOM.pos -> {
                floatArrayOf(0f, 0f, 0f, 0f, halfBottomRadius, halfBottomRadius, halfLeftRadius, halfLeftRadius)
            }

            else -> {
                // Any itemPosition outside 0..3, such as an unexpected XML value, gets all four
                // corners rounded, like SINGLE.
                floatArrayOf(
                    halfTopRadius,
                    halfTopRadius,
                    halfRightRadius,
                    halfRightRadius,
                    halfBottomRadius,
                    halfBottomRadius,
                    halfLeftRadius,
                    halfLeftRadius
                )
            }
        }
        val background = StateListDrawable()
        // Null inset and inner radii produce a filled shape with no hole.
        val contentBackground = ShapeDrawable(RoundRectShape(outerRadii, null, null))
        contentBackground.paint.color = backgroundColor

        // 按下时在背景上叠加一层半透明黑色
        val hoverDrawable = ShapeDrawable(RoundRectShape(outerRadii, null, null))
        // Alpha 0x1A out of 0xFF, about 10% black, laid over the fill darkens it slightly while
        // pressed.
        hoverDrawable.paint.color = Color.parseColor("#1A000000")


        // Both layers use the same outerRadii, so the overlay stays inside the rounded corners.
        val pressedDrawable =
            LayerDrawable(arrayOf(contentBackground, hoverDrawable))
        background.addState(
            intArrayOf(
                android.R.attr.state_pressed
            ), pressedDrawable
        )
        // StateListDrawable uses the first state set that matches, and an empty set matches every
        // state. This fallback must therefore be added after the pressed entry, or the pressed
        // look would never appear.
        background.addState(intArrayOf(), contentBackground)
        return background
    }

    /**
     * 设置左侧标题
     */
    fun setLeftTitle(title: String) {
        mLeftTitle.text = title
    }

    /**
     * 设置左侧标题颜色
     */
    fun setLeftTitleColor(color: Int) {
        mLeftTitle.setTextColor(color)
    }

    /**
     * 设置左侧标题字体大小
     */
    fun setLeftTitleSize(@DimenRes dimenRes: Int) {
        // getDimension resolves the dimen resource to pixels, hence COMPLEX_UNIT_PX; the other
        // size setters follow the same rule.
        mLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenRes))
    }

    /**
     * 设置第二标题
     */
    fun setSecondTitle(secondTitle: String) {
        mLeftSecondTitle.text = secondTitle
    }

    /**
     * 显示或隐藏第二标题
     */
    fun showSecondTitle(isShow: Boolean) {
        // Only toggles visibility; the text comes from setSecondTitle or the XML attributes.
        if (isShow) {
            mLeftSecondTitle.visibility = View.VISIBLE
        } else {
            mLeftSecondTitle.visibility = View.GONE
        }
    }

    /**
     * 设置第二标题颜色
     */
    fun setLeftSecondTitleColor(color: Int) {
        mLeftSecondTitle.setTextColor(color)
    }

    /**
     * 设置第二标题字体大小
     */
    fun setLeftSecondTitleSize(@DimenRes dimenRes: Int) {
        mLeftSecondTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenRes))
    }

    /**
     * 设置左侧iconfont图标文字
     */
    fun setLeftIconFont(iconString: String?) {
        // Null or empty text hides the icon instead of leaving a blank slot; the colour is left
        // unchanged.
        if (iconString.isNullOrEmpty()) {
            mLeftIcon.visibility = View.GONE
        } else {
            mLeftIcon.visibility = View.VISIBLE
            mLeftIcon.text = iconString
        }
    }

    /**
     * 设置左侧iconfont图标颜色
     */
    fun setLeftIconColor(color: Int) {
        mLeftIcon.setTextColor(color)
    }

    /**
     * 设置右侧iconfont图标文字
     */
    fun setRightIconFont(iconString: String?) {
        // Unlike the XML setup, an empty string here hides the right icon instead of falling back
        // to the arrow.
        if (iconString.isNullOrEmpty()) {
            mRightIcon.visibility = View.GONE
        } else {
            mRightIcon.visibility = View.VISIBLE
            mRightIcon.text = iconString
        }
    }

    /**
     * 显示或隐藏右侧iconfont图标
     */
    fun showRightIcon(isShow: Boolean) {
        if (isShow) {
            mRightIcon.visibility = View.VISIBLE
        } else {
            mRightIcon.visibility = View.GONE
        }
    }

    /**
     * 设置右侧文本内容
     */
    fun setRightContent(content: String) {
        mRightContent.text = content
    }

    /**
     * 显示或隐藏右侧文本
     */
    fun showRightContent(isShow: Boolean) {
        if (isShow) {
            mRightContent.visibility = View.VISIBLE
        } else {
            mRightContent.visibility = View.GONE
        }
    }

    /**
     * 设置右侧文本内容颜色
     */
    fun setRightContentColor(color: Int) {
        mRightContent.setTextColor(color)
    }

    /**
     * 设置右侧文本内容字体大小
     */
    fun setRightContentSize(@DimenRes dimenRes: Int) {
        mRightContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenRes))
    }

    /**
     * 获取自定义view
     */
    fun getCustomView(): View? {
        // Returns the custom container described at initCustomView, or null if no custom layout
        // was ever set.
        return customFrameView
    }

    /**
     * 设置自定义view
     */
    fun setCustomView(layoutRes: Int) {
        // Earlier custom content is removed first, so repeated calls replace the layout rather
        // than stack layouts.
        mCustomFrameLayout.removeAllViews()
        mCustomFrameLayout.visibility = View.VISIBLE
        val inflater = LayoutInflater.from(context)
        customFrameView = inflater.inflate(layoutRes, mCustomFrameLayout, true)
    }

    /**
     * 设置布局的背景颜色
     */
    fun setLayoutBackgroundColor(backgroundColor: Int) {
        // Keeps the current itemPosition and corner radius; only the fill colour changes.
        val backgroundDrawable = getBackgroundDrawable(backgroundColor)
        viewLayout.background = backgroundDrawable
    }

    /**
     * 设置item的位置和背景颜色
     */
    fun setItemPosition(position: ItemPosition, backgroundColor: Int) {
        // A radius set from XML stays in effect, and the new position only changes which corners
        // are rounded. The colour must be passed because the previous drawable's colour is not
        // kept.
        this.itemPosition = position.pos
        val backgroundDrawable = getBackgroundDrawable(backgroundColor)
        viewLayout.background = backgroundDrawable
    }
}
