// Stands in for the RongCloud IMKit (io.rong.imkit.event.actionevent): a message event for MessageEventListener.
package io.rong.imkit.event.actionevent;

import io.rong.imlib.model.Conversation;

public class RecallEvent {
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final int messageId;

    public RecallEvent(Conversation.ConversationType type, String targetId, int messageId) {
        this.conversationType = type;
        this.targetId = targetId;
        this.messageId = messageId;
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    public int getMessageId() { return messageId; }
}
