/*
 * Draws one row per schedule entry in a day's list: a time range prefix from startTime and
 * endTime, then either the busy label or the entry title. Busy rows hide the type icon and use a
 * plain white card; other rows show an icon and card colour chosen by scheduleEventType and fade
 * once their end time has passed.
 */
package cn.renlator.consultant.adapter

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import cn.renlator.base.tools.util.CalendarUtil
import cn.renlator.base.tools.util.DateUtil
import cn.renlator.consultant.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.ScheduleItemModel
import com.ralrato.baselib.utils.RouterParametersConstant

class ScheduleAdapter : BaseQuickAdapter<ScheduleItemModel, BaseViewHolder>(R.layout.adapter_schedule_item, null) {

    /**
     * Resolved on first use, once the adapter has a context, then reused for every busy row.
     */
    private val busyString by lazy { context.getString(R.string.be_busy) }

    override fun convert(holder: BaseViewHolder, item: ScheduleItemModel) {
        val cardView = holder.getView<CardView>(R.id.card_view)
        // Each time is formatted as HH:mm, so an entry running from nine to half past ten gives
        // the prefix "09:00-10:30 ".
        val timeString =
            DateUtil.translateFormat(item.startTime, "HH:mm") + "-" + DateUtil.translateFormat(
                item.endTime,
                "HH:mm"
            ) + " "//前缀公共部分
        if (item.isBusy) {//不可用
            holder.setVisible(R.id.tv_icon, false)//隐藏icon
            holder.setVisible(R.id.view_bg, true)//显示icon背景
            holder.setText(R.id.tv_desc, timeString + " " + busyString)
            // Alpha and background are reset here because a recycled card may have been faded or
            // tinted by an earlier row.
            cardView.alpha = 1f
            cardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.white))
        } else {//可用
            holder.setVisible(R.id.tv_icon, true)//显示icon
            holder.setVisible(R.id.view_bg, false)//隐藏icon背景
            holder.setText(R.id.tv_desc, timeString + " " + item.title)
            val currentCalendar = CalendarUtil.getCalendar()
            val otherCalendar = CalendarUtil.getCalendar()
            // endTime must parse with the yyyy-MM-dd HH:mm:ss pattern; if date2Date returns null,
            // the non-null assertion throws during binding.
            otherCalendar.time = DateUtil.date2Date(item.endTime, "yyyy-MM-dd HH:mm:ss")!!
            // Fades only when now is strictly after the end, so an entry ending at 10:30:00 stays
            // opaque at exactly that instant and fades right after it.
            if (currentCalendar.after(otherCalendar)) {//过期变成透明度0.5
                cardView.alpha = 0.5f
            }else{//恢复透明度
                cardView.alpha = 1f
            }
            // Reserved and immediate variants of each chat kind share one icon and colour; any
            // other type gets the calendar icon with the same card colour as video entries.
            when (item.scheduleEventType) {
                RouterParametersConstant.ScheduleEventType.BUSY_TIME -> {
                    holder.setText(R.id.tv_icon, R.string.article_line)
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorD9D0F1))
                }

                //视频即时 预约
                RouterParametersConstant.ScheduleEventType.VIDEO_CHAT_RESERVE,
                RouterParametersConstant.ScheduleEventType.VIDEO_CHAT_IMMEDIATE -> {
                    holder.setText(R.id.tv_icon, R.string.video_r_call_line)
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.color3D1864AB))
                }

                //图文即时 预约
                RouterParametersConstant.ScheduleEventType.REALTIME_TEXT_RESERVE,
                RouterParametersConstant.ScheduleEventType.REALTIME_TEXT_IMMEDIATE -> {
                    holder.setText(R.id.tv_icon, R.string.question_answer_line)
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorD8E5C5))
                }
              else -> {
                  holder.setText(R.id.tv_icon, R.string.calendar_todo_line_2)
                  cardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.color3D1864AB))
               }
            }
        }
    }

}
