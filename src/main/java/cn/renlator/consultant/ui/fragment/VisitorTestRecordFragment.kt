/*
 * Shows one visitor's past psychological test results as a scrolling list, built from a view-model
 * query filtered by the exam paper id passed in through the fragment arguments. In initView the
 * observer is attached first, and then the query is started with a user id chosen by role. Each
 * emitted list of records is turned into result rows plus a paper-id-to-paper map for the adapter.
 * When no records come back, the list gets a single placeholder row instead.
 */
package cn.renlator.consultant.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.VisitorTestRecord2Adapter
import cn.renlator.consultant.arch.VisitorTestViewModel
import cn.renlator.consultant.databinding.FragmentVisitorTestRecordBinding

import com.ralrato.baselib.model.ExamModel
import com.ralrato.baselib.model.ExamResultModel
import com.ralrato.baselib.ui.BaseFragment
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.RoleType
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory
import com.ralrato.baselib.widget.DefaultItemDecoration

class VisitorTestRecordFragment :
    BaseFragment<VisitorTestViewModel, FragmentVisitorTestRecordBinding>() {

    /**
     * Read from the "data" argument in initView and passed unchanged to getHistoryExam; it may be
     * null.
     */
    private var examPagerId: String? = null

    lateinit var rvData: RecyclerView

    lateinit var adapter: VisitorTestRecord2Adapter

    companion object {
        /**
         * Stores the id under "data" in the arguments Bundle, which is the key initView reads
         * back.
         */
        fun getInstance(examPagerId: String?): VisitorTestRecordFragment {
            val args = Bundle()
            args.putString("data", examPagerId)
            val fragment = VisitorTestRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentVisitorTestRecordBinding {
        return FragmentVisitorTestRecordBinding::inflate
    }

    override fun initView() {
        examPagerId = arguments?.getString("data")

        rvData = findViewById(R.id.rv_data)
        adapter = VisitorTestRecord2Adapter()
        rvData.setEdgeEffectFactory(DefaultEdgeEffectFactory())
        rvData.addItemDecoration(DefaultItemDecoration())
        rvData.adapter = adapter
        rvData.layoutManager = LinearLayoutManager(requireContext())
        // The observer is attached before the request at the end of this method so its result
        // lands in this adapter; the !! throws if the view-model's LiveData is null.
        mViewModel?.historyExamResultModel!!.observe(this@VisitorTestRecordFragment) {
            if (it.isNotEmpty()) {
                // Flattens every record's history into one list in record order, and a null
                // history adds nothing: records with 2 and 3 entries give 5 rows.
                val list = ArrayList<ExamResultModel>()
                it.forEach { data ->
                    list.addAll(data.qmsUserExamPaperHistoryList ?: emptyList())
                }
                // LinkedHashMap keeps first-insertion order; a repeated paper id overwrites the
                // earlier paper but keeps its position, and a null paper is stored under a null
                // key.
                val map = LinkedHashMap<String?, ExamModel?>()
                it.forEach { record ->
                    map[record.qmsExamPaper?.id] = record.qmsExamPaper
                }
                adapter.examPagerMap = map
                adapter.setList(list)
            } else {
                // An empty result still shows one row, of type ITEM_TYPE_EMPTY, whose text depends
                // on whether the current user is a visitor.
                val emptyTip = ExamResultModel()
                emptyTip.itemType = VisitorTestRecord2Adapter.ITEM_TYPE_EMPTY
                if (RoleType.thisIsVisitor()) {
                    emptyTip.result = "暂无心理测评结果"
                } else {
                    emptyTip.result = "来访者的心理测评结果将显示在这里"
                }
                adapter.setList(arrayListOf(emptyTip))
            }
        }
        // A visitor loads their own history with the cached user id; any other role loads the
        // cached tempVisitorId.
        if (RoleType.thisIsVisitor()) {
            mViewModel?.getHistoryExam(examPagerId, CacheUtil.get().id)
        } else {
            mViewModel?.getHistoryExam(examPagerId, CacheUtil.get().tempVisitorId)
        }
    }


}
