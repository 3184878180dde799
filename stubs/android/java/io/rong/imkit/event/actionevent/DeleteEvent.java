// Stands in for the RongCloud IMKit (io.rong.imkit.event.actionevent): a message event for MessageEventListener.
package io.rong.imkit.event.actionevent;

import io.rong.imlib.model.Conversation;

public class DeleteEvent {
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final int[] messageIds;

    public DeleteEvent(Conversation.ConversationType type, String targetId, int[] messageIds) {
        this.conversationType = type;
        this.targetId = targetId;
        this.messageIds = messageIds;
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    public int[] getMessageIds() { return messageIds; }
}
