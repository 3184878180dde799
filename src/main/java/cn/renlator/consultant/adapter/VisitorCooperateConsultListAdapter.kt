/*
 * Binds past consultants into rows showing realName, enName and a circular avatar, with a tag on
 * the first row only.
 */
package cn.renlator.consultant.adapter

import android.widget.ImageView

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.HistoryConsultantModel
import com.ralrato.baselib.utils.GlideUtil

class VisitorCooperateConsultListAdapter :
    BaseQuickAdapter<HistoryConsultantModel, BaseViewHolder>(R.layout.adapter_visitor_cooperate_consult) {
    override fun convert(holder: BaseViewHolder, item: HistoryConsultantModel) {
        // Shown at layout position 0 only and explicitly hidden elsewhere, so recycled holders
        // lose the tag.
        if (holder.layoutPosition == 0) {
            holder.setVisible(R.id.tv_tag, true)
        } else {
            holder.setVisible(R.id.tv_tag, false)
        }

        holder.setText(R.id.tv_zh_name, item.realName)
        holder.setText(R.id.tv_en_name, item.enName)
        // A null avatar is passed to GlideUtil as an empty string.
        GlideUtil.loadCircleImage(context, item.avatar ?: "", holder.getView<ImageView>(R.id.iv_photo))
    }
}
