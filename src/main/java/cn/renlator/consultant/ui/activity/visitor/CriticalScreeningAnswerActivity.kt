/*
 * Shows a visitor's critical screening questionnaire as a read-only list of question and answer
 * rows. initView finds the RecyclerView and attaches the adapter; initData sets the title,
 * observes the view model's criticalResult, then asks the view model to load answers for the
 * cached temporary visitor id. Each emitted result becomes one PersonInfoItem per question, filled
 * with that question's joined answer text, and replaces the adapter's whole list.
 */
package cn.renlator.consultant.ui.activity.visitor

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.CriticalScreeningAnswerAdapter
import cn.renlator.consultant.arch.CriticalScreeningAnswerViewModel
import cn.renlator.consultant.databinding.ActivityCriticalScreeningAnswerBinding
import com.ralrato.baselib.model.PersonInfoItem
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory
import com.ralrato.baselib.widget.DefaultItemDecoration

class CriticalScreeningAnswerActivity : BaseActivity<CriticalScreeningAnswerViewModel, ActivityCriticalScreeningAnswerBinding>() {
    private var rvList: RecyclerView? = null
    /**
     * Lazy, so the same adapter instance is attached in initAdapter and filled in the observer.
     */
    private val mAdapter by lazy { CriticalScreeningAnswerAdapter() }

    override fun getInflater(): (LayoutInflater) -> ActivityCriticalScreeningAnswerBinding =
        ActivityCriticalScreeningAnswerBinding::inflate

    override fun initView() {
        // Must run before initAdapter, whose safe calls do nothing while rvList is null.
        rvList = findViewById(R.id.rv_answer_list)
        initAdapter()
    }

    override fun initData() {
        setTitleStr(R.string.critical_questionnaire)

        mViewModel?.criticalResult?.observe(this) {
            // mutableMapOf keeps insertion order, so top-level questions come first, then linked
            // ones; a linked question whose id is already present replaces the entry but keeps its
            // position. Every row starts with the placeholder value, so unanswered questions still
            // appear.
            val questionMap = mutableMapOf<Any, PersonInfoItem>()
            for (question in it.questions) {
                val personInfoItem =
                    PersonInfoItem(question.stem, "未填写", 0, question.id)
                questionMap[question.id] = personInfoItem
            }
            for (questions in it.linkedQuestionMap.values) {
                for (question in questions) {
                    val personInfoItem =
                        PersonInfoItem(question.stem, "未填写", 0, question.id)
                    questionMap[question.id] = personInfoItem
                }
            }
            for (userAnswer in it.userAnswers) {
                val sb = StringBuilder()
                // Options "A" (no custom text) and "B" (custom allowed, left empty) build
                // "A、B：placeholder、" before the last separator is trimmed.
                for (customizeAnswer in userAnswer.customizeAnswers) {
                    sb.append(customizeAnswer.content)
                    if (!TextUtils.isEmpty(customizeAnswer.customizeAnswer)) {
                        if (!TextUtils.isEmpty(customizeAnswer.content)) {
                            sb.append("：")
                        }
                        sb.append(customizeAnswer.customizeAnswer)
                    } else {
                        if (customizeAnswer.allowCustomize) {
                            if (!TextUtils.isEmpty(customizeAnswer.content)) {
                                sb.append("：")
                            }
                            sb.append("未填写")
                        }
                    }
                    sb.append("、")
                }
                // Drop the trailing separator
                val value =
                    if (sb.isNotEmpty() && sb.contains("、")) sb.substring(0, sb.length - 1) else sb.toString()

                // Answers whose questionId matches no question are skipped.
                val personInfoItem = questionMap[userAnswer.questionId] ?: continue
                personInfoItem.value = value
                questionMap[userAnswer.questionId] = personInfoItem
            }
            // Rows follow the map's insertion order.
            mAdapter.setNewInstance(questionMap.values.toMutableList())
        }

        // Results arrive through the criticalResult observer registered above.
        mViewModel?.getUserAnswerCriticalScreeningQuestion(CacheUtil.get().tempVisitorId)
    }

    /**
     * Called from initView once rvList has been looked up.
     */
    private fun initAdapter() {
        rvList?.adapter = mAdapter
        rvList?.layoutManager = LinearLayoutManager(this)
        rvList?.setEdgeEffectFactory(DefaultEdgeEffectFactory())
        rvList?.addItemDecoration(DefaultItemDecoration(20))
    }
}
