/*
 * Shows answer options as a single-choice list, highlighting the row whose layout position equals
 * the stored position. choose stores a new position and redraws every row.
 */
package cn.renlator.consultant.adapter

import androidx.core.content.ContextCompat

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.ConsultQuestionAnswerItemModel

class SingleQuestionAdapter :
    BaseQuickAdapter<ConsultQuestionAnswerItemModel, BaseViewHolder>(R.layout.adapter_question_answer) {
    // 选中的位置
    var position = -1
    override fun convert(holder: BaseViewHolder, item: ConsultQuestionAnswerItemModel) {
        holder.setText(R.id.tv_answer_item, item.content)
        if (position == holder.layoutPosition) {
            holder.setBackgroundResource(R.id.tv_answer_item, R.drawable.shape_25_radius_fff199)
            holder.setTextColor(R.id.tv_answer_item, ContextCompat.getColor(context, R.color.color1f))
        } else {
            holder.setBackgroundResource(R.id.tv_answer_item, R.drawable.shape_25_radius_white_back)
            holder.setTextColor(R.id.tv_answer_item, ContextCompat.getColor(context, R.color.color1f))
        }
    }

    /**
     * Assigning position alone redraws nothing, so this also calls notifyDataSetChanged to rebind
     * the old and new rows. The initial -1 highlights no row.
     */
    fun choose(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }


}
