/*
 * An open centred dialog that shows an introduction string with one coloured, clickable range.
 * Tapping that range navigates through ARouter to the web view route, passing a title string and
 * the agreement constant as "data". The positive button calls the open hook OnPositive, which does
 * nothing here, so subclasses supply the action. The dialog also cancels on a touch outside it.
 */
package com.ralrato.baselib.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.R
import com.ralrato.baselib.utils.Constant
import com.ralrato.baselib.widget.CustomClickableSpan

open class TeenagerUseProtocolDialog(context: Context) : BaseCenterDialog(context) {

    var tvDesc: TextView? = null
    var tvPositive: TextView? = null

    override fun layoutId(): Int {
        return R.layout.dialog_teenager_use_protocol
    }

    override fun initView(view: View) {
        setCanceledOnTouchOutside(true)
        tvDesc = findViewById(R.id.desc)
        tvPositive = findViewById(R.id.tv_positive)

        val teena_agreement_privacy = SpannableString(context.getString(R.string.teenager_use_agreement_privacy_intro))
        val colorSpanService = ForegroundColorSpan(ContextCompat.getColor(context, com.ralrato.base.style.R.color.theme_txt_color))
        val clickSpanService = object : CustomClickableSpan(true) {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/webview/webviewactivity")
                        .withString("title", context.getString(R.string.teenager_user_agreement_privacy))
                        .withString("data", Constant.TEENAGER_USE_AGREEMENT).navigation()
            }
        }
        // Both spans cover characters 67 up to but not including 85 of the resource text. The
        // string in every locale must therefore be at least 85 characters long, and the intended
        // words must sit at those indices.
        teena_agreement_privacy.setSpan(colorSpanService, 67, 85, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        teena_agreement_privacy.setSpan(clickSpanService, 67, 85, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvPositive?.setOnClickListener {
            OnPositive()
        }

        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan. The
        // transparent highlight stops the tapped range from showing a selection background.
        tvDesc?.highlightColor = context.resources.getColor(android.R.color.transparent)
        tvDesc?.movementMethod = LinkMovementMethod.getInstance()
        tvDesc?.text = teena_agreement_privacy
    }

    /**
     * The positive button doesn't dismiss the dialog itself; any dismissal has to come from the
     * override.
     */
    open fun OnPositive() {

    }

    override fun getWidth(): Int {
        return 315
    }
}
