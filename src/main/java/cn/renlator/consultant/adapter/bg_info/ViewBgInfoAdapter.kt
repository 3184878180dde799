/*
 * Shows each Question's stem and answer text as a read-only name and value pair.
 */
package cn.renlator.consultant.adapter.bg_info

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.Question

class ViewBgInfoAdapter: BaseQuickAdapter<Question, BaseViewHolder>(R.layout.adapter_view_consult_preferences) {
    override fun convert(holder: BaseViewHolder, item: Question) {
        holder.setText(R.id.tv_name,item.stem)
        holder.setText(R.id.tv_value,item.contentAnswers)
        // The warning icon is made invisible on every row, which keeps its layout space rather
        // than removing it.
        holder.setVisible(R.id.iv_warning,false)
    }
}
