/*
 * Shows a list of exams loaded through the view model and opens an exam's intro screen when a row
 * is tapped. initView sets up the list with a SendTestExamAdapter, subscribes to allExamData so
 * each posted list replaces the adapter's rows, then calls getAllExam to start the load.
 */
package cn.renlator.consultant.ui.activity.consult

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.SendTestExamAdapter
import cn.renlator.consultant.arch.VisitorTestViewModel
import cn.renlator.consultant.databinding.ActivityConsultSendTestExamBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory
import com.ralrato.baselib.widget.DefaultItemDecoration

class ConsultSendTestExamActivity :
    BaseActivity<VisitorTestViewModel, ActivityConsultSendTestExamBinding>() {
    private lateinit var sendTestExamAdapter: SendTestExamAdapter
    private lateinit var rvData: RecyclerView
    override fun getInflater(): (LayoutInflater) -> ActivityConsultSendTestExamBinding {
        return ActivityConsultSendTestExamBinding::inflate
    }

    override fun initView() {
        setTitleStr(getString(R.string.send_test_exam))
        rvData = findViewById(R.id.rv_data)
        sendTestExamAdapter = SendTestExamAdapter()
        rvData.adapter = sendTestExamAdapter
        rvData.layoutManager = LinearLayoutManager(this)
        rvData.edgeEffectFactory = DefaultEdgeEffectFactory()
        rvData.addItemDecoration(
            DefaultItemDecoration()
        )
        // Throws if mViewModel or its allExamData is null, because the safe call yields null and
        // the !! then fails.
        mViewModel?.allExamData!!.observe(this) {
            sendTestExamAdapter.setList(it)
        }

        // Passes the tapped item's id under the key data to the intro screen's route.
        sendTestExamAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/visitor/visitortestintroactivity")
                .withString("data", sendTestExamAdapter.getItem(position).id).navigation()
        }
        // Called last, so the adapter and the observer are in place before any result arrives.
        mViewModel?.getAllExam()
    }
}
