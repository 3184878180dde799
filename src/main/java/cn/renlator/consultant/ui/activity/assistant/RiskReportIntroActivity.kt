/*
 * Shows a visitor's risk information: an intro paragraph with an inline link to a web page, a
 * button that opens the risk report screen, and a list of the visitor's risk tags. initView binds
 * the views and styles the intro. initData subscribes to the view model's tag data before
 * requesting it, so the reply is rendered by the observer. When the report screen returns success,
 * onActivityResult requests the tags again and the same observer rebuilds the list.
 */
package cn.renlator.consultant.ui.activity.assistant

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.renlator.base.tools.util.DateUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.RiskReportViewModel
import cn.renlator.consultant.databinding.ActivityRiskReportIntroBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.model.VisitorRiskTagModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.baselib.widget.CustomClickableSpan
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RiskReportIntroActivity :
    BaseActivity<RiskReportViewModel, ActivityRiskReportIntroBinding>() {
    /**
     * These are assigned in initView and read later by the observer and addTagView; reading them
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var linearContainer: LinearLayout
    lateinit var linearTagList: LinearLayout

    lateinit var tvIntro: TextView
    lateinit var tvRiskReport: TextView

    override fun getInflater(): (LayoutInflater) -> ActivityRiskReportIntroBinding
        = ActivityRiskReportIntroBinding::inflate

    override fun initView() {
        setTitleStr(R.string.visitor_risk_info)
        linearContainer = findViewById(R.id.linear_container)
        linearTagList = findViewById(R.id.linear_tag_list)

        tvIntro = findViewById(R.id.tv_intro)
        tvRiskReport = findViewById(R.id.tv_risk_report)

        val introStr = getString(R.string.risk_report_intro)
        val spannableString = SpannableString(introStr)
        val blackSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.theme_txt_color))
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Tapping the link opens the web view route with an empty title and the tag intro constant
        // as its data, then reports the click to analytics.
        val clickSpan = object : CustomClickableSpan(true) {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/webview/webviewactivity")
                    .withString("title", "")
                    .withString("data", ConsultantConstant.VISITOR_RISK_TAG_INTRO)
                    .navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }
        // Characters 44..51 of the intro text form the clickable, highlighted link
        spannableString.setSpan(blackSpan, 44, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickSpan, 44, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(boldSpan, 44, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what delivers taps to the clickable span; the transparent
        // highlight removes the pressed background behind the link.
        tvIntro.highlightColor = resources.getColor(android.R.color.transparent)
        tvIntro.movementMethod = LinkMovementMethod.getInstance()
        tvIntro.text = spannableString
        // Request code 100 must match the check in onActivityResult, or the list will not refresh
        // when the report screen closes.
        tvRiskReport.setOnClickListener {
            ARouter.getInstance().build("/common/riskreportactivity").navigation(
                this@RiskReportIntroActivity,
                100
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initData() {

        // Each emission hides the container first and shows it only for a non-null, non-empty tag
        // list. An empty reply therefore hides a list that was shown before, without clearing its
        // rows.
        mViewModel?.visitorBindRiskTagData!!.observe(this) {
            linearContainer.visibility = View.GONE
            if (it != null && it.riskTags.isNotEmpty()) {
                linearContainer.visibility = View.VISIBLE
                addTagView(it.riskTags)
            }
        }
        mViewModel?.getVisitorBindRiskTag(CacheUtil.get().tempVisitorId)
    }

    fun addTagView(list: List<VisitorRiskTagModel>) {
        // Clearing first makes each emission replace the rows rather than append to them.
        linearTagList.removeAllViews()
        for (item in list) {
            val view: View =
                LayoutInflater.from(this).inflate(R.layout.item_visitor_risk_tag, linearTagList, false)
            val tvRiskName = view.findViewById<TextView>(R.id.tv_risk_tag_name)
            val tvTagInfo = view.findViewById<TextView>(R.id.tv_risk_tag_info)
            tvRiskName.text = item.tagName
            // The row text is the mark date formatted with the given pattern, a space, the label
            // for the marker's user type, and a fixed suffix.
            tvTagInfo.text =
                DateUtil.translateFormat(item.markTime, "yyyy-MM-dd") + " "+ConsultantConstant.getVisitorTagFrom(item.markUserType) + "标记"
            linearTagList.addView(view)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return reloads the tags; a cancelled report screen leaves the current
        // list as it is.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mViewModel?.getVisitorBindRiskTag(CacheUtil.get().tempVisitorId)
        }
    }
}
