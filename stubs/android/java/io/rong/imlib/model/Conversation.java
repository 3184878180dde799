// Stands in for the RongCloud IM SDK (io.rong.imlib.model.Conversation): a snapshot of one
// conversation of the in-memory store (RongIMClient): latest message, its time, unread count.
package io.rong.imlib.model;

import java.util.Locale;

/**
 * Holds far fewer fields than the SDK's Conversation, which also carries the conversation title, a
 * pinned flag and a draft; this stub keeps none of them.
 */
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
    private int unreadMessageCount;
    private MessageContent latestMessage;
    private int latestMessageId;
    private long sentTime;

    public Conversation() {
    }

    /** The title is not kept: the app shows its own names. */
    public static Conversation obtain(ConversationType type, String targetId, String title) {
        Conversation c = new Conversation();
        c.conversationType = type;
        c.targetId = targetId;
        return c;
    }

    /** A copy, so that handed-out snapshots don't change under their holders. */
    public Conversation copy() {
        Conversation c = new Conversation();
        c.conversationType = conversationType;
        c.targetId = targetId;
        c.unreadMessageCount = unreadMessageCount;
        c.latestMessage = latestMessage;
        c.latestMessageId = latestMessageId;
        c.sentTime = sentTime;
        return c;
    }

    public ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    public int getUnreadMessageCount() { return unreadMessageCount; }

    public void setUnreadMessageCount(int count) { this.unreadMessageCount = count; }

    public MessageContent getLatestMessage() { return latestMessage; }

    public void setLatestMessage(MessageContent latestMessage) { this.latestMessage = latestMessage; }

    public int getLatestMessageId() { return latestMessageId; }

    public void setLatestMessageId(int id) { this.latestMessageId = id; }

    public long getSentTime() { return sentTime; }

    public void setSentTime(long sentTime) { this.sentTime = sentTime; }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "Conversation[%s/%s unread=%d latest=%d]", conversationType, targetId, unreadMessageCount, latestMessageId);
    }
}
