/*
 * Renders a chat-list item for RenlatorRiskEscalationMessage content in the Rong IM message list.
 * onCreateViewHolder inflates a single layout, and bindViewHolder matches the content's
 * messageType against RiskEscalationLevel to set the title, its color, the instruction text and
 * the visibility of the second title, bottom link and stop button. Tappable spans and the stop
 * button all forward to the listener returned by
 * RongConfigCenter.conversationConfig().getJQRiskReportMessageClickListener(), passing the level,
 * the tapped view and the message content. isItemViewType must route only this content type here,
 * because binding casts without a check. The summary methods give the conversation list a fixed
 * label.
 */
package io.rong.imkit.feature.risk

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralrato.baselib.utils.SpannableStringUtil

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.rong.common.RLog
import io.rong.imkit.R
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imlib.model.MessageContent

class RenlatorRiskEscalationMessageItemProvider : IMessageProvider<RenlatorRiskEscalationMessage> {

    /**
     * Log tag used by the debug line at the start of bindViewHolder.
     */
    val TAG = "RenlatorRiskEscalationMessageItemProvider"

    /**
     * Codes compared with messageType by plain equality, each selecting one branch of
     * bindViewHolder. A value other than these four matches no branch, so nothing in the holder is
     * changed for it.
     */
    object RiskEscalationLevel {
        /** 低风险 */
        val LOW = 0x88

        /** 高风险 */
        val HIGH = 0x89

        /** 即刻风险 */
        val IMMEDIATELY = 0x8a

        /** 未成年 */
        val TEENAGER = 0x8b

    }

    /**
     * Each matched branch sets the visibility of tv_second_title, tv_bottom_more and
     * tv_stop_service explicitly. A holder bound earlier to another level therefore does not keep
     * that level's layout.
     */
    override fun bindViewHolder(
        holder: io.rong.imkit.widget.adapter.ViewHolder,
        uiMessage: UiMessage,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        RLog.d(TAG, "RenlatorRiskEscalationMessage bindViewHolder")

        val message = uiMessage.message
        // Unchecked cast. It relies on isItemViewType having routed only
        // RenlatorRiskEscalationMessage content here, and throws ClassCastException for anything
        // else.
        val messageRisk = message.content as RenlatorRiskEscalationMessage
        // LinkMovementMethod routes taps on the text to its clickable spans; without it the spans
        // in tv_content would show but not respond. The transparent highlight removes the colored
        // background drawn over a pressed span.
        val textView = holder.getView<TextView>(R.id.tv_content)
        textView.highlightColor = holder.context.resources.getColor(android.R.color.transparent)
        textView.movementMethod = LinkMovementMethod.getInstance()

        // Same setup as tv_content, for the single support link that HIGH and IMMEDIATELY place in
        // tv_bottom_more.
        val bottomMore = holder.getView<TextView>(R.id.tv_bottom_more)
        bottomMore.highlightColor = holder.context.resources.getColor(android.R.color.transparent)
        bottomMore.movementMethod = LinkMovementMethod.getInstance()

        // Chooses the branch. For example, 0x89 equals RiskEscalationLevel.HIGH, giving the
        // warn-colored title, the visible stop button and the support link.
        val messageType = messageRisk.messageType
        // LOW has plain text with no spans, a yellow title, and all three optional views hidden.
        // tv_second_title gets no text here because it is not shown.
        if (messageType == RiskEscalationLevel.LOW) {
            holder.setText(R.id.tv_title, "来访评估为低风险")
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(holder.context, com.ralrato.base.style.R.color.yellow))
            holder.setVisible(R.id.tv_second_title, false)
            holder.setVisible(R.id.tv_bottom_more, false)
            holder.setVisible(R.id.tv_stop_service, false)
            holder.setText(
                R.id.tv_content,

                "1.若您可以继续接待该来访，请关注来访状态变化，并与其制定安全计划。\n" +
                        "2.若您觉得无法胜任，与来访说明情况后操作平台转介。"
            )

        } else if (messageType == RiskEscalationLevel.HIGH) {
            holder.setText(R.id.tv_title, "来访评估为高风险")
            holder.setText(R.id.tv_second_title, "请按以下步骤，终止咨询")
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(holder.context, com.ralrato.base.style.R.color.warn))
            holder.setVisible(R.id.tv_second_title, true)
            holder.setVisible(R.id.tv_bottom_more, true)
            holder.setVisible(R.id.tv_stop_service, true)
            // The clickSpan and styleSpan ranges use the same offsets into the concatenated
            // instruction text. Any edit to a sentence before the link shifts it, so both pairs
            // must change together. The 0 passed to onSpanClick identifies this as the branch's
            // only link.
            holder.setText(
                R.id.tv_content, SpannableStringUtil
                    .Builder(
                        "1.向来访说明，为确保咨询服务效果，\u0020Renlator\u0020阁楼可能无法为其提供线上心理咨询服务。\n" +
                                "2.给来访提供心理热线，并建议其前往当地医院进行线下咨询。\n" +
                                "3.告知来访其在\u0020Renlator\u0020阁楼的咨询方案将被终止，确保来访同意终止咨询。费用按使用情况退还，查看咨询终止退款规则。\n" +
                                "4.完成以上步骤后，方可前往终止咨询。若未按步骤终止咨询继续接待来访，咨询师需承担相应后果。"
                    )
                    .clickSpan(
                        true, 129, 139,
                        object : SpannableStringUtil.OnSpanClickListener {
                            override fun onSpanClick(view: View) {
                                RongConfigCenter.conversationConfig()
                                    .getJQRiskReportMessageClickListener()
                                    .onSpanClick(
                                        RiskEscalationLevel.HIGH, view, 0, messageRisk
                                    )
                            }
                        })
                    .styleSpan(1, 129, 139)
                    .build()
            )
            // Reports the level to onRiskClick first, then records the click with the Sensors
            // analytics helper. Span taps in this class are not passed to that helper.
            holder.setOnClickListener(R.id.tv_stop_service, object : View.OnClickListener {
                override fun onClick(v: View) {
                    RongConfigCenter.conversationConfig().getJQRiskReportMessageClickListener()
                        .onRiskClick(
                            RiskEscalationLevel.HIGH,
                            v,
                            messageRisk
                        )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            // "如需更多支持请联系风控小组" is 13 characters long, so the range 0 to 13 covers the whole string.
            // Its tap calls onRiskClick with the same level, just as the stop button does.
            holder.setText(R.id.tv_bottom_more, SpannableStringUtil
                .Builder("如需更多支持请联系风控小组")
                .clickSpan(true, 0, 13, object : SpannableStringUtil.OnSpanClickListener {
                    override fun onSpanClick(view: View) {
                        RongConfigCenter.conversationConfig().getJQRiskReportMessageClickListener()
                            .onRiskClick(
                                RiskEscalationLevel.HIGH,
                                view,
                                messageRisk
                            )
                    }
                })
                .styleSpan(1, 0, 13)
                .build())
        } else if (messageType == RiskEscalationLevel.IMMEDIATELY) {
            // IMMEDIATELY adds a first step about contacting the client, so its text is longer and
            // carries two links instead of one.
            holder.setText(R.id.tv_title, "来访评估为即刻风险")
            holder.setText(R.id.tv_second_title, "请按以下步骤，终止咨询")
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(holder.context, com.ralrato.base.style.R.color.warn))
            holder.setVisible(R.id.tv_second_title, true)
            holder.setVisible(R.id.tv_bottom_more, true)
            holder.setVisible(R.id.tv_stop_service, true)
            // Two links share the level IMMEDIATELY and differ only in the index passed to
            // onSpanClick: 0 for the range 22 to 33, 1 for the range 164 to 174. Both ranges
            // depend on the exact wording below.
            holder.setText(
                R.id.tv_content, SpannableStringUtil
                    .Builder(
                        "1.电话来访或紧急联系人，确保来访人身安全，查看来访紧急联系人信息。\n" +
                                "2.向来访说明，为确保咨询服务效果，\u0020Renlator\u0020阁楼可能无法为其提供线上心理咨询服务。\n" +
                                "3.给来访提供心理热线，并建议其前往当地医院进行线下咨询。\n" +
                                "4.告知来访其在\u0020Renlator\u0020阁楼的咨询方案将被终止，确保来访同意终止咨询。费用按使用情况退还，查看咨询终止退款规则。\n" +
                                "5.完成以上步骤后，方可前往终止咨询。若未按平台指引终止咨询继续接待来访，咨询师需承担相应后果。"
                    )
                    .clickSpan(
                        true, 22, 33,
                        object : SpannableStringUtil.OnSpanClickListener {
                            override fun onSpanClick(view: View) {
                                RongConfigCenter.conversationConfig()
                                    .getJQRiskReportMessageClickListener()
                                    .onSpanClick(
                                        RiskEscalationLevel.IMMEDIATELY, view, 0, messageRisk
                                    )
                            }
                        })
                    .styleSpan(1, 22, 33)
                    .clickSpan(
                        true, 164, 174,
                        object : SpannableStringUtil.OnSpanClickListener {
                            // Second link of this text, reported with index 1 so the receiver can
                            // tell it apart from the first.
                            override fun onSpanClick(view: View) {
                                RongConfigCenter.conversationConfig()
                                    .getJQRiskReportMessageClickListener()
                                    .onSpanClick(
                                        RiskEscalationLevel.IMMEDIATELY, view, 1, messageRisk
                                    )
                            }
                        })
                    .styleSpan(1, 164, 174)
                    .build()
            )
            // Same stop-button handling as HIGH, reporting IMMEDIATELY before the analytics call.
            holder.setOnClickListener(R.id.tv_stop_service, object : View.OnClickListener {
                override fun onClick(v: View) {
                    RongConfigCenter.conversationConfig().getJQRiskReportMessageClickListener()
                        .onRiskClick(
                            RiskEscalationLevel.IMMEDIATELY,
                            v,
                            messageRisk
                        )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            // Support link covering all 13 characters, reporting IMMEDIATELY through onRiskClick.
            holder.setText(R.id.tv_bottom_more, SpannableStringUtil
                .Builder("如需更多支持请联系风控小组")
                .clickSpan(true, 0, 13, object : SpannableStringUtil.OnSpanClickListener {
                    override fun onSpanClick(view: View) {
                        RongConfigCenter.conversationConfig().getJQRiskReportMessageClickListener()
                            .onRiskClick(
                                RiskEscalationLevel.IMMEDIATELY,
                                view,
                                messageRisk
                            )
                    }
                })
                .styleSpan(1, 0, 13)
                .build())
        } else if (messageType == RiskEscalationLevel.TEENAGER) {
            // TEENAGER hides tv_bottom_more, so this branch sets no support link. Its instruction
            // text has one link, reported with index 0.
            holder.setText(R.id.tv_title, "来访为未成年")
            holder.setText(R.id.tv_second_title, "请按以下步骤，终止咨询")
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(holder.context, com.ralrato.base.style.R.color.warn))
            holder.setVisible(R.id.tv_second_title, true)
            holder.setVisible(R.id.tv_bottom_more, false)
            holder.setVisible(R.id.tv_stop_service, true)
            // This reuses the range 129 to 139 from the HIGH branch, but it applies to this
            // branch's own string. That string's wording and spacing differ from HIGH's, so each
            // branch's offsets must be kept in line with its own text.
            holder.setText(
                R.id.tv_content, SpannableStringUtil
                    .Builder(
                        "1.向来访说明，为确保咨询服务效果，Renlator 阁楼的线上心理咨询服务不面向未成年来访。\n" +
                                "2.给来访提供心理热线，并建议其前往当地医院进行线下咨询。\n" +
                                "3.告知来访其在 Renlator 阁楼的咨询方案将被终止，确保来访同意终止咨询。费用按使用情况退还，查看咨询终止退款规则。\n" +
                                "4.完成以上步骤后，方可前往终止咨询。若未按步骤终止咨询继续接待来访，咨询师需承担相应后果。"
                    )
                    .clickSpan(
                        true, 129, 139,
                        object : SpannableStringUtil.OnSpanClickListener {
                            override fun onSpanClick(view: View) {
                                RongConfigCenter.conversationConfig()
                                    .getJQRiskReportMessageClickListener()
                                    .onSpanClick(
                                        RiskEscalationLevel.TEENAGER, view, 0, messageRisk
                                    )
                            }
                        })
                    .styleSpan(1, 129, 139)
                    .build()
            )
            // Same stop-button handling as the other branches, reporting TEENAGER before the
            // analytics call.
            holder.setOnClickListener(R.id.tv_stop_service, object : View.OnClickListener {
                override fun onClick(v: View) {
                    RongConfigCenter.conversationConfig().getJQRiskReportMessageClickListener()
                        .onRiskClick(
                            RiskEscalationLevel.TEENAGER,
                            v,
                            messageRisk
                        )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
    }

    /**
     * Inflates with attachToRoot false. The parent supplies layout params, and the adapter, not
     * the inflater, adds the view. All four levels share this one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): io.rong.imkit.widget.adapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val v = layoutInflater.inflate(R.layout.renlator_risk_escalation_message, parent, false)

        return io.rong.imkit.widget.adapter.ViewHolder(parent.context, v)
    }

    /**
     * The !! throws NullPointerException for a null item. Returning true only for this content
     * type is what keeps the unchecked cast in bindViewHolder valid.
     */
    override fun isItemViewType(item: UiMessage?): Boolean = item!!.message.content is RenlatorRiskEscalationMessage
    /**
     * An is-check on null content yields false, so a null messageContent is never treated as this
     * summary type.
     */
    override fun isSummaryType(messageContent: MessageContent?): Boolean =
        messageContent is RenlatorRiskEscalationMessage

    override fun showSummaryWithName(): Boolean = false

    /**
     * The summary label is the same for every level; messageType is not read here.
     */
    override fun getSummarySpannable(context: Context?, t: RenlatorRiskEscalationMessage): Spannable =
        SpannableString("风险评估")
}
