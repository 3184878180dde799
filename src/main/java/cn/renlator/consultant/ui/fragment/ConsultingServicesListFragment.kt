/*
 * Shows one type of consulting service, plan or video, as a row of category tags above the orders
 * of the selected category. initData requests the categories for that type; each reply replaces
 * the tags, selects the first and shows its itemList, and tapping a tag selects it and shows its
 * list. An empty or missing list becomes one placeholder row whose text names the type, and
 * tapping a real order opens its detail with TYPE 1 for video and 0 for plan.
 */
package cn.renlator.consultant.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renlator.consultant.adapter.ConsultingServicesTagAdapter
import cn.renlator.consultant.adapter.HistoryConsultPlanAdapter
import cn.renlator.consultant.adapter.MyConsultPlanAdapter
import cn.renlator.consultant.arch.ConsultingServicesViewModel
import cn.renlator.consultant.databinding.FragmentConsultingServicesListBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.model.ConsultingServicesModel
import com.ralrato.baselib.model.MyPlanModel
import com.ralrato.baselib.ui.BaseFragment
import com.ralrato.baselib.utils.RoleType
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory

/**
 * 咨询服务列表：上方为服务分类标签，下方为所选分类的方案/视频咨询订单
 */
class ConsultingServicesListFragment :
    BaseFragment<ConsultingServicesViewModel, FragmentConsultingServicesListBinding>() {

    companion object {
        const val TYPE_PLAN = "plan"
        const val TYPE_VIDEO = "video"

        /**
         * @param type "plan" 咨询方案，"video" 视频咨询
         */
        fun getInstance(type: String): ConsultingServicesListFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val fragment = ConsultingServicesListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A missing argument means plan; every check below compares with TYPE_VIDEO, so any other
     * value acts as plan here.
     */
    private var type = TYPE_PLAN

    private lateinit var tagAdapter: ConsultingServicesTagAdapter
    private lateinit var planAdapter: HistoryConsultPlanAdapter

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentConsultingServicesListBinding {
        return FragmentConsultingServicesListBinding::inflate
    }

    override fun initView() {
        type = arguments?.getString("type") ?: TYPE_PLAN

        tagAdapter = ConsultingServicesTagAdapter()
        viewBinding.rvTag.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        viewBinding.rvTag.adapter = tagAdapter
        tagAdapter.setOnItemClickListener { _, _, position ->
            tagAdapter.refreshSelectItem(position)
            showPlanList(tagAdapter.getItem(position))
        }

        planAdapter = HistoryConsultPlanAdapter(type == TYPE_VIDEO)
        viewBinding.rvPlanList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvPlanList.edgeEffectFactory = DefaultEdgeEffectFactory()
        viewBinding.rvPlanList.adapter = planAdapter
        planAdapter.setOnItemClickListener { _, _, position ->
            val item = planAdapter.getItem(position)
            // Placeholder rows carry CONSULT_PLAN_EMPTY, so only real orders navigate.
            if (item.itemType == MyConsultPlanAdapter.CONSULT_PLAN) {
                // The detail page receives the whole order item plus the TYPE flag.
                ARouter.getInstance().build("/visitor/historyconsultplandetailactivity")
                    .withSerializable("data", item)
                    .withInt("TYPE", if (type == TYPE_VIDEO) 1 else 0)
                    .navigation()
            }
        }

        // 购买入口只对访客开放
        if (RoleType.thisIsVisitor()) {
            viewBinding.btnBuy.visibility = View.VISIBLE
            viewBinding.btnBuy.setOnClickListener {
                ARouter.getInstance().build("/visitor/recommendconsultingplanlistactivity")
                    .navigation()
            }
        } else {
            viewBinding.btnBuy.visibility = View.GONE
        }
    }

    override fun initData() {
        mViewModel?.consultingData?.observe(this) {
            tagAdapter.setList(it)
            // Every reply resets selection to the first tag; with no tags firstOrNull gives null
            // and the placeholder is shown.
            tagAdapter.refreshSelectItem(0)
            showPlanList(it.firstOrNull())
        }
        mViewModel?.getConsultingServicesList(type)
    }

    private fun showPlanList(model: ConsultingServicesModel?) {
        val list = model?.itemList
        // A null model, a null list and an empty list all lead to the placeholder row.
        if (list.isNullOrEmpty()) {
            val empty = MyPlanModel()
            empty.itemType = MyConsultPlanAdapter.CONSULT_PLAN_EMPTY
            empty.productName = if (type == TYPE_VIDEO) "暂无视频咨询" else "暂无咨询方案"
            planAdapter.setList(listOf(empty))
        } else {
            planAdapter.setList(list)
        }
    }
}
