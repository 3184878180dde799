/*
 * Renders RenlatorLink101SystemMessage rows with the link layout, showing the help title as the
 * row text. Tapping that text forwards the whole Message, rather than the URL, and the text view's
 * id to the conversation config's schedule-click callback, then records the click for analytics.
 * The summary is the help title, or an empty span when it is null or empty.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.rong.common.RLog;
import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 帮助链接消息
 */
public class RenlatorLink101SystemMessageItemProvider implements IMessageProvider<RenlatorLink101SystemMessage> {
    public static final String TAG = "GloweSchedule101MessageItemProvider";

    @Override
    public boolean isSummaryType(MessageContent content) {
        return content instanceof RenlatorLink101SystemMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, RenlatorLink101SystemMessage content) {
        // e.g. a null helpTitle gives an empty span rather than a null-text summary.
        String str = "";
        if (content.getHelpTitle() != null && !content.getHelpTitle().isEmpty()) {
            str = content.getHelpTitle();
        }
        return new SpannableString(str);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //使用公共布局
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.renlator_message_link, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public boolean isItemViewType(UiMessage message) {
        // Claims a row exactly when its content is a RenlatorLink101SystemMessage, which the cast
        // in bindViewHolder relies on.
        return message.getMessage().getContent() instanceof RenlatorLink101SystemMessage;
    }

    /**
     * 卡片UI
     *
     * @param holder   ViewHolder
     * @param uiMessage
     * @param position 下标
     */
    @Override
    public void bindViewHolder(final ViewHolder holder, final UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        RLog.d(TAG, "RenlatorLink101SystemMessage bindViewHolder");

        final RenlatorLink101SystemMessage message = (RenlatorLink101SystemMessage) uiMessage.getMessage().getContent();
        // The title is bound without the emptiness check the summary uses.
        holder.setText(R.id.tv_message_content, message.getHelpTitle());
        //设置点击事件
        holder.setOnClickListener(R.id.tv_message_content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is fetched at click time and gets tv_message_content as the id, so
                // it can tell this tap apart from other card areas.
                RongConfigCenter.conversationConfig().getJQSystemMessageClickListener().OnJQScheduleSystemMessageClick(holder.getContext(), view, uiMessage.getMessage(),R.id.tv_message_content);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public boolean showSummaryWithName() {
        // Summary lines omit the sender name.
        return false;
    }
}
