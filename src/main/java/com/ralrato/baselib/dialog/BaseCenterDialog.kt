/*
 * Base for centred dialogs. The constructor inflates layoutId(), sets it as content and passes it
 * to initView. onCreate then sizes the window: the width is getWidth() dp converted to pixels, and
 * the dim amount is 0.5.
 */
package com.ralrato.baselib.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import com.ralrato.base.style.R
import com.ralrato.baselib.utils.QMUIDisplayHelper

abstract class BaseCenterDialog : Dialog {

    constructor(context: Context) : super(context) {
        val view = layoutInflater.inflate(layoutId(), null)
        setContentView(view)
        initView(view)
    }

    abstract fun layoutId(): Int
    abstract fun getWidth(): Int
    abstract fun initView(view: View)
    open fun animationViewId(): Int{
        return R.id.dialog_root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val attributes = window?.attributes
        // Replaces the theme's window background with an empty drawable.
        window?.setBackgroundDrawable(BitmapDrawable())
        attributes?.width = QMUIDisplayHelper.dp2px(context, getWidth())
        attributes?.dimAmount = 0.5f
        window?.attributes = attributes
    }



}
