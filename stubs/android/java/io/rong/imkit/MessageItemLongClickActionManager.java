// Stands in for the RongCloud IMKit (io.rong.imkit.MessageItemLongClickActionManager): the registered
// long-click actions, offered by ConversationFragment when a message is long-pressed.
package io.rong.imkit;

import io.rong.imkit.model.UiMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageItemLongClickActionManager {
    private static final MessageItemLongClickActionManager INSTANCE = new MessageItemLongClickActionManager();
    private final List<MessageItemLongClickAction> actions = new CopyOnWriteArrayList<>();

    public static MessageItemLongClickActionManager getInstance() {
        return INSTANCE;
    }

    public void addMessageItemLongClickAction(MessageItemLongClickAction action) {
        if (action != null) actions.add(action);
    }

    public void removeMessageItemLongClickAction(MessageItemLongClickAction action) {
        actions.remove(action);
    }

    /** The actions whose filter accepts the message. */
    public List<MessageItemLongClickAction> getMessageItemLongClickActions(UiMessage message) {
        List<MessageItemLongClickAction> list = new ArrayList<>();
        for (MessageItemLongClickAction a : actions) {
            if (a.filter(message)) list.add(a);
        }
        return list;
    }
}
