/*
 * Shows the consultants matched to the cached temporary visitor as a list. The list has a header
 * row, a title row, then either consultant rows or one empty row, plus a footer button. initView
 * sets up the list, the footer and tap routing, and subscribes addData to the view model's
 * consultant list. Only after that does it request the match, so every list the view model
 * publishes rebuilds the rows. Taps navigate through ARouter to a web page or to a consultant
 * detail screen.
 */
package cn.renlator.consultant.ui.activity.assistant

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.AssignConsultantAdapter
import cn.renlator.consultant.arch.AssistantViewModel
import cn.renlator.consultant.databinding.ActivityAssignConsultantBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.model.AssignConsultModel
import com.ralrato.baselib.model.ConsultDetailModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.baselib.utils.FromMatchConsultType
import com.ralrato.baselib.widget.CustomLinearMenu
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory
import com.ralrato.baselib.widget.DefaultItemDecoration

/**
 * 指定咨询师
 */
class AssignConsultantActivity : BaseActivity<AssistantViewModel, ActivityAssignConsultantBinding>() {
    /**
     * Set from the intent's "id" extra at injection; stays empty otherwise.
     */
    @Autowired(name = "id")
    @JvmField
    var targetGroupId: String = ""
    lateinit var adapter: AssignConsultantAdapter
    lateinit var rvData: RecyclerView

    lateinit var tvChoose: TextView
    lateinit var footerView: View

    override fun getInflater(): (inflater: LayoutInflater) -> ActivityAssignConsultantBinding {
        return ActivityAssignConsultantBinding::inflate
    }

    override fun initView() {
        rvData = findViewById(R.id.rv_data)
        adapter = AssignConsultantAdapter()
        rvData.layoutManager = LinearLayoutManager(this)
        rvData.adapter = adapter
        // Inflated against the list so it gets the list's layout params, but not attached, since
        // the adapter adds it as a footer.
        footerView = LayoutInflater.from(this).inflate(R.layout.adapter_footer_questionaire, rvData, false)
        adapter.addFooterView(footerView)
        // tv_done is looked up inside the footer view, not the activity layout.
        tvChoose = footerView.findViewById(R.id.tv_done)
        tvChoose.text = "推荐其他咨询师"
        rvData.edgeEffectFactory = DefaultEdgeEffectFactory()
        rvData.addItemDecoration(DefaultItemDecoration())
        // Registered before the match request at the end of this method, so the request's result
        // reaches addData; each new value replaces all rows.
        mViewModel?.consultantListData!!.observe(this) {
            addData(it)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position)
            // Only header and data rows react to taps; title, more and empty rows do nothing.
            when (data.itemType) {
                AssignConsultantAdapter.ITEM_TYPE_HEADER -> {
                    // The URL format is filled in order with the cached user id, token and
                    // temporary visitor id.
                    ARouter.getInstance()
                        .build("/common/RenlatorCommonWebView").withString(
                            "data", String.format(
                                ConsultantConstant.VIEW_VISITOR_MATCH_EXAM_RESULT_URL(),
                                LoginInfoCache.getUserId(), LoginInfoCache.getToken(), CacheUtil.get().tempVisitorId
                            )
                        ).navigation()
                }
                AssignConsultantAdapter.ITEM_TYPE_TITLE -> {
                }
                AssignConsultantAdapter.ITEM_TYPE_DATA -> {
                    ARouter.getInstance()
                        .build("/visitor/consultantdetailactivity")
                        .withString("id", (data.data as ConsultDetailModel).id)
                        .withString("match_consult", FromMatchConsultType.TYPE_ASSISTANT_RECOMMEND).navigation()
                }
                AssignConsultantAdapter.ITEM_TYPE_MORE -> {
                }
                AssignConsultantAdapter.ITEM_TYPE_EMPTY -> {

                }
            }
        }
        tvChoose.setOnClickListener {
            // Opens a different web page from the header row, filled with the same three values in
            // the same order.
            ARouter.getInstance().build("/common/RenlatorCommonWebView").withString(
                "data", String.format(
                    ConsultantConstant.assignConsultantUrl,
                    LoginInfoCache.getUserId(), LoginInfoCache.getToken(), CacheUtil.get().tempVisitorId
                )
            ).navigation()
        }
        mViewModel?.getMatchConsultantModel(CacheUtil.get().tempVisitorId)
    }

    /**
     * Rebuilds the whole row list. Header and title always come first, then one data row per
     * consultant, or a single empty row when the list is empty. For example, three consultants
     * give five rows and none gives three.
     */
    fun addData(consultantList: MutableList<ConsultDetailModel>) {
        val datas = mutableListOf<AssignConsultModel>()
        datas.add(AssignConsultModel(AssignConsultantAdapter.ITEM_TYPE_HEADER, CustomLinearMenu.MenuItem(R.string.questionnaire, R.string.view_visitor_profile, R.color.colorAlpha88000, 8)))
        datas.add(AssignConsultModel(AssignConsultantAdapter.ITEM_TYPE_TITLE, getString(R.string.match_consultant)))
        if (consultantList.size > 0) {
            for (assignConsultantModel in consultantList) {
                datas.add(AssignConsultModel(AssignConsultantAdapter.ITEM_TYPE_DATA, assignConsultantModel))
            }
        } else {
            datas.add(AssignConsultModel(AssignConsultantAdapter.ITEM_TYPE_EMPTY, "暂无匹配的咨询师"))
        }
        adapter.setNewInstance(datas)
    }
}
