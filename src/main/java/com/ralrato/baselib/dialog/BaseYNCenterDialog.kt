/*
 * Two-button confirm dialog with a title, an optional description and an image slot, using the
 * yes/no layout. initView binds the views and makes both buttons dismiss the dialog and then call
 * onClickButton, with false for the negative button and true for the positive one. setInfo fills
 * the texts. showImg and showImgUrl reveal the image from a resource or through GlideUtil.
 */
package com.ralrato.baselib.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralrato.base.style.R
import com.ralrato.baselib.utils.GlideUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class BaseYNCenterDialog : BaseCenterDialog {
    lateinit var tvTitle: TextView
    lateinit var tvDesc: TextView
    lateinit var ivImg: ImageView
    lateinit var tvNegitive: TextView
    lateinit var tvPositive: TextView

    constructor(context: Context) : super(context)

    override fun layoutId(): Int {
        return R.layout.dialog_base_yes_no
    }

    override fun initView(view: View) {
        setCanceledOnTouchOutside(true)
        tvTitle = findViewById(R.id.tv_title)
        tvDesc = findViewById(R.id.desc)
        tvNegitive = findViewById(R.id.tv_negitive)
        tvPositive = findViewById(R.id.tv_positive)
        ivImg = findViewById(R.id.iv_img)
        // In both listeners dismiss() is called before onClickButton, so the callback runs after
        // the dialog has started closing.
        tvNegitive.setOnClickListener {
            dismiss()
            onClickButton(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvPositive.setOnClickListener {
            dismiss()
            onClickButton(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    abstract fun onClickButton(positive: Boolean)

    fun setInfo(title: String, desc: String, negitive: String, positive: String) {
        tvTitle.text = title
        // An empty desc hides the view and leaves its old text in place; a non-empty desc sets the
        // text and shows the view again.
        if (TextUtils.isEmpty(desc)) {
            tvDesc.visibility = View.GONE
        } else {
            tvDesc.text = desc
            tvDesc.visibility = View.VISIBLE

        }
        tvNegitive.text = negitive
        tvPositive.text = positive
    }

    fun showImg(img: Int) {
        // The image view is made visible before its content is set or loaded.
        ivImg.visibility = View.VISIBLE
        ivImg.setImageResource(img)
    }

    fun showImgUrl(img: String) {
        ivImg.visibility = View.VISIBLE
        GlideUtil.loadImage(context, img, ivImg)
    }


    /**
     * Width in dp; BaseCenterDialog converts it to pixels in onCreate.
     */
    override fun getWidth(): Int {
        return 280
    }
}
