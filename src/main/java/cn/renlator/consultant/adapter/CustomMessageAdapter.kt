/*
 * Lists saved custom messages with an optional tag and forwards taps to an external listener.
 * Tapping the message text or the edit button calls editMsg, the usage button calls copyMsg, and
 * each click is also reported to the Sensors Data tracker. The click listeners are set inside
 * convert, so every rebind replaces them with ones that capture the current item. Updates that
 * carry a payload are bound from the payload item rather than from the stored data.
 */
package cn.renlator.consultant.adapter

import android.widget.TextView

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.body.CustomMessageBody
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 自定义消息 adapter
 */
class CustomMessageAdapter : BaseQuickAdapter<CustomMessageBody, BaseViewHolder>(
    R.layout.adapter_custom_message,
) {

    interface OnItemClickListener {
        fun editMsg(pos: Int, item: CustomMessageBody)
        fun copyMsg(pos: Int, item: CustomMessageBody)
    }

    var listener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: CustomMessageBody) {
        holder.setText(R.id.tv_msg, item.content)
        // setVisible(false) leaves the tag invisible but still taking up its space.
        if (item.tag.isEmpty()) {
            holder.setVisible(R.id.tv_tag, false)
        } else {
            holder.setText(R.id.tv_tag, item.tag)
            holder.setVisible(R.id.tv_tag, true)
        }
        holder.getView<TextView>(R.id.tv_msg).setOnClickListener {
            // layoutPosition is read when the tap happens, not at bind time, so it reflects where
            // the row is at the moment of the click.
            listener?.editMsg(holder.layoutPosition, item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.getView<TextView>(R.id.tv_edit).setOnClickListener {
            listener?.editMsg(holder.layoutPosition, item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.getView<TextView>(R.id.tv_usage).setOnClickListener {
            listener?.copyMsg(holder.layoutPosition, item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // For a payload update, only the first payload is used and it must be a CustomMessageBody,
        // otherwise the cast throws.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // For a payload update, the row is rebound from the payload item, so the text, the tag's
            // visibility and the click listeners all reflect the new item.
            val item = payloads[0] as CustomMessageBody
            convert(holder, item)
        }
    }
}
