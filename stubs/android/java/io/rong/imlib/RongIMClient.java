// Stands in for the RongCloud IM SDK (io.rong.imlib.RongIMClient). The real client talks to
// RongCloud's sign-in and messaging server; this one keeps everything in the app's memory:
// - connect(token, cb): a non-empty token signs in (user id: see userIdForToken), an empty one
//   fails with RC_CONN_TOKEN_INCORRECT; logout signs out.
// - message types are registered by their @MessageTag; received contents are encoded and decoded
//   again through the type's (byte[]) constructor, as a server round trip does.
// - sent messages are stored in their conversation (id and time assigned) and reported sent.
// - RECEIVE ENTRY POINT: RongIMClient.getInstance().receiveMessage(Message) (or the overloads
//   taking a content or objectName + bytes) delivers a peer's message as the server would: it is
//   stored, the conversation's unread count goes up (for ISCOUNTED types), and every
//   OnReceiveMessageWrapperListener gets it, on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.FileMessage;
import io.rong.message.RecallCommandMessage;
import io.rong.message.ReferenceMessage;
import io.rong.message.TextMessage;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {
    private static final String TAG = "RongIMClient";
    private static final RongIMClient INSTANCE = new RongIMClient();

    private static final Map<String, Class<? extends MessageContent>> TYPES = new LinkedHashMap<>();
    private static final List<OnReceiveMessageWrapperListener> RECEIVE_LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<OnStoreChangedListener> STORE_LISTENERS = new CopyOnWriteArrayList<>();

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(FileMessage.class);
        registerMessageType(CommandMessage.class);
        registerMessageType(RecallCommandMessage.class);
        registerMessageType(ReferenceMessage.class);
    }

    private final Map<String, Record> store = new LinkedHashMap<>();
    private int nextMessageId = 1;
    private String currentUserId;

    private static final class Record {
        final Conversation conversation;
        final List<Message> messages = new ArrayList<>();

        Record(Conversation c) { conversation = c; }
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- message types

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        synchronized (TYPES) {
            TYPES.put(tag.value(), type);
        }
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> t : types) registerMessageType(t);
    }

    /** The registered type for a wire name ("RC:TxtMsg"), or null. */
    public static Class<? extends MessageContent> getRegisteredMessageType(String objectName) {
        synchronized (TYPES) {
            return TYPES.get(objectName);
        }
    }

    public static String getObjectName(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISCOUNTED : tag.flag();
    }

    /** Rebuilds a content from its wire name and bytes through the registered type's (byte[]) constructor. */
    public static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = getRegisteredMessageType(objectName);
        if (type == null) {
            RLog.e(TAG, "message type not registered: " + objectName);
            return null;
        }
        try {
            Constructor<? extends MessageContent> c = type.getDeclaredConstructor(byte[].class);
            c.setAccessible(true);
            return c.newInstance((Object) data);
        } catch (Exception e) {
            RLog.e(TAG, "cannot decode " + objectName, e);
            return null;
        }
    }

    // ---------------------------------------------------------------- connection

    /** The user a token signs in: the part after the last '|' of the token if it has one, else the token itself. */
    public static String userIdForToken(String token) {
        int bar = token.lastIndexOf('|');
        return bar >= 0 && bar < token.length() - 1 ? token.substring(bar + 1) : token;
    }

    public static void connect(final String token, final ConnectCallback callback) {
        runOnMain(() -> {
            RongIMClient c = INSTANCE;
            if (TextUtils.isEmpty(token)) {
                if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                return;
            }
            String userId = userIdForToken(token);
            c.currentUserId = userId;
            if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            if (callback != null) callback.onSuccess(userId);
        });
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Signs out; the stored conversations of this process stay (as the SDK's local database does). */
    public void logout() {
        currentUserId = null;
    }

    // ---------------------------------------------------------------- listeners

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !RECEIVE_LISTENERS.contains(listener)) RECEIVE_LISTENERS.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        RECEIVE_LISTENERS.remove(listener);
    }

    /** Called on every change of the store (message stored or changed, unread cleared, ...). */
    public interface OnStoreChangedListener {
        void onStoreChanged(Conversation.ConversationType type, String targetId, Message message);
    }

    public static void addOnStoreChangedListener(OnStoreChangedListener l) {
        if (l != null && !STORE_LISTENERS.contains(l)) STORE_LISTENERS.add(l);
    }

    public static void removeOnStoreChangedListener(OnStoreChangedListener l) {
        STORE_LISTENERS.remove(l);
    }

    private void notifyStore(Conversation.ConversationType type, String targetId, Message m) {
        for (OnStoreChangedListener l : STORE_LISTENERS) l.onStoreChanged(type, targetId, m);
    }

    // ---------------------------------------------------------------- store

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? 0 : type.getValue()) + "|" + targetId;
    }

    private Record record(Conversation.ConversationType type, String targetId, boolean create) {
        String k = key(type, targetId);
        Record r = store.get(k);
        if (r == null && create) {
            r = new Record(Conversation.obtain(type, targetId, targetId));
            store.put(k, r);
        }
        return r;
    }

    /** All conversations, newest first (copies). */
    public synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        for (Record r : store.values()) list.add(r.conversation.copy());
        Collections.sort(list, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    /** The stored messages of a conversation, oldest first. */
    public synchronized List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        Record r = record(type, targetId, false);
        return r == null ? new ArrayList<>() : new ArrayList<>(r.messages);
    }

    public synchronized int getUnreadCount(Conversation.ConversationType type, String targetId) {
        Record r = record(type, targetId, false);
        return r == null ? 0 : r.conversation.getUnreadMessageCount();
    }

    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        synchronized (this) {
            Record r = record(type, targetId, false);
            if (r == null || r.conversation.getUnreadMessageCount() == 0) return r != null;
            r.conversation.setUnreadMessageCount(0);
        }
        notifyStore(type, targetId, null);
        return true;
    }

    public boolean removeConversation(Conversation.ConversationType type, String targetId) {
        boolean removed;
        synchronized (this) {
            removed = store.remove(key(type, targetId)) != null;
        }
        if (removed) notifyStore(type, targetId, null);
        return removed;
    }

    private void putInStore(Message m, boolean countUnread) {
        Record r = record(m.getConversationType(), m.getTargetId(), true);
        r.messages.add(m);
        Conversation c = r.conversation;
        c.setLatestMessage(m.getContent());
        c.setLatestMessageId(m.getMessageId());
        c.setSentTime(m.getSentTime());
        if (countUnread) c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
    }

    private static long lastTime;

    /** Message times: the wall clock, but strictly increasing so that "newest first" is well defined. */
    private static synchronized long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    // ---------------------------------------------------------------- sending

    /**
     * Sends a message: with attach it is stored in its conversation (onAttached, then onSuccess);
     * without attach it is only handed to the server (ids and time assigned, onSuccess), so it does
     * not show in the sender's own conversation.
     */
    public void send(final Message message, boolean attach, IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getContent() == null || message.getConversationType() == null || TextUtils.isEmpty(message.getTargetId())) {
            if (callback != null) callback.onError(message, ErrorCode.PARAMETER_ERROR);
            return;
        }
        String objectName = getObjectName(message.getContent());
        int flag = flagOf(message.getContent());
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(now());
        boolean store = attach && (flag & MessageTag.ISPERSISTED) != 0;
        synchronized (this) {
            message.setMessageId(nextMessageId++);
            if (store) putInStore(message, false);
        }
        if (store) {
            notifyStore(message.getConversationType(), message.getTargetId(), message);
        }
        if (attach && callback != null) callback.onAttached(message);

        ErrorCode error = null;
        if (objectName == null) {
            error = ErrorCode.PARAMETER_ERROR;
        } else if (currentUserId == null) {
            error = ErrorCode.RC_NET_UNAVAILABLE;
        } else {
            try {
                if (message.getContent().encode() == null) error = ErrorCode.PARAMETER_ERROR;
            } catch (RuntimeException e) {
                RLog.e(TAG, "encode failed", e);
                error = ErrorCode.PARAMETER_ERROR;
            }
        }
        if (store) notifyStore(message.getConversationType(), message.getTargetId(), message);
        if (callback != null) {
            if (error == null) callback.onSuccess(message);
            else callback.onError(message, error);
        }
    }

    // ---------------------------------------------------------------- receiving (the entry point)

    /** Delivers a peer's content into a conversation, as the server would (the sender is not kept: nothing reads it). */
    public void receiveMessage(Conversation.ConversationType type, String targetId, String senderUserId, MessageContent content) {
        receiveMessage(Message.obtain(targetId, type, content));
    }

    /** Delivers a peer's message given as wire name and bytes (decoded through the registered type). */
    public void receiveMessage(Conversation.ConversationType type, String targetId, String senderUserId, String objectName, byte[] data) {
        MessageContent content = decode(objectName, data);
        if (content == null) return;
        receiveMessage(type, targetId, senderUserId, content);
    }

    /**
     * Delivers a peer's message, as the server would: the content goes through encode() and the
     * registered type's (byte[]) constructor, the message is stored (ISPERSISTED types), the unread
     * count goes up (ISCOUNTED types) and the receive listeners get it. Runs on the main thread
     * (posted there when called from another thread).
     */
    public void receiveMessage(final Message message) {
        runOnMain(() -> deliver(message));
    }

    private void deliver(Message message) {
        MessageContent content = message.getContent();
        if (content == null) return;
        String objectName = getObjectName(content);
        if (objectName != null && getRegisteredMessageType(objectName) != null) {
            byte[] data = content.encode();
            MessageContent decoded = data == null ? null : decode(objectName, data);
            if (decoded != null) content = decoded;
        }
        message.setContent(content);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        if (message.getSentTime() <= 0) message.setSentTime(now());
        int flag = flagOf(content);
        boolean store = (flag & MessageTag.ISPERSISTED) != 0;
        synchronized (this) {
            message.setMessageId(store ? nextMessageId++ : -1);
            if (store) putInStore(message, (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED);
        }
        // Each delivery is reported as one live message (left 0, no package, not offline), where
        // the SDK uses these arguments for batches of offline messages.
        for (OnReceiveMessageWrapperListener l : RECEIVE_LISTENERS) {
            l.onReceived(message, 0, false, false);
        }
        notifyStore(message.getConversationType(), message.getTargetId(), message);
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    // ---------------------------------------------------------------- nested types

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ErrorCode {
        RC_NET_UNAVAILABLE(30002, "not connected"),
        PARAMETER_ERROR(33003, "parameter error");

        public int code;
        public String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }
}
