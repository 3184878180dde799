/*
 * Shows a bottom dialog that cannot be cancelled and presents an intro text with fixed character
 * ranges coloured and bolded. Three of those ranges are clickable, and each opens the web view
 * route with a different agreement constant. initView looks up the text and the two button views
 * from dialog_privacy, builds the styled text and wires the buttons. Subclasses decide what
 * accepting or declining does through onPositive and onNegitive, and each runs after the dialog is
 * dismissed. Every tap is also passed to the Sensors Data tracking helper.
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

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.R
import com.ralrato.baselib.utils.Constant
import com.ralrato.baselib.widget.CustomClickableSpan
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class PrivacyDialog(context: Context) :
    BaseBottomDialog(context) {

    /**
     * These stay null until initView runs, and findViewById may return null, which is why every
     * use goes through ?.
     */
    var tvDesc : TextView? = null
    var tvNegitive : TextView? = null
    var tvPositive : TextView? = null

    override fun layoutId(): Int {
        return R.layout.dialog_privacy
    }

    override fun initView(view: View) {
        // With both calls, neither an outside tap nor the back key closes the dialog, so only the
        // two buttons can dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        tvDesc = findViewById(R.id.desc)
        tvNegitive = findViewById(R.id.tv_negitive)
        tvPositive = findViewById(R.id.tv_positive)

        // The span offsets below are absolute character indices into this string. If the resource
        // text in any locale is shorter than 284 characters, setSpan throws, and rewording the
        // text shifts which words become links.
        var ssb =  SpannableString(context.getString(R.string.user_agreement_privacy_intro))
        val spanagree1: ForegroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, com.ralrato.base.style.R.color.theme_txt_color))
        val spanagree2: ForegroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, com.ralrato.base.style.R.color.theme_txt_color))
        val spanagree3: ForegroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, com.ralrato.base.style.R.color.theme_txt_color))

        // The three clickable spans open the same route with an empty title and differ only in the
        // constant passed as data, then record the click.
        val span1 = object : CustomClickableSpan(false) {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/webview/webviewactivity")
                    .withString("title", "")
                    .withString("data", Constant.USE_AGREEMENT)
                    .navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }

        val span2 = object : CustomClickableSpan(false) {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/webview/webviewactivity")
                    .withString("title", "")
                    .withString("data", Constant.PRIVACY_AGREEMENT)
                    .navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }

        val span3 = object : CustomClickableSpan(false) {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/webview/webviewactivity")
                    .withString("title", "")
                    .withString("data", Constant.TEENAGER_USE_AGREEMENT)
                    .navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }

        // Offsets point at the link phrases inside user_agreement_privacy_intro
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Colour, click handler and bold style cover the same half-open range, here characters 40
        // up to but not including 54. The exclusive flags stop the spans from growing when text is
        // inserted at either edge.
        ssb.setSpan(spanagree1, 40, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(span1,40, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(boldSpan,  40, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(spanagree2, 55, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(span2,55, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(boldSpan,  55, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(spanagree3, 112, 138, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(span3,112, 138, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(boldSpan,  112, 138, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val span =
            ForegroundColorSpan(ContextCompat.getColor(context, com.ralrato.base.style.R.color.color1f))
        // This range gets colour and bold but no click handler, so it is only emphasised.
        ssb.setSpan(span, 262, 284, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(boldSpan,  262, 284, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // dismiss runs before onPositive, so the subclass callback acts on a dialog that is
        // already closed.
        tvPositive?.setOnClickListener {
            dismiss()
            onPositive()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        tvNegitive?.setOnClickListener {
            dismiss()
            onNegitive()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The transparent highlight hides the background flash a tapped link would otherwise show,
        // and LinkMovementMethod is what routes taps to the clickable spans.
        tvDesc?.highlightColor = context.resources.getColor(android.R.color.transparent)
        tvDesc?.movementMethod = LinkMovementMethod.getInstance()
        tvDesc?.text = ssb
    }

    abstract fun onPositive()

    abstract fun onNegitive()

}
