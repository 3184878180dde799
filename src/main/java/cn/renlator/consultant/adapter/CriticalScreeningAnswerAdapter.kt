/*
 * Lists screening answers as title and value rows, reusing the preferences row layout with its
 * warning icon always hidden.
 */
package cn.renlator.consultant.adapter

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.PersonInfoItem

/**
 * 关键问题筛查结果
 */
class CriticalScreeningAnswerAdapter :
    BaseQuickAdapter<PersonInfoItem, BaseViewHolder>(R.layout.adapter_view_consult_preferences) {

    override fun convert(holder: BaseViewHolder, item: PersonInfoItem) {
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_value, item.value)
        holder.setVisible(R.id.iv_warning, false)
    }

}
