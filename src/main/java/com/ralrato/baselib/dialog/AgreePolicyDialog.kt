/*
 * A centered dialog that asks the user to accept agreements, whose description text has fixed
 * character ranges styled as colored, bold links. Tapping a link opens a web view route through
 * ARouter with a document constant. Either button first closes the dialog and then calls the
 * matching abstract hook, so subclasses only decide what accepting or declining does.
 */
package com.ralrato.baselib.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralrato.base.style.R
import com.ralrato.baselib.widget.CustomClickableSpan

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.utils.Constant

abstract class AgreePolicyDialog(context: Context) : BaseCenterDialog(context) {

    /**
     * These three views stay null until initView looks them up in the inflated layout.
     */
    var tvNegitive: TextView? = null
    var tvPositive: TextView? = null
    var tvDesc: TextView? = null

    override fun layoutId(): Int {
        return R.layout.dialog_agree_policy
    }

    /**
     * The width value is handed to BaseCenterDialog, which decides how it is applied.
     */
    override fun getWidth(): Int {
        return 280
    }

    /**
     * Tapping outside the dialog or pressing back closes it without calling onPositive or
     * onNegitive.
     */
    override fun initView(view: View) {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        tvDesc = findViewById(com.ralrato.baselib.R.id.desc)
        tvNegitive = findViewById(com.ralrato.baselib.R.id.tv_negitive)
        tvPositive = findViewById(com.ralrato.baselib.R.id.tv_positive)
        var color = ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_txt_color))
        var span = SpannableString(context.getString(com.ralrato.baselib.R.string.agree_policy_dialog_desc))


        // color, color1 and color2 use the theme text color for the three link ranges, while
        // color3 uses color1f for the final range, which has no link.
        var color1 = ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_txt_color))
        var color2 = ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_txt_color))
        var color3 =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color1f))

        // Each link span routes to the same web view page with an empty title and a different
        // agreement constant passed under "data".
        val clickableSpan1 = object : CustomClickableSpan(false) {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/webview/webviewactivity").withString("title", "")
                    .withString("data", Constant.USE_AGREEMENT).navigation()
            }
        }
        val clickableSpan2 = object : CustomClickableSpan(false) {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/webview/webviewactivity").withString("title", "")
                    .withString("data", Constant.PRIVACY_AGREEMENT).navigation()
            }
        }
        val clickableSpan3 = object : CustomClickableSpan(false) {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/webview/webviewactivity").withString("title", "")
                    .withString("data", Constant.TEENAGER_USE_AGREEMENT).navigation()
            }
        }
        val styleSpan = StyleSpan(Typeface.BOLD) //加粗
        //范围包括start但不包括end，最后一个参数为控制标志位
        span.setSpan(color, 25, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(clickableSpan1, 25, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(styleSpan, 25, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(color1, 40, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(clickableSpan2, 40, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(styleSpan, 40, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(color2, 97, 123, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(clickableSpan3, 97, 123, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(styleSpan, 97, 123, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // This range is only colored and bolded and has no click handler.
        span.setSpan(color3, 125, 147, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(styleSpan, 125, 147, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // dismiss runs before the hook, so the dialog is already closing when the subclass reacts.
        tvPositive?.setOnClickListener {
            dismiss()
            onPositive()
        }
        tvNegitive?.setOnClickListener {
            dismiss()
            onNegitive()
        }
        // A transparent highlight stops the pressed link from showing a colored background.
        tvDesc?.highlightColor = context.resources.getColor(android.R.color.transparent)
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan onClick
        // handlers.
        tvDesc?.movementMethod = LinkMovementMethod.getInstance()
        tvDesc?.text = span

    }

    /**
     * Called after the dialog is dismissed by the negative button.
     */
    abstract fun onNegitive()
    abstract fun onPositive()
}
