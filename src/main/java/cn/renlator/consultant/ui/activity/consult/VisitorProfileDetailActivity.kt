/*
 * Shows one visitor's profile in a RecyclerView with a base-info header, an account-status header
 * that can be added or removed, a register-time footer and a list of menu rows. initView wires the
 * views and clicks, then scribe registers view-model observers and requests the profile for
 * groupId. When the profile arrives, it triggers requests for the consult plan and for the
 * informed-consent state, and it fills the header. The plan result drives the plan row, and the
 * consent result rebuilds the menu. Menu taps navigate through ARouter; the remark screen sends a
 * new remark back through onActivityResult with request code 100.
 */
package cn.renlator.consultant.ui.activity.consult

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.base.tools.util.DateUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.VisitorProfileAdapter
import cn.renlator.consultant.arch.VisitorProfileViewModel
import cn.renlator.consultant.databinding.ActivityVisitorProfileDetailBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.model.LogOff
import com.ralrato.baselib.model.UserInfoModel
import com.ralrato.baselib.model.ViewProfileInfoMenu
import com.ralrato.baselib.model.VisitorProfileModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.baselib.utils.GlideUtil
import com.ralrato.baselib.utils.ToastUtils
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory

/**
 * The view model and the binding type are fixed by the BaseActivity generics; getInflater tells
 * the base class how to build the binding.
 */
class VisitorProfileDetailActivity :
    BaseActivity<VisitorProfileViewModel, ActivityVisitorProfileDetailBinding>() {
    override fun getInflater(): (LayoutInflater) -> ActivityVisitorProfileDetailBinding =
        ActivityVisitorProfileDetailBinding::inflate

    /**
     * All of these views are assigned in initView, so any access before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvData: RecyclerView
    lateinit var adapter: VisitorProfileAdapter
    lateinit var headerView: View
    lateinit var ivAvatar: ImageView
    lateinit var tvName: TextView
    lateinit var tvInfo: TextView
    lateinit var tvRemarkName: TextView
    lateinit var planGroup: LinearLayoutCompat
    lateinit var tvTalkWay: TextView
    lateinit var tvTalkTime: TextView
    lateinit var ivPlanStatus: ImageView
    lateinit var tvPlanInfo: TextView
    lateinit var footerView: View
    lateinit var tvRegisterTime: TextView
    /**
     * Tapping this row opens the remark editor; initBaseInfo makes it visible each time a profile
     * is bound.
     */
    lateinit var constrainRemarkName: ConstraintLayout

    //用户注销view
    lateinit var headerlogOffStatusView: View
    /**
     * Belongs to the account-status header, which initBaseInfo inserts or removes depending on the
     * visitor's status.
     */
    lateinit var tvLogOffStatusView: TextView

    /**
     * Used as the id for the profile request and passed as "id" to several screens; scribe unwraps
     * it with !!, so it must be non-null before initView runs.
     */
    @JvmField
    var groupId: String? = ""
    /**
     * Builds the header and footer views and registers the click handlers before scribe starts
     * loading data, so no result arrives before the views exist.
     */
    override fun initView() {
        rvData = findViewById(R.id.rv_data)
        rvData.layoutManager = LinearLayoutManager(this)
        adapter = VisitorProfileAdapter()
        rvData.adapter = adapter
        rvData.edgeEffectFactory = DefaultEdgeEffectFactory()
        rvData.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        // Inflated with rvData as the parent but not attached, so it gets RecyclerView layout
        // params and is added only through adapter.addHeaderView.
        headerView = LayoutInflater.from(this)
            .inflate(R.layout.adapter_visitor_profile_base_info, rvData, false)
        ivAvatar = headerView.findViewById(R.id.iv_visitor_avatar)
        tvName = headerView.findViewById(R.id.tv_name)
        tvInfo = headerView.findViewById(R.id.tv_info)
        tvRemarkName = headerView.findViewById(R.id.tv_remark_name)
        planGroup = headerView.findViewById(R.id.ll_plan)
        tvTalkWay = headerView.findViewById(R.id.tv_talk_way)
        tvTalkTime = headerView.findViewById(R.id.tv_talk_time)
        ivPlanStatus = headerView.findViewById(R.id.iv_plan_status)
        tvPlanInfo = headerView.findViewById(R.id.tv_plan_info)
        constrainRemarkName = headerView.findViewById(R.id.remark_name)
        // Inflated once here and reused: initBaseInfo inserts this same view at header index 0 or
        // removes it, depending on the visitor's status.
        headerlogOffStatusView = LayoutInflater.from(this)
            .inflate(R.layout.item_view_logout_status, rvData, false)
        tvLogOffStatusView = headerlogOffStatusView.findViewById(R.id.tv_logout_status)
        // Opens the remark screen with request code 100 and the current remark as "user_name";
        // onActivityResult reads the same key and code back.
        constrainRemarkName.setOnClickListener {
            //修改备注
            ARouter.getInstance().build("/consultant/visitorremarkactivity")
                .withString("id", groupId)
                .withString("user_name", mViewModel!!.visitorProfileData.value?.remark)
                .navigation(this@VisitorProfileDetailActivity, 100)
        }
        // This header is added before any menu data exists, so the header and the footer show even
        // while the menu list is still empty.
        adapter.addHeaderView(headerView)
        footerView = LayoutInflater.from(this)
            .inflate(R.layout.footer_visitor_profile_register_time, rvData, false)
        tvRegisterTime = footerView.findViewById(R.id.tv_register_time)
        adapter.addFooterView(footerView)
        // Rows are dispatched by the menu's title resource id, so each branch key must match an id
        // that initMenu supplies. An id with no branch does nothing.
        adapter.setOnItemClickListener { ada, view, position ->
            val menu = adapter.getItem(position).data as ViewProfileInfoMenu
            when (menu.title) {
                R.string.rc_ext_plugin_consult_target -> {
                    // This check runs only for the consult-target and memo rows. If the cached
                    // tempVisitorId is empty or isExistGroup is false, a toast is shown and the
                    // tap is dropped. The other rows open without this check.
                    if (TextUtils.isEmpty(CacheUtil.get().tempVisitorId) || !CacheUtil.get().isExistGroup) {
                        //该房间已失效
                        ToastUtils.showLong(R.string.you_leave_roon_cant_view_that)
                        return@setOnItemClickListener
                    }
                    //设置咨询目标
                    ARouter.getInstance()
                        .build("/consultant/SETCONSULTTARGETACTIVITY").navigation()

                }
                R.string.rc_ext_plugin_memo -> {
                    if (TextUtils.isEmpty(CacheUtil.get().tempVisitorId) || !CacheUtil.get().isExistGroup) {
                        //该房间已失效
                        ToastUtils.showLong(R.string.you_leave_roon_cant_view_that)
                        return@setOnItemClickListener
                    }
                    //备忘录
                    ARouter.getInstance().build("/consultant/MEMOLISTACTIVITY")
                        .navigation()
                }
                R.string.consulting_services_title -> {
                    //咨询项目
                    ARouter.getInstance()
                        .build("/visitor/consulting_services_activity")
                        .navigation()
                }
                R.string.caase_conceptualization -> {
                    //案例概念化
                    ARouter.getInstance().build("/common/RenlatorCommonWebView")
                        .withString("data", ConsultantConstant.caseConceptUrl)
                        .navigation()
                }
                // Fills the questionnaire-list URL template with the user id, the token and the
                // cached visitor id, in that order, then opens it in the common web view.
                R.string.visiting_questionnaire -> {
                    //来访者问卷列表
                    ARouter.getInstance().build("/common/RenlatorCommonWebView")
                        .withString(
                            "data",
                            String.format(
                                ConsultantConstant.VISITOR_TEST_QUESTION_LIST_URL(),
                                LoginInfoCache.userId,
                                LoginInfoCache.token,
                                CacheUtil.get().tempVisitorId
                            )
                        ).navigation()
                }
                // Same argument order as the questionnaire list, plus an empty fourth format
                // argument, so this template takes four values.
                R.string.evaluation_records -> {
                    //测评记录
                    ARouter.getInstance().build("/common/RenlatorCommonWebView")
                        .withString(
                            "data",
                            String.format(
                                ConsultantConstant.VISITOR_TEST_QUESTION_RECORD_LIST_URL(),
                                LoginInfoCache.userId,
                                LoginInfoCache.token,
                                CacheUtil.get().tempVisitorId,
                                ""
                            )
                        )
                        .navigation()
                }
                // The template takes only the visitor id, and need_show_toolbar=false is passed to
                // the web view.
                R.string.personal_report -> {
                    //个人报告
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

                // The informed-consent and emergency-contact screens, and the preference screen
                // below, are keyed by groupId rather than by the cached visitor id.
                R.string.informed_consent -> {
                    //知情同意
                    ARouter.getInstance().build("/visitor/informedconsentactivity")
                        .withString("id", groupId)
                        .navigation()
                }
                R.string.emergency_contact -> {
                    //紧急联系人
                    ARouter.getInstance()
                        .build("/consultant/viewemergencycontactactivity")
                        .withString("id", groupId).navigation()
                }
                R.string.risk_report -> {
                    //风险说明
                    ARouter.getInstance().build("/common/RenlatorCommonWebView")
                        .withString(
                            "data",
                            String.format(
                                ConsultantConstant.GreatTableConstant.riskReportGuide,
                                CacheUtil.get().tempVisitorId
                            )
                        )
                        .navigation()
                }
                R.string.consultant_prefrence -> {
                    //辅导偏好
                    ARouter.getInstance()
                        .build("/common/viewconsultantprefenceactivity")
                        .withString("id", groupId).navigation()
                }
                R.string.platform_referral -> {
                    ARouter.getInstance().build(
                        "/common/RenlatorCommonWebView"
                    ).withString(
                        "data",
                        String.format(
                            ConsultantConstant.platformReferral,
                            CacheUtil.get().tempVisitorId
                        )
                    ).navigation()
                }
            }
        }
        // Called last so that the click handlers and the views the observers write to are all set
        // up first.
        scribe()
    }


    /**
     * Registers three observers and then requests the profile. Each profile emission fires the
     * plan and consent requests, so their observers run after it. As a result the menu stays empty
     * until the consent result arrives.
     */
    fun scribe() {
        // Uses the id from the loaded profile, not groupId, for both follow-up requests; every new
        // profile emission repeats them.
        mViewModel?.visitorProfileData!!.observe(this) {
            //更新计划
            mViewModel?.getVisitorConsultPlan(it.id)
            //获取知情同意
            mViewModel?.getInformedConsent(it.id)
            //更新基础信息
            initBaseInfo(it)
        }
        // A null result or any value other than true counts as not agreed, so the menu still gets
        // built, showing the pending label.
        mViewModel?.visitorInformedConsentData!!.observe(this) {
            if (it?.acceptInformedConsent == true) {
                //已同意
                initMenu(true)
            } else {
                //未同意
                initMenu(false)
            }
        }
        // A null list leaves the plan row as it is; an empty list hides it.
        mViewModel?.visitorProfilePlanData!!.observe(this) {
            if (it != null) {
                if (it.isEmpty()) {
                    //没有计划包
                    planGroup.visibility = View.GONE
                } else {
                    //有计划包
                    planGroup.visibility = View.VISIBLE
                    // Only the first plan is shown. For example, product "A" with a formatted end
                    // time T produces "A T 到期".
                    val plan = it.first()
                    tvPlanInfo.text = "${plan.productName} ${
                        ConsultantConstant.translatePlanEndTimeNoUnit(
                            plan
                        )
                    } 到期"
                    // A useStatus of 1 or 2 shows the online icon; every other value, including
                    // unknown ones, shows the leave icon.
                    when (plan.useStatus) {
                        1, 2 -> {
                            ivPlanStatus.setImageResource(R.drawable.online)
                        }
                        else -> {
                            ivPlanStatus.setImageResource(R.drawable.leave)
                        }
                    }
                }
            }
        }
        // Throws NullPointerException if groupId is null; the result reaches the profile observer
        // above.
        mViewModel?.getVisitorSimpleProfile(groupId!!)

    }

    /**
     * Rebuilds the whole menu on every call, so the only thing that differs between the two paths
     * is the consent row's coloured status text.
     */
    fun initMenu(agreement: Boolean) {
        val visitorProfileData = ArrayList<VisitorProfileModel>()
        // Row types run in sections: each section starts with a TOP type and ends with a BOTTOM
        // type, with CENTER types in between, and the SINGLE types stand alone.
        visitorProfileData.add(
            VisitorProfileModel(
                VisitorProfileAdapter.TYPE_PROFILE_MENU_SINGLE_YELLOW,
                //Creative Commons By-Lində
                ViewProfileInfoMenu(R.string.creative_commons_by_line, R.string.caase_conceptualization)
            )
        )
        visitorProfileData.add(
            VisitorProfileModel(
                VisitorProfileAdapter.TYPE_PROFILE_MENU_TOP,
                //Focus-2Lində
                ViewProfileInfoMenu(R.string.focus_2_line, R.string.rc_ext_plugin_consult_target)
            )
        )
        visitorProfileData.add(
            VisitorProfileModel(
                VisitorProfileAdapter.TYPE_PROFILE_MENU_BOTTOM,
                //Draft Lində
                ViewProfileInfoMenu(R.string.draft_line, R.string.rc_ext_plugin_memo)
            )
        )
        visitorProfileData.add(
            VisitorProfileModel(
                VisitorProfileAdapter.TYPE_PROFILE_MENU_SINGLE,
                //Package Lində
                ViewProfileInfoMenu(R.string.package_line, R.string.consulting_services_title)
            )
        )
        visitorProfileData.add(
            VisitorProfileModel(
                VisitorProfileAdapter.TYPE_PROFILE_MENU_TOP,
                //Profile-ALLLində
                ViewProfileInfoMenu(R.string.profile_all_line, R.string.personal_report)
            )
        )
        visitorProfileData.add(
            VisitorProfileModel(
                VisitorProfileAdapter.TYPE_PROFILE_MENU_CENTER,
                //Questionnaire
                ViewProfileInfoMenu(R.string.questionnaire, R.string.visiting_questionnaire)
            )
        )
        visitorProfileData.add(
            VisitorProfileModel(
                VisitorProfileAdapter.TYPE_PROFILE_MENU_CENTER,
                //Psychological Tests Lində
                ViewProfileInfoMenu(R.string.psychological_tests_line, R.string.evaluation_records)
            )
        )
        // Agreed uses color5c with the label 已同意; not agreed uses colorff3e32 with 待同意. Either way
        // the consent row stays in the same position.
        if (agreement) {
            val span = ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color5c
                )
            )

            val spannableString = SpannableString("已同意")
            // The span covers indices 0 through the string's length, so the whole label is
            // coloured; EXCLUSIVE_EXCLUSIVE keeps it from spreading to text inserted at either
            // edge.
            spannableString.setSpan(span, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            visitorProfileData.add(
                VisitorProfileModel(
                    VisitorProfileAdapter.TYPE_PROFILE_MENU_CENTER,
                    //agrement Lində
                    ViewProfileInfoMenu(R.string.agreement, R.string.informed_consent, spannableString)
                )
            )
        } else {
            val span = ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.colorff3e32
                )
            )
            val spannableString = SpannableString("待同意")
            spannableString.setSpan(span, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            visitorProfileData.add(
                VisitorProfileModel(
                    VisitorProfileAdapter.TYPE_PROFILE_MENU_CENTER,
                    //agrement Lində
                    ViewProfileInfoMenu(R.string.agreement, R.string.informed_consent, spannableString)
                )
            )
        }
        visitorProfileData.add(
            VisitorProfileModel(
                VisitorProfileAdapter.TYPE_PROFILE_MENU_BOTTOM,
                //The Address Book Lində
                ViewProfileInfoMenu(R.string.the_address_book, R.string.emergency_contact)
            )
        )
        visitorProfileData.add(
            VisitorProfileModel(
                VisitorProfileAdapter.TYPE_PROFILE_MENU_TOP,
                //Feedback Lində
                ViewProfileInfoMenu(R.string.feedback_line, R.string.risk_report)
            )
        )
        visitorProfileData.add(
            VisitorProfileModel(
                VisitorProfileAdapter.TYPE_PROFILE_MENU_BOTTOM,
                //Change Counselor Lində
                ViewProfileInfoMenu(R.string.change_counselor, R.string.platform_referral)
            )
        )
        // Replaces the adapter's data; the header and footer views added in initView are kept.
        adapter.setNewInstance(visitorProfileData)
    }

    /**
     * Binds one profile to the header and the footer. The log-off header goes in or out according
     * to status; sex and birth are turned into the info line.
     */
    fun initBaseInfo(it: UserInfoModel) {
        constrainRemarkName.visibility = View.VISIBLE
        //判断是否注销
        if (it.status == LogOff.LOG_OFF_ING.status) {
            // The status header is inserted at index 0 so it sits above the base-info header.
            // LOG_OFF_ING and LOG_OFFED differ only in background and text.
            adapter.addHeaderView(headerlogOffStatusView, 0)
            tvLogOffStatusView.setBackgroundResource(R.drawable.shape_12_solid_f47714_background)
            tvLogOffStatusView.setText(R.string.user_log_off_ing)
        } else if (it.status == LogOff.LOG_OFFED.status) {
            adapter.addHeaderView(headerlogOffStatusView, 0)
            tvLogOffStatusView.setBackgroundResource(R.drawable.shape_12_radius_solid_ff3e32_background)
            tvLogOffStatusView.setText(R.string.user_already_logoff)
        } else {
            // Any other status removes the status header, so a profile whose status changes back
            // no longer shows it.
            adapter.removeHeaderView(headerlogOffStatusView)
        }
        GlideUtil.loadCircleImage(this, it.avatar, ivAvatar)
        tvName.text = it.nickname
        // Sex 0, 1 and 2 map to the male, female and undisclosed strings. Any other value gives an
        // empty string, so the info line then starts with " | ".
        val sex = when (it.sex) {
            0 -> getString(R.string.male)
            1 -> getString(R.string.female)
            2 -> getString(R.string.sex_secret)
            else -> ""
        }
        // An empty birth string shows 未知 (unknown); otherwise the date is passed to
        // DateUtil.translateFormat with the "yyyy-MM-dd" pattern.
        val age = if (it.birth.isEmpty()) {
            "未知"
        } else {
            DateUtil.translateFormat(it.birth, "yyyy-MM-dd")
        }
        // Example: sex 1, empty birth and isConsulted false give "<female> | 未知 | 无心理咨询经历".
        when (it.isConsulted) {
            true -> {
                tvInfo.text = "$sex | $age | 有心理咨询经历"
            }
            false -> {
                tvInfo.text = "$sex | $age | 无心理咨询经历"
            }
        }
        tvRemarkName.text = it.remark
        // createTime is shown as it is, after the register-time label and one space.
        tvRegisterTime.text = "${getString(R.string.visitor_register_time)} ${it.createTime}"
        // The listener is set again on every bind. Because the lambda's own parameter is ignored,
        // it refers to the profile, so the latest nickname and id are copied.
        headerView.findViewById<TextView>(R.id.tv_copy_id).setOnClickListener { _ ->
            // 拷贝id
            val cm: ClipboardManager?
            val mClipData = ClipData.newPlainText("Glowe用户ID", "${it.nickname}的阁楼ID:${it.id}")
            // The clip holds the nickname and the id in one plain-text string, followed by a short
            // toast.
            cm =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(mClipData)
            ToastUtils.showShort("已复制来访昵称与ID")
        }

    }

    /**
     * Only request code 100 with RESULT_OK and non-null data is handled. The new remark updates
     * the label only; the view model's stored remark is not changed here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //修改备注
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            tvRemarkName.text = data.getStringExtra("user_name")
        }
    }
}
