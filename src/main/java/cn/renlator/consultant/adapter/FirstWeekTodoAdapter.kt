/*
 * Lists first-week checkpoints with a title and description, plus a trailing indicator chosen by
 * the checkpoint's completion state.
 */
package cn.renlator.consultant.adapter

import android.text.TextUtils

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.FirstWeekKeyPointModel

/**
 * 第一周需要完成的事项
 */
class FirstWeekTodoAdapter :
    BaseQuickAdapter<FirstWeekKeyPointModel, BaseViewHolder>(R.layout.adapter_first_week_todo) {
    override fun convert(holder: BaseViewHolder, item: FirstWeekKeyPointModel) {
        holder.setText(R.id.tv_title, item.checkPointTitle)
        holder.setText(R.id.tv_subtitle, item.checkPointDesc)
        // Only an explicit true counts as complete, so null does not: a complete item shows the
        // done icon and removes tv_right_back. Any other item removes the icon and shows
        // tv_right_back only when goalPath is non-empty.
        if (item.isComplete == true) {
            holder.setGone(R.id.tv_right_back, true)
            holder.setVisible(R.id.iv_done, true)
        } else {
            holder.setGone(R.id.iv_done, true)
            holder.setVisible(R.id.tv_right_back, !TextUtils.isEmpty(item.goalPath))
        }
    }

}
