/*
 * Loads the cached visitor's background questionnaire answers into a list and lets the user sync
 * them onward. The view model drives the screen through two LiveData streams. When answers arrive,
 * they fill the list, and the sync button appears if the answer record has an id. When the user
 * taps sync, the sync result reveals a banner. Tapping the banner opens a shared web view on the
 * case concept page and closes this screen.
 */
package cn.renlator.consultant.ui.activity.consult

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.bg_info.ViewBgInfoAdapter
import cn.renlator.consultant.arch.BgInfoQuestionViewModel
import cn.renlator.consultant.databinding.ActivityViewVisitorBgInfoQuestionBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory
import com.ralrato.baselib.widget.DefaultItemDecoration

class ViewVisitorBgInfoQuestionActivity :
    BaseActivity<BgInfoQuestionViewModel, ActivityViewVisitorBgInfoQuestionBinding>() {

    private lateinit var tvSync : TextView
    private lateinit var syncConstraintLayout: ConstraintLayout
    private lateinit var rvData: RecyclerView
    private lateinit var adapter: ViewBgInfoAdapter
    override fun getInflater(): (LayoutInflater) -> ActivityViewVisitorBgInfoQuestionBinding {
        return ActivityViewVisitorBgInfoQuestionBinding::inflate
    }

    override fun initView() {
        setTitleStr(getString(R.string.bg_info_append_question))
        tvSync = findViewById(R.id.tv_start)
        syncConstraintLayout = findViewById(R.id.constrain_sync)
        rvData = findViewById(R.id.rv_data)
        adapter = ViewBgInfoAdapter()
        rvData.adapter = adapter
        rvData.layoutManager = LinearLayoutManager(this)
        rvData.edgeEffectFactory = DefaultEdgeEffectFactory()
        rvData.addItemDecoration(DefaultItemDecoration())
        // The view model and its LiveData must both be present, because a null at either point
        // makes the `!!` throw here. Any emitted value counts as a sync result, since its content
        // is ignored.
        mViewModel?.syncResultModel!!.observe(this, Observer {
            syncConstraintLayout.visibility = View.VISIBLE
        })
        syncConstraintLayout.setOnClickListener {
            ARouter.getInstance().build("/common/RenlatorCommonWebView").withString("data",ConsultantConstant.caseConceptUrl).navigation()
            // Finishing after navigating means that backing out of the web view skips this screen.
            finish()
        }
        mViewModel?.bgInfoAnswerModel!!.observe(this, Observer {
            // An answer record whose id is null or empty has never been saved, so the sync button
            // stays as laid out.
            if (!TextUtils.isEmpty(it.id)){
                tvSync.visibility = View.VISIBLE
            }
            adapter.setList(it.questions)
        })
        // Both observers are attached before this request, so its answer arrives through
        // bgInfoAnswerModel above.
        mViewModel?.getBgInfoQuestionaireAnswer(CacheUtil.get().tempVisitorId)
        tvSync.setOnClickListener {
            // The result comes back through syncResultModel, which shows the banner.
            mViewModel?.syncBgInfo(CacheUtil.get().tempVisitorId)
        }
    }

}
