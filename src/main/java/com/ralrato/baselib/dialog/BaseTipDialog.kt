/*
 * Single-button tip dialog with a title, a scrollable description and a positive button, using the
 * tip layout. initView fetches the views and makes the button dismiss the dialog and then call
 * onClickButton(true), which does nothing unless overridden. setInfo fills the texts and hides the
 * title when it is empty.
 */
package com.ralrato.baselib.dialog

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import com.ralrato.base.style.R
import com.ralrato.baselib.utils.QMUIDisplayHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

open class BaseTipDialog : BaseCenterDialog {
    lateinit var tvTitle: TextView
    lateinit var tvDesc: TextView
    lateinit var tvPositive: TextView

    constructor(context: Context) : super(context)

    override fun layoutId(): Int {
        return R.layout.dialog_base_tip
    }

    override fun initView(view: View) {
        // Sets the window width during construction; BaseCenterDialog.onCreate later sets the same
        // width again and adds the dim.
        val attributes = window!!.attributes
        attributes.width = QMUIDisplayHelper.dp2px(context, getWidth())
        window!!.attributes = attributes
        setCanceledOnTouchOutside(true)
        tvTitle = findViewById(R.id.tv_title)
        tvDesc = findViewById(R.id.desc)
        tvPositive = findViewById(R.id.tv_positive)
        // Lets a long description scroll inside its TextView instead of growing the dialog.
        tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance())
        tvPositive.setOnClickListener {
            dismiss()
            onClickButton(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setInfo(title: String, desc: CharSequence) {
        tvTitle.text = title
        // For example, setInfo("", msg) hides tv_title, and a later call with a non-empty title
        // shows it again.
        if (TextUtils.isEmpty(title)) {
            setVisible(R.id.tv_title, View.GONE)
        } else {
            setVisible(R.id.tv_title, View.VISIBLE)
        }
        tvDesc.text = desc
    }

    /**
     * Same as the two-argument form, but also sets the button label.
     */
    fun setInfo(title: String, desc: CharSequence, positive: String) {
        tvTitle.text = title
        if (TextUtils.isEmpty(title)) {
            setVisible(R.id.tv_title, View.GONE)
        } else {
            setVisible(R.id.tv_title, View.VISIBLE)
        }
        tvDesc.text = desc
        tvPositive.text = positive
    }

    /**
     * Looks the view up by id on each call, so the id must exist in the inflated layout.
     */
    fun setVisible(i: Int, visible: Int) {
        findViewById<View>(i).visibility = visible
    }


    /**
     * Width in dp, converted to pixels where it is used.
     */
    override fun getWidth(): Int {
        return 288
    }

    open fun onClickButton(positive: Boolean) {
    }
}
