/*
 * Renders exam answer options. Options whose id is in choosePosition are highlighted, and
 * updateChoose swaps the selection and redraws every row.
 */
package cn.renlator.consultant.adapter

import androidx.core.content.ContextCompat

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.ExamAnswerModel

class AnswerAdapter: BaseQuickAdapter<ExamAnswerModel, BaseViewHolder>(R.layout.adapter_question_answer) {
    var choosePosition: List<String> = arrayListOf()
    override fun convert(holder: BaseViewHolder, item: ExamAnswerModel) {
        holder.setText(R.id.tv_answer_item, item.content)
        // The match is by answer id, not adapter position. Only the background differs between the
        // two branches, since the text colour is the same in both.
        if (choosePosition.contains(item.id)) {
            holder.setBackgroundResource(R.id.tv_answer_item, R.drawable.shape_25_radius_fff199)
            holder.setTextColor(R.id.tv_answer_item,ContextCompat.getColor(context,R.color.color1f))
        } else {
            holder.setBackgroundResource(R.id.tv_answer_item, R.drawable.shape_25_radius_white_back)
            holder.setTextColor(R.id.tv_answer_item,ContextCompat.getColor(context,R.color.color1f))
        }
    }

    /**
     * A full refresh is used because any row's highlight may change with the new selection.
     */
    fun updateChoose(choose: List<String>) {
        choosePosition = choose
        notifyDataSetChanged()
    }
}
