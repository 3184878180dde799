// Stands in for the RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider.IMessageProvider):
// renders one kind of message in a conversation page and makes its summary for conversation lists.
// Registered with RongConfigCenter.conversationConfig().addMessageProvider(...).
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public interface IMessageProvider<T extends MessageContent> {
    ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    boolean isItemViewType(UiMessage item);

    void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    boolean isSummaryType(MessageContent messageContent);

    boolean showSummaryWithName();

    Spannable getSummarySpannable(Context context, T t);
}
