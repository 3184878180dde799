// Stands in for the RongCloud IMKit (io.rong.imkit.IMCenter): the kit's sending entry and its
// MessageEventListeners. Sends go to the in-memory client (RongIMClient); each attach/success/error
// is reported to the caller's callback and as a SendEvent (ATTACH 0, SUCCESS 1, ERROR 2) to the
// listeners.
package io.rong.imkit;

import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private final List<MessageEventListener> listeners = new CopyOnWriteArrayList<>();

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public void addMessageEventListener(MessageEventListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageEventListener(MessageEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * pushContent and pushData are ignored here; IMKit uses them for push notifications.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().send(message, true, wrap(callback));
    }

    /**
     * userIds are ignored here too; IMKit delivers a directional message only to the listed users.
     */
    public void sendDirectionalMessage(Conversation.ConversationType type, String targetId, MessageContent content, String[] userIds,
                                       String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().send(Message.obtain(targetId, type, content), true, wrap(callback));
    }

    /**
     * [fork] Sends a directional message without attaching it to the sender's own conversation: it
     * gets its id and time and is reported sent (callback onSuccess, SendEvent SUCCESS), but is not
     * stored locally and no onAttached is called.
     */
    public void sendDirectionalMessageNoAttach(Conversation.ConversationType type, String targetId, MessageContent content, String[] userIds,
                                               String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().send(Message.obtain(targetId, type, content), false, wrap(callback));
    }

    private void fire(SendEvent e) {
        for (MessageEventListener l : listeners) l.onSendMessage(e);
    }

    private IRongCallback.ISendMessageCallback wrap(final IRongCallback.ISendMessageCallback cb) {
        return new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (cb != null) cb.onAttached(message);
                fire(new SendEvent(SendEvent.ATTACH, message));
            }

            @Override
            public void onSuccess(Message message) {
                if (cb != null) cb.onSuccess(message);
                fire(new SendEvent(SendEvent.SUCCESS, message));
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (cb != null) cb.onError(message, errorCode);
                fire(new SendEvent(SendEvent.ERROR, message));
            }
        };
    }
}
