/*
 * Binds each question to an adapter_simple_bg_info_exam_question row; convert runs for every bound
 * row and writes only its stem into tv_title, so the list previews question texts alone.
 */
package cn.renlator.consultant.adapter

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.ExamQuestionListModel

/**
 * 发送背景信息补充问卷-问题预览（只显示题干）
 */
class SimpleBgInfoExamQuestionAdapter :
    BaseQuickAdapter<ExamQuestionListModel, BaseViewHolder>(R.layout.adapter_simple_bg_info_exam_question) {

    override fun convert(holder: BaseViewHolder, item: ExamQuestionListModel) {
        holder.setText(R.id.tv_title, item.stem)
    }
}
