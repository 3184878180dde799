// Stands in for the RongCloud IM SDK (io.rong.imlib.model.Message): one message of a conversation,
// with the ids and the time the in-memory store (RongIMClient) assigns.
package io.rong.imlib.model;

import java.util.HashMap;

public class Message {
    public enum MessageDirection {
        SEND, RECEIVE
    }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private int messageId;
    private MessageDirection messageDirection = MessageDirection.SEND;
    private long sentTime;
    private MessageContent content;
    private HashMap<String, String> expansion;

    public Message() {
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message m = new Message();
        m.targetId = targetId;
        m.conversationType = type;
        m.content = content;
        return m;
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    public int getMessageId() { return messageId; }

    public void setMessageId(int messageId) { this.messageId = messageId; }

    public MessageDirection getMessageDirection() { return messageDirection; }

    public void setMessageDirection(MessageDirection d) { this.messageDirection = d; }

    public long getSentTime() { return sentTime; }

    public void setSentTime(long sentTime) { this.sentTime = sentTime; }

    public MessageContent getContent() { return content; }

    public void setContent(MessageContent content) { this.content = content; }

    /** The message's expansion key/values: none here (the in-memory client keeps no expansions). */
    public HashMap<String, String> getExpansion() { return expansion; }
}
