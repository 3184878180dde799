// Stands in for the RongCloud IMKit (io.rong.imkit.MessageItemLongClickAction): one entry of the menu
// a long-pressed message offers (title, whether it applies, what it does).
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.model.UiMessage;

public class MessageItemLongClickAction {
    public interface MessageItemLongClickListener {
        boolean onMessageItemLongClick(Context context, UiMessage message);
    }

    public interface Filter {
        boolean filter(UiMessage message);
    }

    private final int titleResId;
    private final MessageItemLongClickListener listener;
    private final Filter filter;

    private MessageItemLongClickAction(Builder b) {
        titleResId = b.titleResId;
        listener = b.listener;
        filter = b.filter;
    }

    public String getTitle(Context context) {
        return titleResId != 0 ? context.getString(titleResId) : "";
    }

    public boolean filter(UiMessage message) {
        return filter == null || filter.filter(message);
    }

    public boolean onMessageItemLongClick(Context context, UiMessage message) {
        return listener != null && listener.onMessageItemLongClick(context, message);
    }

    public static class Builder {
        private int titleResId;
        private MessageItemLongClickListener listener;
        private Filter filter;

        public Builder() {
        }

        public Builder titleResId(int resId) {
            titleResId = resId;
            return this;
        }

        public Builder actionListener(MessageItemLongClickListener l) {
            listener = l;
            return this;
        }

        public Builder showFilter(Filter f) {
            filter = f;
            return this;
        }

        public MessageItemLongClickAction build() {
            return new MessageItemLongClickAction(this);
        }
    }
}
