/*
 * Shows a visitor's consultation plans in one list, grouped by use status. initView reads the
 * visitor id from the arguments, sets up the RecyclerView and adapter, and then calls scribe,
 * which observes the view model's plan data and asks it to load the plans for that id. Each
 * emission goes to sort, which splits the plans into four lists, sets each plan's showTime, orders
 * them, and then calls collapse to build the rows. The adapter's toggle row calls the listener,
 * which switches between expand and collapse using the isCollapse flag.
 */
package cn.renlator.consultant.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.base.tools.Logger
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.VisitorProfilePlanAdapter
import cn.renlator.consultant.arch.VisitorProfileViewModel
import cn.renlator.consultant.databinding.FragmentVisitorPlanBinding
import com.alibaba.fastjson.JSON
import com.ralrato.baselib.model.ConsultPlanAttrModel
import com.ralrato.baselib.model.MyPlanModel
import com.ralrato.baselib.model.VisitorProfilePlanModel
import com.ralrato.baselib.ui.BaseFragment
import com.ralrato.baselib.utils.QMUIDisplayHelper
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory
import java.util.Collections

class VisitorPlanFragment : BaseFragment<VisitorProfileViewModel, FragmentVisitorPlanBinding>() {
    private val TAGS = "VisitorPlanFragment"

    private var visitorId = ""

    private var groupId = ""

    /**
     * These buckets are filled by sort from useStatus. After sort, UsingPlan holds the in-use
     * plans followed by the waiting ones and is the group drawn at the top. usedPlan is never
     * drawn and only decides whether the bottom tip row appears.
     */
    private var UsingPlan: MutableList<MyPlanModel> = mutableListOf()
    private var waitUsePlan: MutableList<MyPlanModel> = mutableListOf()
    private var usedPlan: MutableList<MyPlanModel> = mutableListOf()
    private var expiredPlan: MutableList<MyPlanModel> = mutableListOf()


    /**
     * Tracks which layout the toggle row shows. It starts true because sort ends by calling
     * collapse.
     */
    private var isCollapse = true

    private lateinit var rvData:RecyclerView

    private lateinit var adapter: VisitorProfilePlanAdapter

    override fun getInflater(): (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentVisitorPlanBinding = FragmentVisitorPlanBinding::inflate

    companion object{
        /**
         * Puts the visitor id under "id" and the group id under "data". initView reads both keys
         * with !!, so a fragment built without this method throws there.
         */
        fun getInstance(visitorId:String,groupID:String):VisitorPlanFragment{
            val bundle = Bundle()
            bundle.putString("id", visitorId)
            bundle.putString("data", groupID)
            val visitorPlanFragment = VisitorPlanFragment()
            visitorPlanFragment.arguments = bundle
            return visitorPlanFragment
        }
    }

    override fun initView() {
        visitorId = arguments?.getString("id")!!
        groupId = arguments?.getString("data")!!

        rvData = findViewById(R.id.rv_data) as RecyclerView
        adapter = VisitorProfilePlanAdapter()
        rvData.adapter = adapter
        rvData.layoutManager = LinearLayoutManager(requireActivity())
        rvData.edgeEffectFactory = DefaultEdgeEffectFactory()
        rvData.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val p = parent.getChildLayoutPosition(view)
                //最后一项底部留出20dp
                if (p >= adapter.getItemCount() - 1) {
                    outRect.bottom = QMUIDisplayHelper.dpToPx(20)
                }
            }

        })

        // Flips between the two layouts each time the adapter reports a tap on the toggle row. The
        // flag is updated only after the rows are rebuilt.
        adapter.listener = object : VisitorProfilePlanAdapter.OnExpandCollapseListener{
            override fun operate() {
                if (isCollapse()){
                    expand()
                    setCollapse(false)
                }else{
                    collapse()
                    setCollapse(true)
                }
            }

        }

        scribe()
    }

    fun getUsingPlan(): MutableList<MyPlanModel> {
        return UsingPlan
    }

    /**
     * The setters replace the list object itself, and sort clears and fills whichever list each
     * field holds at that moment.
     */
    fun setUsingPlan(usingPlan: MutableList<MyPlanModel>) {
        UsingPlan = usingPlan
    }

    fun getWaitUsePlan(): MutableList<MyPlanModel> {
        return waitUsePlan
    }

    fun setWaitUsePlan(waitUsePlan: MutableList<MyPlanModel>) {
        this.waitUsePlan = waitUsePlan
    }

    fun getUsedPlan(): MutableList<MyPlanModel> {
        return usedPlan
    }

    fun setUsedPlan(usedPlan: MutableList<MyPlanModel>) {
        this.usedPlan = usedPlan
    }

    fun getExpiredPlan(): MutableList<MyPlanModel> {
        return expiredPlan
    }

    fun setExpiredPlan(expiredPlan: MutableList<MyPlanModel>) {
        this.expiredPlan = expiredPlan
    }

    fun isCollapse(): Boolean {
        return isCollapse
    }

    fun setCollapse(collapse: Boolean) {
        isCollapse = collapse
    }

    fun scribe(){
        // The observer is bound to the fragment's view, so a recreated view adds no second one.
        mViewModel?.visitorProfilePlanData!!.observe(viewLifecycleOwner){
            sort(it)
        }

        // Starts the load for the visitor id read in initView. The result arrives through the
        // observer above, not as a return value.
        mViewModel?.getVisitorAllPlanProfile(visitorId)
    }

    /**
     * A null list leaves the buckets as they are, but the sorting, the merge and collapse below
     * still run.
     */
    fun sort(planList:List<MyPlanModel>?){
        planList?.let {
            // Each emission rebuilds the groups, so a second one adds no duplicates.
            listOf(UsingPlan, waitUsePlan, usedPlan, expiredPlan).forEach { it.clear() }
            for (plan in planList) {
                // Status 1 means waiting, 2 means in use, and 3 goes into both used and expired.
                // Any other value, such as 0 or 4, counts as expired. For example, statuses [2, 1,
                // 3, 5] put one plan in using, one in waiting, one in used and two in expired.
                when (plan.useStatus) {
                    1 -> {
                        getWaitUsePlan().add(plan)
                    }
                    2 -> {
                        getUsingPlan().add(plan)
                    }
                    3 -> {
                        getUsedPlan().add(plan)
                        getExpiredPlan().add(plan)
                    }
                    else -> getExpiredPlan().add(plan)
                }
                // showTime is set only when its source is non-empty; otherwise the plan keeps its
                // earlier showTime. The last branch covers status 2 and any status below 1.
                if (plan.useStatus == 1){//待使用方案
                    if (!TextUtils.isEmpty(plan.paymentTime)){//设置方案待使用时间
                        plan.showTime = plan.paymentTime
                    }
                }else if (plan.useStatus>=3){//已使用方案/已过期方案
                    if (!TextUtils.isEmpty(plan.endTime)){//方案的结束时间
                        plan.showTime = plan.endTime
                    }
                }else if (!TextUtils.isEmpty(plan.productAttr)) {//使用中方案
                    //过滤出有效期的标签
                    val parseArray = JSON.parseArray(
                        plan.productAttr,
                        ConsultPlanAttrModel::class.java
                    ) ?: continue
                    // Only the first attribute with either code is used. If none matches, showTime
                    // stays unchanged.
                    val attr = parseArray.firstOrNull {
                        it.code == "effectiveTime" || it.code == "effectivePeriod"
                    }
                    if (attr != null) {
                        // Takes the last part, e.g. "2024-01-01,2024-06-30" gives the second value
                        // and a value with no comma is taken whole.
                        plan.showTime = attr.value.split(",").last()
                    }
                }
            }
        }

        // These lists use MyPlanModel's natural ordering. usedPlan keeps its input order because
        // its rows are never built.
        Collections.sort(UsingPlan)
        Collections.sort(waitUsePlan)
        Collections.sort(expiredPlan)

        // Waiting plans are appended after the in-use ones, so both form one group of rows. For
        // example, 2 in use and 1 waiting give TOP, CENTER, BOTTOM.
        UsingPlan.addAll(waitUsePlan)

        // A new emission always produces the collapsed layout.
        collapse()
    }

    fun expand(){
        val dataList = ArrayList<VisitorProfilePlanModel>()

        // Row types mark a plan's place in its group. A lone plan is SINGLE; otherwise the first
        // is TOP, the last is BOTTOM and the rest are CENTER.
        for (i in UsingPlan.indices) {
            if (i == 0) {
                dataList.add(VisitorProfilePlanModel(if (UsingPlan.size != 1) VisitorProfilePlanModel.ITEM_TYPE_TOP else VisitorProfilePlanModel.ITEM_TYPE_SINGLE, UsingPlan[i]))
            } else if (i == UsingPlan.size - 1) {
                dataList.add(VisitorProfilePlanModel(VisitorProfilePlanModel.ITEM_TYPE_BOTTOM, UsingPlan[i]))
            } else {
                dataList.add(VisitorProfilePlanModel(VisitorProfilePlanModel.ITEM_TYPE_CENTER, UsingPlan[i]))
            }
        }

        if (expiredPlan.size >= 1) {
            // Unlike the upper group, every expired row after the first is CENTER and none is
            // BOTTOM. For example, 3 expired plans give TOP, CENTER, CENTER and then the toggle
            // row.
            for (i in expiredPlan.indices) {
                if (i == 0) {
                    dataList.add(
                        VisitorProfilePlanModel(
                            if (expiredPlan.size == 1) VisitorProfilePlanModel.ITEM_TYPE_SINGLE else VisitorProfilePlanModel.ITEM_TYPE_TOP,
                            expiredPlan[i]
                        )
                    )
                } else {
                    dataList.add(VisitorProfilePlanModel(VisitorProfilePlanModel.ITEM_TYPE_CENTER, expiredPlan[i]))
                }
            }
            // The toggle row appears only when more than one expired plan exists, so a single
            // expired plan gets none. Its text is the collapse label followed by the up-arrow
            // string.
            if (expiredPlan.size > 1) {
                dataList.add(VisitorProfilePlanModel(VisitorProfilePlanModel.ITEM_TYPE_EXPAND_COLLAPSE, "收起"+getString(R.string.arrow_up_s_line)))
            }
        }
        // The tip row carries an empty string. It appears when any status-3 plan exists, since
        // only those plans enter usedPlan.
        if (usedPlan.size >= 1) {
            dataList.add(VisitorProfilePlanModel(VisitorProfilePlanModel.ITEM_TYPE_BOTTOM_TIP, ""))
        }

        // Passes the whole rebuilt row list to the adapter's setNewInstance on every toggle.
        adapter.setNewInstance(dataList)
    }

    /**
     * Builds the same upper group as expand but keeps only the first expired plan. For example, 4
     * expired plans shrink to one TOP row plus the toggle row.
     */
    fun collapse(){
        val dataList = ArrayList<VisitorProfilePlanModel>()

        for (i in UsingPlan.indices) {
            Logger.d(TAGS,UsingPlan[i].showTime+"\t"+UsingPlan[i].useStatus)
            if (i == 0) {
                dataList.add(VisitorProfilePlanModel(if (UsingPlan.size != 1) VisitorProfilePlanModel.ITEM_TYPE_TOP else VisitorProfilePlanModel.ITEM_TYPE_SINGLE, UsingPlan[i]))
            } else if (i == UsingPlan.size - 1) {
                dataList.add(VisitorProfilePlanModel(VisitorProfilePlanModel.ITEM_TYPE_BOTTOM, UsingPlan[i]))
            } else {
                dataList.add(VisitorProfilePlanModel(VisitorProfilePlanModel.ITEM_TYPE_CENTER, UsingPlan[i]))
            }
        }

        if (expiredPlan.size >= 1) {
            // The row is TOP rather than SINGLE when more expired plans exist, matching the first
            // expired row that expand draws.
            dataList.add(VisitorProfilePlanModel(if (expiredPlan.size != 1) VisitorProfilePlanModel.ITEM_TYPE_TOP else VisitorProfilePlanModel.ITEM_TYPE_SINGLE, expiredPlan[0]))
            if (expiredPlan.size > 1) {
                dataList.add(VisitorProfilePlanModel(VisitorProfilePlanModel.ITEM_TYPE_EXPAND_COLLAPSE, "展开"+getString(R.string.arrow_down_s_line)))
            }
        }

        // Uses the same tip rule as expand, so toggling never adds or removes the tip.
        if (usedPlan.size >= 1) {
            dataList.add(VisitorProfilePlanModel(VisitorProfilePlanModel.ITEM_TYPE_BOTTOM_TIP, ""))
        }

        adapter.setNewInstance(dataList)
    }

}
