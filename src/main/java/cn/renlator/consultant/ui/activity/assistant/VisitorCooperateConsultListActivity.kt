/*
 * Shows the consultants the current assistant has cooperated with. initView attaches an adapter to
 * the RecyclerView and observes the view model's consultantList, which refills the adapter. It
 * then asks the view model to load the history. Tapping a row opens the consultant detail route
 * with that row's consultant id.
 */
package cn.renlator.consultant.ui.activity.assistant

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import cn.renlator.consultant.adapter.VisitorCooperateConsultListAdapter
import cn.renlator.consultant.arch.ShowConsultantDetailViewModel
import cn.renlator.consultant.databinding.ActivityVisitorCooperateConsultBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.FromMatchConsultType
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory
import com.ralrato.baselib.widget.DefaultItemDecoration

class VisitorCooperateConsultListActivity : BaseActivity<ShowConsultantDetailViewModel, ActivityVisitorCooperateConsultBinding>() {

    /**
     * Nullable because it is only created in initView; the observer and click listener reach it
     * through safe calls.
     */
    private var adapter: VisitorCooperateConsultListAdapter? = null

    override fun getInflater(): (LayoutInflater) -> ActivityVisitorCooperateConsultBinding {
        return ActivityVisitorCooperateConsultBinding::inflate
    }

    override fun initView() {
        adapter = VisitorCooperateConsultListAdapter()
        viewBinding.rvData.adapter = adapter
        viewBinding.rvData.layoutManager = LinearLayoutManager(this)
        viewBinding.rvData.edgeEffectFactory = DefaultEdgeEffectFactory()
        viewBinding.rvData.addItemDecoration(DefaultItemDecoration())
        // Registered before the load call below, so the results of that request reach the adapter;
        // each emission replaces the whole list.
        mViewModel?.consultantList?.observe(this) {
            adapter?.setList(it)
        }
        adapter?.setOnItemClickListener { _, view, position ->
            val model = adapter?.data?.get(position)
            // A missing model or consultantId is passed as a null "id" extra; the match mode is
            // always TYPE_NO_ACTION here.
            ARouter.getInstance().build("/visitor/consultantdetailactivity")
                .withString("id", model?.consultantId)
                .withString("match_consult", FromMatchConsultType.TYPE_NO_ACTION)
                .navigation()
        }

        mViewModel?.getCooperateHistoryByAssistant()
    }

}
