/*
 * Shows a test's introduction page and lets the user either start the test, as a visitor, or send
 * it to a visitor, in other roles. initView binds the views and registers observers on two view
 * model streams. It then wires the start button and requests the user's exam history for examId.
 * When that data arrives, the examFinishInfoModel observer fills the views and stores examModel,
 * which the history button and the analytics payload read later. examId is read when the request
 * is made, so it has to hold the routed value by then.
 */
package cn.renlator.consultant.ui.activity.visitor

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.renlator.consultant.R
import cn.renlator.consultant.arch.ExamViewModel
import cn.renlator.consultant.databinding.ActivityVisitorTestIntroBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.model.ExamModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ConstantEventTag
import com.ralrato.baselib.utils.ConsultantEventUploadManager
import com.ralrato.baselib.utils.GlideUtil
import com.ralrato.baselib.utils.RoleType
import com.ralrato.baselib.utils.clickWithTrigger
import com.ralrato.baselib.widget.IconFontTextView
import com.ralrato.tell.utils.ext.finishActivitySaveHome

import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class VisitorTestIntroActivity : BaseActivity<ExamViewModel, ActivityVisitorTestIntroBinding>() {
    private lateinit var ivCover: ImageView
    private lateinit var tvIntro: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvFrom: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvStart: TextView
    private lateinit var tvName: TextView
    private lateinit var tvAlias: TextView
    private lateinit var linearQuestion: LinearLayout
    private lateinit var tvRightTitle: IconFontTextView

    @JvmField
    var examId: String = ""
    private var answerDone: Boolean = false
    /**
     * Set only by the exam-info observer. Until then the history click does nothing and the
     * analytics name is null.
     */
    var examModel: ExamModel? = null

    override fun getInflater(): (LayoutInflater) -> ActivityVisitorTestIntroBinding =
        ActivityVisitorTestIntroBinding::inflate

    override fun initView() {
        ivCover = findViewById(R.id.iv_cover)
        tvIntro = findViewById(R.id.tv_intro)
        tvContent = findViewById(R.id.tv_content)
        tvFrom = findViewById(R.id.tv_from)
        tvTime = findViewById(R.id.tv_suggestTime)
        tvStart = findViewById(R.id.tv_start)
        tvName = findViewById(R.id.tv_name)
        tvAlias = findViewById(R.id.tv_alias)
        linearQuestion = findViewById(R.id.linear_question)

        //查看历史记录
        if (RoleType.thisIsVisitor()) {
            tvRightTitle = findViewById(R.id.tv_right_icon)
            tvRightTitle.setText(R.string.historical_record)
            tvRightTitle.visibility = View.VISIBLE
            tvRightTitle.setOnClickListener {
                examModel?.let {
                    ARouter.getInstance().build("/common/visitortestrecordactivity").withString("data", it.id).navigation()
                }
            }
        }
        //发送，结束
        mViewModel?.sendSystemMessageResult!!.observe(this, {
            finishActivitySaveHome()
            RouteUtils.routeToConversationActivity(
                this@VisitorTestIntroActivity,
                Conversation.ConversationType.GROUP, CacheUtil.get().getCurrentGroupId()
            )
        })


        // Runs on every emission. The start button label is set even when the paper data is null.
        mViewModel?.examFinishInfoModel!!.observe(this, {
            it.qmsUserExamPaperDto?.let {
                examModel = it
                GlideUtil.loadImage(this, it.logo, ivCover)
                tvIntro.text = it.introduction
                tvContent.text = it.description
                tvTime.text =
                    "共 ${it.questionCount} 道题目｜预计耗时 ${it.suggestTime} 分钟"
                tvFrom.text = it.source
                tvName.text = it.name
                tvAlias.text = it.alias
                // Visitors see the plain description. Other roles get the question preview, which
                // overwrites the description set just above.
                if (RoleType.thisIsVisitor()) {
                    linearQuestion.visibility = View.GONE
                } else {
                    linearQuestion.visibility = View.VISIBLE
                    tvContent.text = generateQuestionContent(it)
                }
                setTitleStr(it.name)
            }
            if (RoleType.thisIsVisitor()) {
                // A position greater than zero selects the continue label, for example 3 gives
                // continue, while 0 or a negative value gives start.
                if (it.position > 0) {
                    tvStart.setText(R.string.continue_answer)
                } else {
                    tvStart.setText(R.string.start_answer)
                }
            } else {
                tvStart.text = getString(R.string.send_to_visitor)
            }
        })

        //开始答题
        tvStart.clickWithTrigger {
            // Visitors report analytics and open the test screen. Other roles ask the view model
            // to send the exam to the cached temporary visitor id.
            if (RoleType.thisIsVisitor()) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("psychevaluation_id", examId)
                    jsonObject.put(
                        "psychevaluation_name",
                        examModel?.name
                    )
                    ConsultantEventUploadManager.reportSensorData("startPsychEvaluation", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                HashMap<String, String>(1).run {
                    put("exam_id", examId)
                    ConsultantEventUploadManager
                        .sendEvent(ConstantEventTag.exam_detail_click, this)
                }
                // examId travels as a serializable extra under the "data" key.
                ARouter.getInstance().build("/visitor/visitortestactivity").withSerializable(
                    "data",
                    examId
                ).navigation()
            } else {
                mViewModel?.sendExamSystemMsgToVisitor(examId, CacheUtil.get().getTempVisitorId())
            }

        }
        // Issued after the observers are registered, so the loaded result reaches them.
        mViewModel?.getCurrentUserExamPaperHistory(examId)
    }

    /**
     * 拼接预览显示题干
     */
    fun generateQuestionContent(data: ExamModel): SpannableStringBuilder {
        // The title is appended only when the question list is non-null, otherwise an empty
        // builder comes back. For example, title "T" and one question "S" with answers "A" and "B"
        // give "T\nS\n\t• A\n\t• B".
        val spannableStringBuilder = SpannableStringBuilder()
        data.qmsQuestionDtoList?.let {
            spannableStringBuilder.append(data.title)
            it.forEach { question ->
                val foregroundColorSpan = StyleSpan(Typeface.BOLD)
                // The span starts before the newline, so the bold style covers the newline plus
                // the stem.
                val spanStart = spannableStringBuilder.length
                spannableStringBuilder.append("\n").append("${question.stem}")
                spannableStringBuilder.setSpan(
                    foregroundColorSpan,
                    spanStart,
                    spannableStringBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                question.qmsQuestionAnswers.let {
                    // Answers are looked up by question id, and a missing map or entry throws a
                    // NullPointerException.
                    val list = it!![question.id]
                    for (answer in list!!) {
                        spannableStringBuilder.append("\n")
                            .append("\t\u2022 ${answer.content}")
                    }
                }
            }
        }
        return spannableStringBuilder
    }

}
