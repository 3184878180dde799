/*
 * Shared layout, binding and summary logic for schedule message cards, generic over any
 * RenlatorScheduleBaseMessage subtype. onCreateViewHolder inflates one common schedule layout, and
 * bindViewHolder fills it from the message content, hiding the operate button and toggling the
 * bottom hint and subtitle rows. A tap on the schedule block is forwarded, at click time, to the
 * click listener held by the conversation config together with the underlying Message, then
 * reported to analytics.
 */
package io.rong.imkit.feature.glowemessage;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.feature.glowemessage.systemmessage.RenlatorScheduleBaseMessage;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.List;

/**
 * 日程消息基类
 * 负责创建布局、点击事件等
 */
public abstract class BaseRenlatorScheduleMessageItemProvider<T extends RenlatorScheduleBaseMessage> implements IMessageProvider<T> {

    //会话摘要：依次取标题、副标题、内容
    @Override
    public Spannable getSummarySpannable(Context context, RenlatorScheduleBaseMessage content) {
        // Priority is title, then subtitle, then content; e.g. title "" and subtitle "Team sync"
        // give "Team sync", and all empty or null give an empty span.
        String str = "";
        if (content.getTitle() != null && !content.getTitle().isEmpty()) {
            str = content.getTitle();
        } else if (content.getSubTitle() != null && !content.getSubTitle().isEmpty()) {
            str = content.getSubTitle();
        } else if (content.getContent() != null && !content.getContent().isEmpty()) {
            str = content.getContent();
        }
        return new SpannableString(str);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //使用公共布局
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.renlator_message_schedule, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * 卡片UI
     *
     * @param holder   ViewHolder
     * @param uiMessage
     * @param position 下标
     * @param list
     * @param listener
     */
    @Override
    public void bindViewHolder(final ViewHolder holder, final UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        // The cast assumes this provider is only bound to rows whose content is a schedule
        // message.
        RenlatorScheduleBaseMessage scheduleMessage = (RenlatorScheduleBaseMessage) uiMessage.getMessage().getContent();

        //主标题
        holder.setVisible(R.id.tv_operate, false);

        holder.setText(R.id.tv_title,scheduleMessage.getTitle());
        //布局1
        holder.setText(R.id.tv_schedule_title,scheduleMessage.getCalendarEventTitle());
        holder.setText(R.id.tv_schedule_time,scheduleMessage.getCalendarEventTime());
        //设置点击事件
        holder.setOnClickListener(R.id.con_schedule, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is looked up on each click, so whichever one the config holds at
                // that moment receives the event; R.id.con_schedule is passed so the receiver
                // knows which area was tapped.
                RongConfigCenter.conversationConfig().getJQSystemMessageClickListener().OnJQScheduleSystemMessageClick(holder.getContext(), view, uiMessage.getMessage(),R.id.con_schedule);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Both branches set visibility because recycled holders keep the previous row's state; the
        // hint is parsed as HTML and drawn bold.
        if (!TextUtils.isEmpty(scheduleMessage.getBottomHint())) {
            holder.setVisible(R.id.tv_bottom_title, true);
            TextView bottomTitle = holder.getView(R.id.tv_bottom_title);
            bottomTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            bottomTitle.setText(Html.fromHtml(scheduleMessage.getBottomHint()));
            holder.setVisible(R.id.tv_bottom_title, true);
        }else{
            holder.setVisible(R.id.tv_bottom_title, false);
        }

        //副标题
        if(TextUtils.isEmpty(scheduleMessage.getSubTitle())){
            // An empty or null subtitle hides the third-line row instead of leaving stale text
            // from a recycled row visible.
            holder.setVisible(R.id.tv_third_title, false);
        }else{
            holder.setVisible(R.id.tv_third_title, true);
            holder.setText(R.id.tv_third_title, scheduleMessage.getSubTitle());
        }
    }

    //是否显示名字
    @Override
    public boolean showSummaryWithName() {
        // Summaries are shown without the sender name.
        return false;
    }
}
