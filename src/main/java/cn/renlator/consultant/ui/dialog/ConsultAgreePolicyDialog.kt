/*
 * Abstract center dialog that shows the policy description with two tappable agreement links and
 * leaves the two button outcomes to subclasses. initView styles the description through
 * SpannableStringUtil and routes each link to the shared webview screen with an agreement
 * constant. It wires both buttons to dismiss first and then call onPositive or onNegitive. Back
 * and outside taps also close it, without calling either hook.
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
import com.ralrato.baselib.dialog.BaseCenterDialog
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.baselib.utils.SpannableStringUtil

abstract class ConsultAgreePolicyDialog(context: Context) : BaseCenterDialog(context) {

    var tvDesc: TextView? = null
    var tvNegitive: TextView? = null
    var tvPositive: TextView? = null

    override fun initView(view: View) {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        tvDesc = findViewById(R.id.desc)
        tvNegitive = findViewById(R.id.tv_negitive)
        tvPositive = findViewById(R.id.tv_positive)
        // A transparent highlight stops a tapped link from showing a coloured background.
        tvDesc?.setHighlightColor(context.resources.getColor(android.R.color.transparent))
        // LinkMovementMethod lets the click spans receive taps. Every span offset below indexes
        // the string resource, so editing its text means moving 23, 29, 30, 36, 60 and 83 to
        // match.
        tvDesc?.movementMethod = LinkMovementMethod.getInstance()
        // Colour and link the two agreement titles inside the description text
        tvDesc?.text = SpannableStringUtil.Builder(context.getString(R.string.consult_agree_policy_dialog_desc))
                .frontColorSpan(ContextCompat.getColor(context, R.color.theme_txt_color), 23, 29)
                .frontColorSpan(ContextCompat.getColor(context, R.color.theme_txt_color), 30, 36)
                .styleSpan(Typeface.BOLD, 60, 83)
                .clickSpan(false, 23, 29, object : SpannableStringUtil.OnSpanClickListener {
                    override fun onSpanClick(view: View) {
                        // The title is empty; the data constant picks which agreement the webview
                        // shows.
                        ARouter.getInstance().build("/webview/webviewactivity")
                                .withString("title", "")
                                .withString("data", ConsultantConstant.USE_AGREEMENT)
                                .navigation()
                    }

                }).clickSpan(false, 30, 36, object : SpannableStringUtil.OnSpanClickListener {
                    override fun onSpanClick(view: View) {
                        ARouter.getInstance().build("/webview/webviewactivity")
                                .withString("title", "")
                                .withString("data", ConsultantConstant.PRIVACY_AGREEMENT)
                                .navigation()
                    }
                }).build()
        // Dismiss runs before the hook, so onPositive runs with the dialog already closed.
        tvPositive?.setOnClickListener {
            dismiss()
            onPositive()
        }
        tvNegitive?.setOnClickListener {
            dismiss()
            onNegitive()
        }
    }

    /**
     * Same 280 as the other center dialogs here.
     */
    override fun getWidth(): Int {
        return 280
    }

    override fun layoutId(): Int {
        return R.layout.dialog_agree_policy
    }

    abstract fun onPositive()
    abstract fun onNegitive()
}
