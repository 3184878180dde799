/*
 * Binds each exam to an adapter_send_test_exam row; convert runs for every bound row and writes
 * only the exam name into tv_exam_name.
 */
package cn.renlator.consultant.adapter

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.SimpleExamModel

/**
 * 咨询师发送测评-测评列表
 */
class SendTestExamAdapter :
    BaseQuickAdapter<SimpleExamModel, BaseViewHolder>(R.layout.adapter_send_test_exam) {

    override fun convert(holder: BaseViewHolder, item: SimpleExamModel) {
        holder.setText(R.id.tv_exam_name, item.name)
    }
}
