/*
 * Binds each exam question row to its stem and the chosen answer text, using one fixed layout for
 * every row.
 */
package cn.renlator.consultant.adapter

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.ExamQuestionModel

class TestExamVisitorAnswerAdapter :
    BaseQuickAdapter<ExamQuestionModel, BaseViewHolder>(R.layout.adapter_test_exam_visitor_answer) {


    override fun convert(holder: BaseViewHolder, item: ExamQuestionModel) {
            holder.setText(R.id.tv_exam_question_name,item.stem)
            holder.setText(R.id.tv_exam_answer,item.chooseContent)
    }
}
