/*
 * Shows a visitor's consultation-preference answers. For the group id from the intent, it looks up
 * the cached visitor, asks the view model for questions and answers, and builds one list row per
 * question. Each row pairs the question stem and its answer choices with the visitor's customized
 * answers. Each of those answers is flagged by whether its answer choice allows customization.
 */
package cn.renlator.consultant.ui.activity.consult

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.ViewConsultantPreferenceAdapter
import cn.renlator.consultant.arch.VisitorInfoViewModel
import cn.renlator.consultant.databinding.ActivityViewConsultantPrefenceBinding
import com.ralrato.baselib.model.ConsultQuestionAnswerItemModel
import com.ralrato.baselib.model.IVisitorUserInfoModel
import com.ralrato.baselib.model.UserAnswerConsultPreferenceItemModel
import com.ralrato.baselib.model.UserAnswerConsultPreferencesMapModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory
import com.ralrato.baselib.widget.DefaultItemDecoration

class ViewConsultantPrefenceActivity :
    BaseActivity<VisitorInfoViewModel, ActivityViewConsultantPrefenceBinding>() {
    var visitorInfoModel: IVisitorUserInfoModel? = null
    lateinit var rvData: RecyclerView
    lateinit var adapter: ViewConsultantPreferenceAdapter
    var data = mutableListOf<UserAnswerConsultPreferencesMapModel>()

    // Filled from the "id" intent extra by the ARouter syringe
    @JvmField
    var groupId: String = ""

    override fun getInflater(): ((LayoutInflater) -> ActivityViewConsultantPrefenceBinding) {
        return ActivityViewConsultantPrefenceBinding::inflate
    }

    override fun initView() {
        setTitleStr(R.string.consultant_prefrence)

        adapter = ViewConsultantPreferenceAdapter()
        rvData = findViewById<RecyclerView>(R.id.rv_data)
        rvData.layoutManager = LinearLayoutManager(this)
        rvData.adapter = adapter
        rvData.edgeEffectFactory = DefaultEdgeEffectFactory()
        rvData.addItemDecoration(DefaultItemDecoration())

        // This uses the group id set by the ARouter syringe. When no visitor is cached for it, the
        // request below passes an empty visitor id.
        visitorInfoModel =
            CacheUtil.get().getVisitorInfoByConsultantOrAssistant(groupId)

        mViewModel?.questionAnswerData!!.observe(this) {
            if (it == null) return@observe

            // Indexes each user answer's customized answers by question id. If two user answers
            // share a question id, the later one wins.
            val map = mutableMapOf<String?, MutableList<UserAnswerConsultPreferenceItemModel>?>()
            it.userAnswers.forEach {
                map[it.questionId] = it.customizeAnswers
            }

            // Collects answer choices that allow customization, keyed by answer id. It grows
            // inside the question loop, so each question's check sees choices from that question
            // and the ones before it.
            val allowCustomizeMap = mutableMapOf<String, ConsultQuestionAnswerItemModel>()
            it.questions.forEach { questionItem ->
                questionItem.answers?.forEach { answerItemModel ->
                    if (answerItemModel.allowCustomize) {
                        allowCustomizeMap.put(answerItemModel.id, answerItemModel)
                    }
                }

                // Example: a customized answer with answerId "a1", where choice "a1" allows
                // customization, gets allowCustomize true; otherwise it gets false. Questions with
                // no user answers are skipped here.
                map[questionItem.id]?.forEach { itemModel ->
                    itemModel.allowCustomize =
                        allowCustomizeMap.containsKey(itemModel.answerId)
                }

                val item = UserAnswerConsultPreferencesMapModel(
                    question = questionItem.stem,
                    showDetailIcon = questionItem.showDetailIcon,
                    customizeAnswers = map[questionItem.id],
                    questionChooseItems = questionItem.answers
                )
                data.add(item)
            }
            adapter.setNewInstance(data)
        }

        mViewModel?.getQustionAnswer(groupId, visitorInfoModel?.visitorId ?: "")
    }
}
