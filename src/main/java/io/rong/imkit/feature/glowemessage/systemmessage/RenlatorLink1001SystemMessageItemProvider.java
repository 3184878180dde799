/*
 * Renders RenlatorLink1001SystemMessage rows as a card with an optional background image, title,
 * subtitle and content text plus an action button. Each optional part is shown only when its
 * string is non-empty and hidden otherwise, which keeps recycled rows from showing the previous
 * message's parts. Tapping the button passes the message's goalPath, derived from its payload, to
 * the conversation config's click listener and then records the click for analytics. The
 * conversation summary uses the first non-empty of title, subtitle and content.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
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

public class RenlatorLink1001SystemMessageItemProvider implements IMessageProvider<RenlatorLink1001SystemMessage> {
    public static final String TAG = "GloweSchedule101MessageItemProvider";

    @Override
    public boolean isSummaryType(MessageContent content) {
        // This is the summary type only for RenlatorLink1001SystemMessage instances.
        return content instanceof RenlatorLink1001SystemMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, RenlatorLink1001SystemMessage content) {
        // e.g. a null title, empty subtitle and content "Offer ends soon" yield "Offer ends soon";
        // all empty or null yield an empty span.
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
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.renlator_custom_link_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public boolean isItemViewType(UiMessage message) {
        // Claims a row exactly when its content is a RenlatorLink1001SystemMessage, which is what
        // makes the cast in bindViewHolder hold.
        return message.getMessage().getContent() instanceof RenlatorLink1001SystemMessage;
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
        RLog.d(TAG, "RenlatorLink1001SystemMessage bindViewHolder");

        final RenlatorLink1001SystemMessage message = (RenlatorLink1001SystemMessage) uiMessage.getMessage().getContent();

        // Glide loads the background string as an image source into iv_img; with no background the
        // image view is hidden so the text card stands alone.
        if (message.getBackground() != null && !message.getBackground().isEmpty()) {
            Glide.with(holder.getContext()).load(message.getBackground()).into((ImageView) holder.getView(R.id.iv_img));
            holder.setVisible(R.id.iv_img, true);
        }else{
            holder.setVisible(R.id.iv_img, false);
        }

        //标题
        if (message.getTitle() != null && !message.getTitle().isEmpty()) {
            holder.setText(R.id.tv_title, message.getTitle());
            holder.setVisible(R.id.tv_title, true);
        }else{
            holder.setVisible(R.id.tv_title, false);
        }

        //副标题
        if (message.getSubTitle() != null && !message.getSubTitle().isEmpty()) {
            holder.setText(R.id.tv_sub_title, message.getSubTitle());
            holder.setVisible(R.id.tv_sub_title, true);
        }else{
            holder.setVisible(R.id.tv_sub_title, false);
        }

        //内容
        if (message.getContent() != null && !message.getContent().isEmpty()) {
            holder.setText(R.id.tv_third_title, message.getContent());
            holder.setVisible(R.id.tv_third_title, true);
        }else{
            holder.setVisible(R.id.tv_third_title, false);
        }

        //按钮文字
        holder.setText(R.id.tv_operate, message.getMainButtonsText());

        // Button text is set with no emptiness check. The click handler captures this bind's
        // message, so a rebound recycled row gets a new listener for its new message.
        holder.setOnClickListener(R.id.tv_operate, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // goalPath is null when the payload had no goalPath key; the listener receives it
                // as is, along with R.id.tv_operate to identify the button.
                RongConfigCenter.conversationConfig().getJQSystemMessageClickListener().OnJQLinkSystemMessageClick(holder.getContext(), view, message.getGoalPath(),R.id.tv_operate);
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
