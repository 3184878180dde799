// Stands in for the RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider):
// a provider whose content view is framed by the kit: the message time (mConfig.showTime), the side
// (sent right, received left, or centred), and a bubble (mConfig.showContentBubble).
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.conversation.MessageViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RongUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class BaseMessageItemProvider<T extends MessageContent> implements IMessageProvider<T> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    /**
     * Only a time line is added above the content, while IMKit's frame also holds the sender's
     * portrait and name, a read state and a send-failure warning. So showReadState and showWarning
     * are never read in this stub.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = RongUtils.dip2px(8);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        TextView time = new TextView(context);
        time.setTextSize(12);
        time.setTextColor(Color.GRAY);
        time.setGravity(Gravity.CENTER_HORIZONTAL);
        row.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(context);
        row.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder content = onCreateMessageContentViewHolder(container, viewType);
        container.addView(content.itemView);
        return new MessageViewHolder(context, row, content, time, container);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(final ViewHolder holder, final UiMessage uiMessage, final int position, final List<UiMessage> list,
                               final IViewProviderListener<UiMessage> listener) {
        final T content = (T) uiMessage.getMessage().getContent();
        if (!(holder instanceof MessageViewHolder)) {
            bindMessageContentViewHolder(holder, holder, content, uiMessage, position, list, listener);
            return;
        }
        final MessageViewHolder mh = (MessageViewHolder) holder;
        bindMessageContentViewHolder(mh.content, mh, content, uiMessage, position, list, listener);

        Message m = uiMessage.getMessage();
        mh.time.setVisibility(mConfig.showTime ? View.VISIBLE : View.GONE);
        mh.time.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(m.getSentTime())));
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mh.container.getLayoutParams();
        lp.gravity = mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL
                : (m.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
        mh.container.setLayoutParams(lp);
        // A plain rounded rectangle in two colours stands in for IMKit's nine-patch bubble
        // backgrounds.
        if (mConfig.showContentBubble) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setCornerRadius(RongUtils.dip2px(8));
            bubble.setColor(m.getMessageDirection() == Message.MessageDirection.SEND ? 0xFFD6ECFF : 0xFFF2F2F2);
            int pad = RongUtils.dip2px(10);
            mh.container.setBackground(bubble);
            mh.container.setPadding(pad, pad, pad, pad);
        } else {
            mh.container.setBackground(null);
            mh.container.setPadding(0, 0, 0, 0);
        }
        mh.content.itemView.setOnClickListener(v -> {
            if (!onItemClick(mh.content, content, uiMessage, position, list, listener) && listener != null) {
                listener.onViewClick(MessageViewModel.CONTENT_CLICK, uiMessage);
            }
        });
        mh.content.itemView.setOnLongClickListener(v -> listener != null && listener.onViewLongClick(MessageViewModel.CONTENT_LONG_CLICK, uiMessage));
    }

    @Override
    public boolean isItemViewType(UiMessage item) {
        return item != null && item.getMessage() != null && isMessageViewType(item.getMessage().getContent());
    }

    @Override
    public boolean isSummaryType(MessageContent messageContent) {
        return isMessageViewType(messageContent);
    }

    @Override
    public boolean showSummaryWithName() {
        return true;
    }

    @Override
    public abstract Spannable getSummarySpannable(Context context, T t);

    /** The kit's frame around a content holder. */
    public static class MessageViewHolder extends ViewHolder {
        public final ViewHolder content;
        final TextView time;
        final FrameLayout container;

        MessageViewHolder(Context context, View row, ViewHolder content, TextView time, FrameLayout container) {
            super(context, row);
            this.content = content;
            this.time = time;
            this.container = container;
        }
    }
}
