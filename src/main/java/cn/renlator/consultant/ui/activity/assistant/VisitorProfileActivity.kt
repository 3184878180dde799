/*
 * Shows an assistant's view of one visitor: basic profile, account-logoff badge, consultant
 * matching, purchased plan, and links to record, report and questionnaire pages. initView looks up
 * the header views and registers observers on the view model's two LiveData streams. It then asks
 * the view model to load the profile for groupId, and the observers render whatever it posts.
 * groupId is filled from the "id" extra by the companion injector class. It keys both the profile
 * request and the consult-status cache lookup. The web-page rows use CacheUtil's tempVisitorId and
 * the cached login user id and token instead.
 */
package cn.renlator.consultant.ui.activity.assistant

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.base.tools.util.DateUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.VisitorProfileViewModel
import cn.renlator.consultant.databinding.ActivityVisitorProfileBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.model.ConsultStatus
import com.ralrato.baselib.model.LogOff
import com.ralrato.baselib.model.UserInfoModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.baselib.utils.GlideUtil
import com.ralrato.baselib.utils.ToastUtils

class VisitorProfileActivity :
    BaseActivity<VisitorProfileViewModel, ActivityVisitorProfileBinding>() {

    /**
     * Filled by the injector from the "id" extra, and kept as a plain field so the injector can
     * assign it directly. It stays empty when the extra is absent.
     */
    @JvmField
    @Autowired(name = "id")
    var groupId: String = ""
    /**
     * Assigned in initView and used by initBaseInfo and onActivityResult, so they must not be read
     * before initView has run.
     */
    lateinit var ivAvatar: ImageView
    lateinit var ivPlanStatus: ImageView
    lateinit var tvInfo: TextView
    lateinit var tvName: TextView
    lateinit var tvPlanInfo: TextView
    lateinit var tvRemarkName: TextView
    lateinit var planGroup: LinearLayoutCompat
    lateinit var tvRegisterTime: TextView
    override fun getInflater(): (LayoutInflater) -> ActivityVisitorProfileBinding
        = ActivityVisitorProfileBinding::inflate

    override fun initView() {
        ivAvatar = findViewById(R.id.iv_visitor_avatar)
        tvName = findViewById(R.id.tv_name)
        tvInfo = findViewById(R.id.tv_info)
        tvRemarkName = findViewById(R.id.tv_remark_name)
        ivPlanStatus = findViewById(R.id.iv_plan_status)
        tvPlanInfo = findViewById(R.id.tv_plan_info)
        planGroup = findViewById(R.id.ll_plan)
        tvRegisterTime = findViewById(R.id.tv_register_time)
        // The plan group starts hidden, and no code shown here makes it visible again.
        planGroup.visibility = View.GONE
        // Each profile emission re-renders the header through initBaseInfo.
        mViewModel?.visitorProfileData!!.observe(this) {
            initBaseInfo(it)
        }
        // The match row takes one of three forms: a consultant is assigned, no consultant but
        // questionnaire history exists, or neither. The plan row is set separately, depending on
        // whether a product is present.
        mViewModel?.visitorStartConsultInfo!!.observe(this) {
            val consultant = it?.consultant
            // A null payload counts as having no questionnaire history.
            val existsQuestionnaireHistory = it?.existsQuestionnaireHistory?: false
            val product = it?.product
            if(consultant!=null){
                viewBinding.consultantMatchLayout.showRightIcon(true)
                viewBinding.consultantMatchLayout.showRightContent(false)
                viewBinding.consultantMatchLayout.setCustomView(R.layout.layout_visitor_profile_match_consultant)
                val ivAvatar = viewBinding.consultantMatchLayout.getCustomView()!!.findViewById<ImageView>(R.id.iv_consultant_match_right)
                GlideUtil.loadCircleImage(
                    this, consultant.avatar,
                    ivAvatar
                )
                // The cached visitor for groupId decides the row's target. In consultation or
                // finished, it opens the cooperate-consult list. Any other status, or no cached
                // visitor, opens consultant assignment for this group.
                if ( CacheUtil.get().getVisitorInfoByConsultantOrAssistant(
                        groupId
                    )?.consultStatus== ConsultStatus.IN_CONSULTATION ||
                    CacheUtil.get().getVisitorInfoByConsultantOrAssistant(
                        groupId
                    )?.consultStatus== ConsultStatus.END_OF_CONSULTATION
                ){
                    viewBinding.consultantMatchLayout.setLeftTitle(getString(R.string.cooperate_consult))
                    viewBinding.consultantMatchLayout.setOnClickListener {
                        ARouter.getInstance().build("/assistant/VISITORCOOPERATECONSULTLISTACTIVITY")
                            .navigation()
                    }
                }else{
                    viewBinding.consultantMatchLayout.setLeftTitle(getString(R.string.match_consultant_))
                    viewBinding.consultantMatchLayout.setOnClickListener {
                        ARouter.getInstance().build("/assistant/assignconsultantactivity")
                            .withString("id", groupId)
                            .navigation()
                    }
                }

            }else if(existsQuestionnaireHistory){
                // With questionnaire history but no consultant, the row shows a text label and
                // still leads to consultant assignment.
                viewBinding.consultantMatchLayout.showRightIcon(true)
                viewBinding.consultantMatchLayout.showRightContent(true)
                viewBinding.consultantMatchLayout.setRightContent(getString(R.string.already_match_no_choose))
                viewBinding.consultantMatchLayout.setOnClickListener {
                    ARouter.getInstance().build("/assistant/assignconsultantactivity")
                        .withString("id", groupId)
                        .navigation()
                }
            }else{
                // With neither a consultant nor questionnaire history, the arrow is hidden and
                // only the no-match text shows.
                viewBinding.consultantMatchLayout.showRightContent(true)
                viewBinding.consultantMatchLayout.showRightIcon(false)
                viewBinding.consultantMatchLayout.setRightContent(getString(R.string.no_match_yet))
            }
            // Without a product, the plan row shows placeholder text and no arrow. With one, it
            // shows the product name and opens the consulting-services page.
            if(product==null){
                viewBinding.choosePlanLayout.setRightContent(getString(R.string.no_buy_plan_yet))
                viewBinding.choosePlanLayout.showRightIcon(false)
            }else{
                viewBinding.choosePlanLayout.setOnClickListener {
                    ARouter.getInstance().build("/visitor/consulting_services_activity").navigation()
                }
                viewBinding.choosePlanLayout.showRightIcon(true)
                viewBinding.choosePlanLayout.setRightContent(product.productName)
            }
        }
        // Starts the load for this group. The observers above do the rendering.
        mViewModel?.getVisitorProfile(groupId)
        viewBinding.evaluationRecordsLayout.setOnClickListener {
            // The format string gets four arguments: user id, token, temp visitor id, and an empty
            // string for the last slot.
            var url = String.format(
                ConsultantConstant.VISITOR_TEST_QUESTION_RECORD_LIST_URL(),
                LoginInfoCache.userId,
                LoginInfoCache.token,
                CacheUtil.get().tempVisitorId,
                ""
            )
            ARouter.getInstance().build("/common/RenlatorCommonWebView").withString("data", url)
                .navigation()
        }
        viewBinding.visitingPersonalReportLayout.setOnClickListener {
            // The report page opens with its toolbar hidden.
            ARouter.getInstance().build("/common/RenlatorCommonWebView")
                .withString(
                    "data",
                    String.format(
                        ConsultantConstant.GreatTableConstant.physicalReportDetail,
                        CacheUtil.get().tempVisitorId
                    )
                )
                .withBoolean("need_show_toolbar", false)
                .navigation()
        }
        viewBinding.visitingQuestionnaireLayout.setOnClickListener {
            // Same web page route as the records row, but its URL template takes only three
            // arguments.
            var manager =  String.format(
                ConsultantConstant.VISITOR_TEST_QUESTION_LIST_URL(),
                LoginInfoCache.userId,
                LoginInfoCache.token,
                CacheUtil.get().tempVisitorId
            )
            ARouter.getInstance().build("/common/RenlatorCommonWebView").withString("data", manager ).navigation()
        }
        viewBinding.riskReportLayout.setOnClickListener {
            // Unlike the web rows, the risk report is keyed by groupId rather than tempVisitorId.
            ARouter.getInstance().build("/common/RISKREPORTINTROACTIVITY").withString("id", groupId).navigation()
        }
    }

    /**
     * Fills the header from one profile model. It may run many times, and each run overwrites
     * every field and the copy listener.
     */
    fun initBaseInfo(it: UserInfoModel) { //绑定数据
        // The badge shows only for the two logoff statuses, each with its own background and text.
        // Any other status hides it.
        when (it.status) {
            LogOff.LOG_OFF_ING.status -> {
                viewBinding.headerLogoffStatus.tvLogoutStatus.visibility = View.VISIBLE
                viewBinding.headerLogoffStatus.tvLogoutStatus.setBackgroundResource(R.drawable.shape_12_solid_f47714_background)
                viewBinding.headerLogoffStatus.tvLogoutStatus.setText(R.string.user_log_off_ing)
            }
            LogOff.LOG_OFFED.status -> {
                viewBinding.headerLogoffStatus.tvLogoutStatus.visibility = View.VISIBLE
                viewBinding.headerLogoffStatus.tvLogoutStatus.setBackgroundResource(R.drawable.shape_12_radius_solid_ff3e32_background)
                viewBinding.headerLogoffStatus.tvLogoutStatus.setText(R.string.user_already_logoff)
            }
            else -> {
                viewBinding.headerLogoffStatus.tvLogoutStatus.visibility = View.GONE
            }
        }
        GlideUtil.loadCircleImage(this, it.avatar, ivAvatar)
        tvName.text = it.nickname
        var info = ""
        // Sex codes map 0, 1 and 2 to resource strings, and anything else to an empty string. For
        // example, code 7 with an empty birth gives text starting with " | " and then the
        // unknown-birth placeholder.
        info = when (it.sex) {
            0 -> {
                getString(R.string.male)
            }
            1 -> {
                getString(R.string.female)
            }
            2 -> {
                getString(R.string.sex_secret)
            }
            else -> {
                ""
            }
        }
        if (it.birth.isEmpty()){
            info = "$info | 未知"
        }else{
            // The birth string is reformatted with the "yyyy-MM-dd" pattern.
            info = "$info | ${DateUtil.translateFormat(it.birth, "yyyy-MM-dd")}"
        }
        // The consultation-experience segment is always appended last.
        info = if (it.isConsulted) "$info | 有心理咨询经历" else "$info | 无心理咨询经历"
        tvInfo.text = info
        tvRemarkName.text = it.remark
        // createTime is shown as received, with no date formatting.
        tvRegisterTime.text = getString(R.string.visitor_register_time) + " " + it.createTime
        // The listener parameter is unused. Inside, it refers to the profile model, so the copied
        // text uses this emission's nickname and id.
        findViewById<TextView>(R.id.tv_copy_id).setOnClickListener { _ ->
            val clipData = ClipData.newPlainText("Glowe用户ID", it.nickname + "的阁楼ID:${it.id}")
            val clipboardManager = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.showShort("已复制来访昵称与ID")
        }
    }

    /**
     * A result for request code 100 with RESULT_OK and non-null data replaces the remark text with
     * the "user_name" extra. Other results change nothing.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //修改备注历史
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            tvRemarkName.text = data.getStringExtra("user_name")
        }
    }
}
