/*
 * Shows a visitor's answers to one test paper. initView sets up the list with a
 * TestExamVisitorAnswerAdapter, observes examQuestionModel and then requests the detail for
 * historyResultId. Each emission sets the title to the paper name and replaces the adapter's list
 * with the paper's questions, after copying each question's chosen option into chooseContent.
 * historyResultId is copied from the route extra "data" by the companion injector.
 */
package cn.renlator.consultant.ui.activity.consult

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.TestExamVisitorAnswerAdapter
import cn.renlator.consultant.arch.TestExamResultViewModel
import cn.renlator.consultant.databinding.ActivityViewVisitorAnswerTestExamBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.ralrato.baselib.model.ExamAnswerModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory
import com.ralrato.baselib.widget.DefaultItemDecoration

class ViewVisitorAnswerTestExamDetailActivity :
    BaseActivity<TestExamResultViewModel, ActivityViewVisitorAnswerTestExamBinding>() {
    override fun getInflater(): (LayoutInflater) -> ActivityViewVisitorAnswerTestExamBinding {
        return ActivityViewVisitorAnswerTestExamBinding::inflate
    }

    private lateinit var rvData: RecyclerView
    private lateinit var adapter: TestExamVisitorAnswerAdapter

    /**
     * Result id from route extra "data"; it stays empty if the extra is absent.
     */
    @JvmField
    @Autowired(name = "data")
    var historyResultId = ""

    override fun initView() {
        rvData = findViewById(R.id.rv_data)
        adapter = TestExamVisitorAnswerAdapter()
        rvData.edgeEffectFactory = DefaultEdgeEffectFactory()
        rvData.layoutManager = LinearLayoutManager(this)
        rvData.adapter = adapter
        rvData.addItemDecoration(DefaultItemDecoration())

        mViewModel?.examQuestionModel!!.observe(this) {
            // A missing paper or question list skips the emission, leaving the title and list as
            // they were.
            val qmsUserExamPaperDto =
                it.qmsUserExamPaperDto ?: return@observe
            setTitleStr(qmsUserExamPaperDto.name)
            val questionDtoList =
                qmsUserExamPaperDto.qmsQuestionDtoList ?: return@observe
            // Each question is changed in place and returned, so the adapter receives the same
            // objects the view model emitted.
            adapter.setList(
                questionDtoList.map { question ->

                    val chooseList: List<ExamAnswerModel> =
                        question.qmsQuestionAnswers!![question.id]!!

                    // Takes the content of the first option whose isChoice() is true; if none is
                    // chosen, or its content is null, the earlier chooseContent is kept. Example:
                    // options A (not chosen) and B (chosen) give B's content. Options come from
                    // qmsQuestionAnswers keyed by question.id, and a null map or missing key
                    // throws NullPointerException.
                    question.chooseContent =
                        chooseList.filter { choose ->
                            choose.isChoice()
                        }.firstOrNull()?.content ?: question.chooseContent

                    question
                }
            )
        }

        // Requested after the observer is registered, so the loaded detail reaches it.
        mViewModel?.getTestExamResultAnswerDetail(historyResultId)

    }


}
