// Stands in for the RongCloud IMKit's fallback provider: any message no other provider takes is
// shown as a small grey "[type]" line.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class DefaultMessageItemProvider implements IMessageProvider<MessageContent> {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_unknown_message, parent, false);
        return new ViewHolder(parent.getContext(), v);
    }

    @Override
    public boolean isItemViewType(UiMessage item) {
        return true;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Shows the message's object name in brackets, where IMKit shows a fixed, localized
        // unknown-message text.
        holder.setText(R.id.rc_text, describe(uiMessage.getMessage().getContent()));
    }

    private static String describe(MessageContent c) {
        String name = RongIMClient.getObjectName(c);
        return "[" + (name != null ? name : c == null ? "消息" : c.getClass().getSimpleName()) + "]";
    }

    @Override
    public boolean isSummaryType(MessageContent messageContent) {
        return true;
    }

    @Override
    public boolean showSummaryWithName() {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        return new SpannableString(describe(content));
    }
}
