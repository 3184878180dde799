package cn.renlator.consultant.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.constraintlayout.widget.ConstraintLayout

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.ConsultHomeModel
import com.ralrato.baselib.model.JsonMessageModel
import com.ralrato.baselib.model.TextJsonMessage
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.QMUIDisplayHelper

import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.utils.TimeUtils
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage

/**
 * Row types: 1 title, 2 conversation, 3 manual entry, 4 empty. Rows 1, 2 and 4 cast item.data to
 * the class each one expects.
 */
class AssistantClientListAdapter:BaseMultiItemQuickAdapter<ConsultHomeModel,BaseViewHolder> (arrayListOf()){
    val TAG = "AssistantClientListAdapter"
    /**
     * Maps a conversation's targetId to the position it was last bound at. It is refreshed on
     * every bind of a type 2 row.
     */
    var conversationPosition: MutableMap<String,Int> // 记录会话在列表中的位置

    init {
        addItemType(ConsultHomeModel.ITEM_TYPE_TITLE, R.layout.adapter_title)
        addItemType(ConsultHomeModel.ITEM_TYPE_CONVERSATION_EMPTY, R.layout.adapter_conversation_empty)
        addItemType(ConsultHomeModel.ITEM_TYPE_CONVERSATION, R.layout.adapter_assistant_conversation)
        addItemType(ConsultHomeModel.ITEM_TYPE_CONSULT_ASSISTANT_MANUAL, R.layout.adapter_consultant_manual)
        conversationPosition = mutableMapOf()
    }

    override fun convert(holder: BaseViewHolder, item: ConsultHomeModel) {
        when(holder.itemViewType){
            ConsultHomeModel.ITEM_TYPE_TITLE->{
                holder.setText(R.id.tv_title,item.data as String)
            }
            ConsultHomeModel.ITEM_TYPE_CONVERSATION->{
                val conversation = item.data as Conversation
                // Holders are recycled, so the name and badges are reset first. Only cached
                // visitor info fills them in again.
                holder.setText(R.id.tv_name,"")
                holder.setGone(R.id.tv_risk_status,true)
                holder.setGone(R.id.tv_user_type,true)
                conversationPosition[conversation.targetId] = holder.layoutPosition
                holder.setText(R.id.tv_time,TimeUtils.formatData(context,conversation.sentTime))
                holder.setText(R.id.tv_name,"")
                /**获取本地咨询信息 */
                val visitorInfo = CacheUtil.get().getVisitorInfoByConsultantOrAssistant(conversation.targetId)
                if (visitorInfo != null) {
                    /**设置用户名称： 如果有用户备注显示备注，没有显示用户名称 */
                    if (!TextUtils.isEmpty(visitorInfo.visitorRemark)){
                        holder.setText(R.id.tv_name,visitorInfo.visitorRemark)
                    }else{
                        holder.setText(R.id.tv_name,visitorInfo.visitorNickName)
                    }
                    /**显示访客类型 */
                    if (!visitorInfo.visitorTypeString.isNullOrEmpty()){
                        holder.setText(R.id.tv_user_type,visitorInfo.visitorTypeString)
                        holder.setGone(R.id.tv_user_type, false)
                    }

                    /**显示背景颜色*/
                    val normalShape = GradientDrawable()
                    // Color.parseColor throws on a null or malformed string. In that case the row
                    // falls back to the white rounded drawable.
                    try {
                        normalShape.setColor(Color.parseColor(visitorInfo.itemBackgroundColor))
                        normalShape.cornerRadius = QMUIDisplayHelper.dpToPx(12).toFloat()
                        holder.getView<ConstraintLayout>(R.id.con_root).background = normalShape
                    } catch (e: Exception) {
                        holder.setBackgroundResource(
                            R.id.con_root,
                            R.drawable.shape_12_radius_white_background
                        )
                    }
                    /**显示用户咨询状态*/
                    holder.setText(R.id.tv_consult_status,visitorInfo.consultStatus?.value)
                    // The risk badge shows only when isRiskStatus is true.
                    holder.setGone(R.id.tv_risk_status,!visitorInfo.isRiskStatus)
                }
                /**显示会话最后一条消息 */
                if (conversation.latestMessage != null) {
                    if (conversation.latestMessage is TextMessage) {
                        /**对不同类型的自定义消息进行处理 */
                        val textMessage: TextMessage = conversation.latestMessage as TextMessage
                        var messageModel: JsonMessageModel? = null
                        // Text that does not parse as a JSON message leaves messageModel null, and
                        // the raw text is shown instead.
                        try {
                            messageModel =
                                TextJsonMessage.getTextJsonMessage(textMessage.content)
                        } catch (e: java.lang.Exception) {
                        }
                        if (messageModel != null) {
                            // Only these message kinds set the summary from their parsed fields.
                            if (messageModel.btnType == 47 || (messageModel.type != null && messageModel.type == 1) || (messageModel.type != null && messageModel.type == 2)
                            ) {
                                // The fallback order is content, then title, then subTitle, then
                                // "...".
                                if (!TextUtils.isEmpty(messageModel.content)) {
                                    holder.setText(R.id.tv_message_summary, messageModel.content)
                                } else if (!TextUtils.isEmpty(messageModel.title)) {
                                    holder.setText(R.id.tv_message_summary, messageModel.title)
                                } else if (!TextUtils.isEmpty(messageModel.subTitle)) {
                                    holder.setText(R.id.tv_message_summary, messageModel.subTitle)
                                } else {
                                    holder.setText(R.id.tv_message_summary, "...")
                                }
                            }
                        } else {
                            holder.setText(R.id.tv_message_summary, textMessage.content)
                        }
                    } else {
                        // Non-text messages use the summary text that RongCloud's conversation
                        // config produces.
                        holder.setText(
                            R.id.tv_message_summary, RongConfigCenter
                                .conversationConfig()
                                .getMessageSummary(context, conversation.latestMessage)
                        )
                    }
                } else {
                    holder.setText(R.id.tv_message_summary, "...")
                }
                // The unread badge is hidden when the count is zero or less.
                if (conversation.unreadMessageCount > 0) {
                    holder.setText(
                        R.id.tv_unread_message_num,
                        conversation.unreadMessageCount.toString()
                    )
                    holder.setVisible(R.id.tv_unread_message_num, true)
                } else {
                    holder.setVisible(R.id.tv_unread_message_num, false)
                }
            }
            ConsultHomeModel.ITEM_TYPE_CONVERSATION_EMPTY->{
                holder.setText(R.id.tv_title,item.data as String)
            }
            else ->{

            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the row gets a full bind. Otherwise only the first payload is used, and
        // it must be a ConsultHomeModel. convert still branches on the holder's view type, so the
        // payload has to match that row's type.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position)
        }else{
            convert(holder,payloads[0] as ConsultHomeModel)
        }
    }
}
