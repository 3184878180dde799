/*
 * Shows one completed test result. initView binds the header views and two lists, then observes
 * the view model's examResultModel and asks it to load historyResultId; each emitted result fills
 * the name, alias, cover, date and both adapters. historyResultId and showBottom come from the
 * route extras. A false showBottom hides the bottom button. Otherwise a visitor's tap sends the
 * result to the current chat group and opens a share dialog, while any other role is routed to
 * view that visitor's answers.
 */
package cn.renlator.consultant.ui.activity.visitor

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renlator.base.tools.util.DateUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.TestResultAdapter
import cn.renlator.consultant.adapter.TestScoreAdapter
import cn.renlator.consultant.arch.TestExamResultViewModel
import cn.renlator.consultant.databinding.ActivityVisitorTestResultBinding
import cn.renlator.consultant.ui.dialog.ShareTestResultDialog

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ConstantEventTag
import com.ralrato.baselib.utils.ConsultantEventUploadManager
import com.ralrato.baselib.utils.GlideUtil
import com.ralrato.baselib.utils.RoleType

import io.rong.imkit.utils.RongIMSendMsgHelper

class VisitorTestResultActivity : BaseActivity<TestExamResultViewModel, ActivityVisitorTestResultBinding>() {

    /**
     * Id of the result to load. It is also forwarded unchanged under "data" when another role
     * opens the answer view. It stays empty without the extra.
     */
    @JvmField
    @Autowired(name = "data")
    var historyResultId = ""

    /**
     * When false, the bottom button is hidden and no click listener is attached.
     */
    @Autowired(name = "TYPE")
    @JvmField
    var showBottom = true

    /**
     * Created on the first visitor share and reused on later taps.
     */
    var shareResultDialog: ShareTestResultDialog? = null

    lateinit var tvAlias: TextView
    lateinit var tvName: TextView
    lateinit var ivCover: ImageView
    lateinit var tvCreateTime: TextView
    lateinit var rvScore: RecyclerView
    lateinit var scoreAdapter: TestScoreAdapter
    lateinit var rvResultDesc: RecyclerView
    lateinit var resultAdapter: TestResultAdapter

    override fun initView() {
        setTitleStr(R.string.test_result)
        ConsultantEventUploadManager.sendEvent(ConstantEventTag.vis_home_test_result_didappear)

        tvAlias = findViewById(R.id.tv_alias)
        tvName = findViewById(R.id.tv_name)
        ivCover = findViewById(R.id.iv_cover)
        tvCreateTime = findViewById(R.id.tv_createTime)
        rvScore = findViewById(R.id.rv_score)
        rvResultDesc = findViewById(R.id.rv_result_desc)
        scoreAdapter = TestScoreAdapter().apply {
            rvScore.adapter = this
        }
        // Two columns. With 5 scores, positions 0–3 pair up and position 4 returns 2, so it fills
        // its row alone; with 4 scores every item spans 1.
        rvScore.layoutManager = GridLayoutManager(this, 2).apply {
            // an odd last score item spans the full row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // itemCount is read on every call, so the rule follows whatever list setList
                    // last supplied.
                    return if (scoreAdapter.itemCount % 2 != 0 && position == scoreAdapter.itemCount - 1) {
                        2
                    } else 1
                }
            }
        }

        resultAdapter = TestResultAdapter().apply {
            rvResultDesc.adapter = this
        }
        rvResultDesc.layoutManager = LinearLayoutManager(this)
        // The !! throws if the view model or its LiveData is null; the observer is bound to this
        // activity's lifecycle.
        mViewModel?.examResultModel!!.observe(this) {
            tvName.text = it.examPaper.paperName
            tvAlias.text = it.examPaper.paperAliasName
            GlideUtil.loadImage(this, it.examPaper.logo, ivCover)
            // The timestamp is divided by 1000 before formatting, so 1700000000000 becomes
            // 1700000000; a null timestamp formats as 0.
            tvCreateTime.text = "${
                DateUtil.getFormatTime(
                    (it.writeTime.timestamp ?: 0) / 1000, "yyyy年MM月dd日"
                )
            } 测评结果"
            scoreAdapter.setList(it.scores)
            resultAdapter.setList(it.resultDescriptions)
        }
        // Results reach the views only through the observer above.
        mViewModel?.getTestExamResultDetail(historyResultId)

        viewBinding.tvShare.text = getString(R.string.view_visitor_answer)
        // Returning here leaves the button hidden with no listener; the header and lists are
        // already wired.
        if (!showBottom) {
            viewBinding.tvShare.visibility = View.GONE
            return
        }
        viewBinding.tvShare.setOnClickListener {
            if (RoleType.thisIsVisitor()) {
                //游客端分享结果
                ConsultantEventUploadManager.sendEvent(ConstantEventTag.exam_result_share_result)
                ConsultantEventUploadManager.reportSensorData("sharePsychEvaluationResult",null)
                // Before a result has loaded the value is null, so a tap only sends the two
                // events.
                mViewModel?.examResultModel!!.value?.let {
                    RongIMSendMsgHelper.sendTestResultMessage(
                        this,
                        CacheUtil.get().currentGroupId,
                        it.examPaper.paperName,
                        it.examPaper.paperAliasName,
                        it.examPaper.logo,
                        it.id.toString(),
                        DateUtil.getFormatTime((it.writeTime.timestamp ?: 0) / 1000, "yyyy年MM月dd日")
                    )
                    // The dialog opens after the message call, whatever that call's outcome.
                    if (shareResultDialog == null) shareResultDialog =
                        ShareTestResultDialog(this@VisitorTestResultActivity)
                    shareResultDialog?.show()
                }
            } else {
                //非游客角色查看访客端用户的答卷
                ARouter.getInstance().build("/main/VIEWVISITORANSWERTESTEXAMDETAILACTIVITY")
                    .withString("data", historyResultId)
                    .navigation()
            }
        }
    }

    /**
     * BaseActivity uses this to inflate viewBinding.
     */
    override fun getInflater(): (LayoutInflater) -> ActivityVisitorTestResultBinding =
        ActivityVisitorTestResultBinding::inflate

}
