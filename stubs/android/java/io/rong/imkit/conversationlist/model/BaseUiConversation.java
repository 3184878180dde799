// Stands in for the RongCloud IMKit (io.rong.imkit.conversationlist.model.BaseUiConversation): one row
// of the conversation list: the conversation snapshot (mCore) and its summary text.
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.text.Spannable;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public Conversation mCore;
    public Spannable mConversationContent;

    public BaseUiConversation(Context context, Conversation conversation) {
        mCore = conversation;
        mConversationContent = RongConfigCenter.conversationConfig().getMessageSummary(context, conversation.getLatestMessage());
    }

    public Conversation getConversation() {
        return mCore;
    }
}
