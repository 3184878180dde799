/*
 * Pages through consultant search results for the filters handed over by the search screen.
 * initView reads the filters once and requests page 1; each reply is appended to consultantList,
 * and the whole row list is rebuilt from it. A trailing more row requests the next page with the
 * same filters, and a consultant row opens its detail page.
 */
package cn.renlator.consultant.ui.activity.assistant

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import cn.renlator.consultant.adapter.AssignConsultantAdapter
import cn.renlator.consultant.arch.SearchConsultViewModel
import cn.renlator.consultant.databinding.ActivitySearchConsultantResultBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.model.AssignConsultModel
import com.ralrato.baselib.model.ConsultDetailModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.FromMatchConsultType
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory

/**
 * 搜索咨询师结果，路由 /assistant/searchconsultantresultactivity
 *
 * Extras from SearchConsultantActivity: "real_name", "enname" (strings) and, when tags were
 * selected, "cert", "area", "therapies" (string array lists).
 */
class SearchConsultantResultActivity :
    BaseActivity<SearchConsultViewModel, ActivitySearchConsultantResultBinding>() {

    companion object {
        const val PAGE_SIZE = 20
    }

    private lateinit var adapter: AssignConsultantAdapter

    private var realName = ""
    private var enName = ""
    private var certificates = ""
    private var areas = ""
    private var therapies = ""

    /**
     * 1-based page index; in this class only the more row advances it.
     */
    private var pageNum = 1

    // 已加载的咨询师
    private val consultantList = mutableListOf<ConsultDetailModel>()

    override fun getInflater(): (LayoutInflater) -> ActivitySearchConsultantResultBinding {
        return ActivitySearchConsultantResultBinding::inflate
    }

    override fun initView() {
        setTitleStr("搜索结果")
        realName = intent.getStringExtra("real_name") ?: ""
        enName = intent.getStringExtra("enname") ?: ""
        // A missing extra becomes an empty string; a list such as ["A", "B"] becomes "A,B".
        certificates = intent.getStringArrayListExtra("cert")?.joinToString(",") ?: ""
        areas = intent.getStringArrayListExtra("area")?.joinToString(",") ?: ""
        therapies = intent.getStringArrayListExtra("therapies")?.joinToString(",") ?: ""

        adapter = AssignConsultantAdapter()
        viewBinding.rvData.layoutManager = LinearLayoutManager(this)
        viewBinding.rvData.edgeEffectFactory = DefaultEdgeEffectFactory()
        viewBinding.rvData.adapter = adapter
        // Positions index the rebuilt row list; the empty placeholder matches neither branch, so
        // tapping it does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position)
            when (data.itemType) {
                AssignConsultantAdapter.ITEM_TYPE_DATA -> {
                    // The detail route gets the consultant id and marks the source as an assistant
                    // recommendation.
                    ARouter.getInstance()
                        .build("/visitor/consultantdetailactivity")
                        .withString("id", (data.data as ConsultDetailModel).id)
                        .withString("match_consult", FromMatchConsultType.TYPE_ASSISTANT_RECOMMEND)
                        .navigation()
                }
                // 加载下一页
                AssignConsultantAdapter.ITEM_TYPE_MORE -> {
                    pageNum++
                    search()
                }
            }
        }

        // Each reply adds to consultantList rather than replacing it, so the rows grow page by
        // page.
        mViewModel?.searchResult!!.observe(this) { result ->
            result.rows?.let { consultantList.addAll(it) }
            val datas = mutableListOf<AssignConsultModel>()
            consultantList.forEach {
                datas.add(AssignConsultModel(AssignConsultantAdapter.ITEM_TYPE_DATA, it))
            }
            // With nothing loaded, one placeholder row is shown; otherwise the more row is added
            // only if this page brought rows and fewer than total are loaded: total 45 with 40
            // loaded adds it, and an empty page leaves it out whatever the total.
            if (consultantList.isEmpty()) {
                datas.add(AssignConsultModel(AssignConsultantAdapter.ITEM_TYPE_EMPTY, "暂无符合条件的咨询师"))
            } else if (!result.rows.isNullOrEmpty() && consultantList.size < (result.total ?: 0)) {
                datas.add(AssignConsultModel(AssignConsultantAdapter.ITEM_TYPE_MORE, ""))
            }
            // setNewInstance swaps in the rebuilt list in one step.
            adapter.setNewInstance(datas)
        }
        search()
    }

    private fun search() {
        mViewModel?.searchConsultant(pageNum, PAGE_SIZE, realName, enName, areas, therapies, certificates)
    }
}
