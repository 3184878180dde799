// Stands in for the RongCloud IMKit (io.rong.imkit.model.UiMessage): a message as shown in the
// conversation list of messages.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

public class UiMessage {
    private final Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() { return message; }

    public int getMessageId() { return message == null ? 0 : message.getMessageId(); }

    /** The message's expansion key/values (never null). */
    public Map<String, String> getExpansion() {
        Map<String, String> e = message == null ? null : message.getExpansion();
        return e == null ? new HashMap<>() : e;
    }
}
