/*
 * Abstract bottom dialog presenting the privacy intro with two tappable agreement links;
 * subclasses decide what accepting or declining does. Unlike ConsultAgreePolicyDialog it cannot be
 * cancelled by back or outside taps, so only the two buttons close it. Each link opens the webview
 * route with an agreement constant, and each button dismisses before calling its hook.
 */
package cn.renlator.consultant.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.renlator.consultant.R

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.dialog.BaseBottomDialog
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.baselib.utils.SpannableStringUtil

abstract class ConsultPrivacyDialog(context: Context) : BaseBottomDialog(context) {

    var tvDesc: TextView? = null
    var tvNegitive: TextView? = null
    var tvPositive: TextView? = null

    override fun layoutId() = R.layout.dialog_privacy


    override fun initView(view: View) {
        // With both flags off the user must make an explicit choice; no user dismissal path
        // bypasses onPositive or onNegitive.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        tvDesc = findViewById(R.id.desc)
        tvNegitive = findViewById(R.id.tv_negitive)
        tvPositive = findViewById(R.id.tv_positive)
        // A transparent highlight keeps a tapped link from flashing a background colour.
        tvDesc?.setHighlightColor(context.resources.getColor(android.R.color.transparent))
        // This is needed for the click spans to receive taps. All offsets below index the intro
        // string, so 23–29, 30–36 and 177–200 must move with any edit to its text.
        tvDesc?.movementMethod = LinkMovementMethod.getInstance()
        // Colour, bold and link the two agreement titles inside the intro text
        tvDesc?.text = SpannableStringUtil.Builder(context.getString(R.string.consult_agreement_privacy_intro))
                .frontColorSpan(ContextCompat.getColor(context, R.color.theme_txt_color), 23, 29)
                .frontColorSpan(ContextCompat.getColor(context, R.color.theme_txt_color), 30, 36)
                .styleSpan(Typeface.BOLD, 23, 29)
                .styleSpan(Typeface.BOLD, 30, 36)
                .styleSpan(Typeface.BOLD, 177, 200)
                .clickSpan(false, 23, 29, object : SpannableStringUtil.OnSpanClickListener {
                    override fun onSpanClick(view: View) {
                        // The title is empty; the data constant selects the agreement page.
                        ARouter.getInstance().build("/webview/webviewactivity").withString("title", "")
                                .withString("data", ConsultantConstant.USE_AGREEMENT)
                                .navigation()
                    }

                }).clickSpan(false, 30, 36, object : SpannableStringUtil.OnSpanClickListener {
                    override fun onSpanClick(view: View) {
                        ARouter.getInstance().build("/webview/webviewactivity").withString("title", "")
                                .withString("data", ConsultantConstant.PRIVACY_AGREEMENT)
                                .navigation()
                    }
                }).build()
        tvPositive?.setOnClickListener {
            // Closing first means the hook runs with the dialog already dismissed.
            dismiss()
            onPositive()
        }
        tvNegitive?.setOnClickListener {
            dismiss()
            onNegitive()
        }
    }

    abstract fun onPositive()
    abstract fun onNegitive()

}
