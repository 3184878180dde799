package cn.renlator.consultant.adapter

import android.text.TextUtils

import cn.renlator.consultant.R
import cn.renlator.consultant.utils.MemoryCacheUtil

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.ConsultHomeModel
import com.ralrato.baselib.model.JsonMessageModel
import com.ralrato.baselib.model.TextJsonMessage
import com.ralrato.baselib.utils.CacheUtil

import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.utils.TimeUtils
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage

/**
 * 咨询师首页-消息列表-adapter
 */
class ConsultHomeAdapter : BaseMultiItemQuickAdapter<ConsultHomeModel, BaseViewHolder>() {

    val TAG = "ConsultHomeAdapter"

    var conversationPosition: MutableMap<String, Int> = mutableMapOf()

    /**
     * These view types are the integers that ConsultHomeModel.itemType must carry: 1 is a title, 2
     * is a conversation, 3 is the manual entry and 4 is the empty placeholder.
     */
    init {
        addItemType(
            ConsultHomeModel.ITEM_TYPE_TITLE, R.layout.adapter_title
        )
        addItemType(
            ConsultHomeModel.ITEM_TYPE_CONVERSATION_EMPTY,
            R.layout.adapter_conversation_empty
        )
        addItemType(
            ConsultHomeModel.ITEM_TYPE_CONVERSATION, R.layout.adapter_conversation
        )
        addItemType(
            ConsultHomeModel.ITEM_TYPE_CONSULT_ASSISTANT_MANUAL,
            R.layout.adapter_consultant_manual
        )
    }

    override fun convert(holder: BaseViewHolder, item: ConsultHomeModel) {
        // Type 3 has no branch, so its layout is shown exactly as inflated.
        when (holder.itemViewType) {
            ConsultHomeModel.ITEM_TYPE_TITLE -> {
                val s = item.data as String
                holder.setText(R.id.tv_title, s)
            }

            ConsultHomeModel.ITEM_TYPE_CONVERSATION -> {
                val it = item.data as Conversation
                holder.setText(R.id.tv_name, "")
                // The mark icon is shown only for conversations whose target id is in the
                // in-memory mark list.
                if (MemoryCacheUtil.get().markConversationList.contains(it.targetId)) {
                    holder.setVisible(R.id.iv_mark, true)
                } else {
                    holder.setGone(R.id.iv_mark, true)
                }
                // Maps the target id to the row's current layout position, so this adapter can
                // later be refreshed for that conversation alone. Entries are overwritten on each
                // bind and are never removed.
                conversationPosition[it.targetId] = holder.layoutPosition
                holder.setText(R.id.tv_time, TimeUtils.formatData(context, it.sentTime))
                // The name is cleared before the cache lookup. Otherwise a recycled row would keep
                // the previous visitor's name when no cached info is found.
                holder.setText(R.id.tv_name, "")
                val consultantInfo =
                    CacheUtil.get().getVisitorInfoByConsultantOrAssistant(it.targetId)
                if (consultantInfo != null) {
                    // A non-empty remark takes priority over the nickname.
                    if (!TextUtils.isEmpty(consultantInfo.visitorRemark)) {
                        holder.setText(R.id.tv_name, consultantInfo.visitorRemark)
                    } else {
                        holder.setText(R.id.tv_name, consultantInfo.visitorNickName)
                    }
                    val visitorTypeString = consultantInfo.visitorTypeString
                    if (!visitorTypeString.isNullOrEmpty()) {
                        holder.setText(R.id.tv_user_type, consultantInfo.visitorTypeString)
                        holder.setGone(R.id.tv_user_type, false)
                    } else {
                        holder.setGone(R.id.tv_user_type, true)
                    }
                }


                // With no latest message, "..." is shown as a placeholder summary.
                if (it.latestMessage == null) {
                    holder.setText(R.id.tv_message_summary, "...")
                } else if (it.latestMessage is TextMessage) {
                    val textMessage = it.latestMessage as TextMessage
                    var jsonMessageModel: JsonMessageModel? = null
                    // Text that cannot be parsed as a JSON message is not an error. It falls
                    // through to the raw text below.
                    try {
                        jsonMessageModel = TextJsonMessage.getTextJsonMessage(textMessage.content)
                    } catch (e: Exception) {
                    }
                    if (jsonMessageModel != null) {
                        // Only btnType 47 or type 1 or 2 get a summary from JSON fields; for other
                        // parsed JSON messages, the summary left over from a recycled row stays in
                        // place.
                        if ((jsonMessageModel.btnType == 47) || (jsonMessageModel.type != null && jsonMessageModel.type == 1) || (jsonMessageModel.type != null && jsonMessageModel.type == 2)) {
                            // The fallback order is content, then title, then subTitle, and
                            // finally "...".
                            if (!TextUtils.isEmpty(jsonMessageModel.content)) {
                                holder.setText(R.id.tv_message_summary, jsonMessageModel.content)
                            } else if (!TextUtils.isEmpty(jsonMessageModel.title)) {
                                holder.setText(R.id.tv_message_summary, jsonMessageModel.title)
                            } else if (!TextUtils.isEmpty(jsonMessageModel.subTitle)) {
                                holder.setText(R.id.tv_message_summary, jsonMessageModel.subTitle)
                            } else {
                                holder.setText(R.id.tv_message_summary, "...")
                            }
                        }
                    } else {
                        holder.setText(R.id.tv_message_summary, textMessage.content)
                    }
                } else {
                    // Messages that are not text use the summary text from the IM kit's
                    // conversation config.
                    holder.setText(
                        R.id.tv_message_summary, RongConfigCenter.conversationConfig()
                            .getMessageSummary(context, it.latestMessage)
                    )
                }

                // The badge is hidden when the unread count is zero or lower.
                if (it.unreadMessageCount > 0) {
                    holder.setText(R.id.tv_unread_message_num, "${it.unreadMessageCount}")
                    holder.setVisible(R.id.tv_unread_message_num, true)
                } else {
                    holder.setVisible(R.id.tv_unread_message_num, false)
                }
            }

            ConsultHomeModel.ITEM_TYPE_CONVERSATION_EMPTY -> {
                val s = item.data as String
                holder.setText(R.id.tv_title, s)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload means a full bind. Otherwise the first payload is taken as a
        // replacement model and bound in place of the stored item, and any further payloads are
        // ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position)
        } else {
            convert(holder, payloads[0] as ConsultHomeModel)
        }
    }
}
