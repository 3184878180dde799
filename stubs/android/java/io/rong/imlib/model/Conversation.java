// Stands in for the RongCloud IM SDK (io.rong.imlib.model.Conversation): a snapshot of one
// conversation of the in-memory store (RongIMClient): latest message, times, unread count.
package io.rong.imlib.model;

import java.util.Locale;

public class Conversation {
    public enum ConversationType {
        NONE(0, "none"), PRIVATE(1, "private"), DISCUSSION(2, "discussion"), GROUP(3, "group"),
        CHATROOM(4, "chatroom"), CUSTOMER_SERVICE(5, "customer_service"), SYSTEM(6, "system"),
        APP_PUBLIC_SERVICE(7, "app_public_service"), PUBLIC_SERVICE(8, "public_service"),
        PUSH_SERVICE(9, "push_service"), ENCRYPTED(11, "encrypted"), RTC_ROOM(12, "rtc_room");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() { return value; }

        public String getName() { return name; }

        public static ConversationType setValue(int code) {
            for (ConversationType t : values()) {
                if (t.value == code) return t;
            }
            return PRIVATE;
        }
    }

    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private String portraitUrl;
    private boolean isTop;
    private int unreadMessageCount;
    private MessageContent latestMessage;
    private int latestMessageId;
    private String objectName;
    private String senderUserId;
    private long sentTime;
    private long receivedTime;
    private Message.SentStatus sentStatus;
    private String draft;

    public Conversation() {
    }

    public static Conversation obtain(ConversationType type, String targetId, String title) {
        Conversation c = new Conversation();
        c.conversationType = type;
        c.targetId = targetId;
        c.conversationTitle = title;
        return c;
    }

    /** A copy, so that handed-out snapshots don't change under their holders. */
    public Conversation copy() {
        Conversation c = new Conversation();
        c.conversationType = conversationType;
        c.targetId = targetId;
        c.conversationTitle = conversationTitle;
        c.portraitUrl = portraitUrl;
        c.isTop = isTop;
        c.unreadMessageCount = unreadMessageCount;
        c.latestMessage = latestMessage;
        c.latestMessageId = latestMessageId;
        c.objectName = objectName;
        c.senderUserId = senderUserId;
        c.sentTime = sentTime;
        c.receivedTime = receivedTime;
        c.sentStatus = sentStatus;
        c.draft = draft;
        return c;
    }

    public ConversationType getConversationType() { return conversationType; }

    public void setConversationType(ConversationType t) { this.conversationType = t; }

    public String getTargetId() { return targetId; }

    public void setTargetId(String targetId) { this.targetId = targetId; }

    public String getConversationTitle() { return conversationTitle; }

    public void setConversationTitle(String title) { this.conversationTitle = title; }

    public String getPortraitUrl() { return portraitUrl; }

    public void setPortraitUrl(String portraitUrl) { this.portraitUrl = portraitUrl; }

    public boolean isTop() { return isTop; }

    public void setTop(boolean top) { isTop = top; }

    public int getUnreadMessageCount() { return unreadMessageCount; }

    public void setUnreadMessageCount(int count) { this.unreadMessageCount = count; }

    public MessageContent getLatestMessage() { return latestMessage; }

    public void setLatestMessage(MessageContent latestMessage) { this.latestMessage = latestMessage; }

    public int getLatestMessageId() { return latestMessageId; }

    public void setLatestMessageId(int id) { this.latestMessageId = id; }

    public String getObjectName() { return objectName; }

    public void setObjectName(String objectName) { this.objectName = objectName; }

    public String getSenderUserId() { return senderUserId; }

    public void setSenderUserId(String senderUserId) { this.senderUserId = senderUserId; }

    public long getSentTime() { return sentTime; }

    public void setSentTime(long sentTime) { this.sentTime = sentTime; }

    public long getReceivedTime() { return receivedTime; }

    public void setReceivedTime(long receivedTime) { this.receivedTime = receivedTime; }

    public Message.SentStatus getSentStatus() { return sentStatus; }

    public void setSentStatus(Message.SentStatus sentStatus) { this.sentStatus = sentStatus; }

    public String getDraft() { return draft; }

    public void setDraft(String draft) { this.draft = draft; }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "Conversation[%s/%s unread=%d latest=%d]", conversationType, targetId, unreadMessageCount, latestMessageId);
    }
}
