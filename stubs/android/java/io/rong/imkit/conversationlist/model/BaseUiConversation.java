// Stands in for the RongCloud IMKit (io.rong.imkit.conversationlist.model.BaseUiConversation): one row
// of the conversation list: the conversation snapshot (mCore).
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

/**
 * Only the snapshot; the kit's row also carries title, portrait and summary.
 */
public class BaseUiConversation {
    public Conversation mCore;

    public BaseUiConversation(Conversation conversation) {
        mCore = conversation;
    }
}
