/*
 * Tells DiffUtil which entries of a ConsultHomeModel list are the same item and whether their
 * shown content changed. Both checks first reject a change of itemType, then cast data to the type
 * that itemType implies. Conversation entries are matched by targetId and compared by latest
 * message id and unread count; schedule alarms are compared by compareTo, and every other type
 * counts as unchanged. For conversations, a change in otherJudgeParameter makes both checks report
 * a difference.
 */
package com.ralrato.baselib.widget

import android.text.TextUtils

import androidx.recyclerview.widget.DiffUtil

import com.ralrato.baselib.model.ConsultHomeModel
import com.ralrato.baselib.model.LatestScheduleModel

import io.rong.imlib.model.Conversation

/**
 * 会话数据列表的 DiffUtil.ItemCallback，用来判断会话数据列表是否更新
 */
class ConsultantConversationDiffCallBack : DiffUtil.ItemCallback<ConsultHomeModel>() {
    override fun areItemsTheSame(oldItem: ConsultHomeModel, newItem: ConsultHomeModel): Boolean {
        if (oldItem.itemType != newItem.itemType) {
            //两个item的类型不同，则返回false
            return false
        }
        // The casts below assume that conversation entries carry a Conversation in data; any other
        // value throws.
        if (oldItem.itemType == ConsultHomeModel.ITEM_TYPE_CONVERSATION) {
            val oldTemp = oldItem.data as Conversation
            val newTemp = newItem.data as Conversation
            //自定义字段有变化，则返回false令其更新
            if(oldItem.otherJudgeParameter != newItem.otherJudgeParameter){
                // Reporting a different item makes DiffUtil remove and reinsert the row rather
                // than rebind it.
                return false
            }
            // An empty targetId on either side counts as a match, so such entries go on to the
            // content check.
            if (TextUtils.isEmpty(oldTemp.targetId)) {  //id为空时视为同一项
                return true
            }
            if (TextUtils.isEmpty(newTemp.targetId)) {  //id为空时视为同一项
                return true
            }
            return oldTemp.targetId == newTemp.targetId
        }
        // Any two entries of another shared type count as the same item.
        return true
    }

    override fun areContentsTheSame(oldItem: ConsultHomeModel, newItem: ConsultHomeModel): Boolean {
        if (oldItem.itemType != newItem.itemType) { //两个item的类型不同，则返回false
            return false
        }
        if (oldItem.itemType == ConsultHomeModel.ITEM_TYPE_CONVERSATION) {
            val oldTemp = oldItem.data as Conversation
            val newTemp = newItem.data as Conversation
            val oldlatestMessageId = oldTemp.latestMessageId
            val newlatestMessageId = newTemp.latestMessageId
            //自定义字段有变化，则返回false令其更新
            if(oldItem.otherJudgeParameter != newItem.otherJudgeParameter){
                return false
            }
            // Both values must match, so a new message or a change in unread count alone triggers
            // a rebind.
            return oldlatestMessageId == newlatestMessageId &&
                    oldTemp.unreadMessageCount == newTemp.unreadMessageCount
        }
        if(oldItem.itemType == ConsultHomeModel.ITEM_TYPE_SCHEDULE_ALARM){//咨询日程闹钟
            val oldSchedule = oldItem.data as LatestScheduleModel
            val newSchedule = newItem.data as LatestScheduleModel
            // Equal only when compareTo reports zero.
            return oldSchedule.compareTo(newSchedule) == 0
        }
        return true
    }
}
