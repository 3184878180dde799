// Stands in for the RongCloud IMKit (io.rong.imkit.event.actionevent): a message event for MessageEventListener.
package io.rong.imkit.event.actionevent;

import io.rong.imlib.model.Message;

public class RefreshEvent {
    private final Message message;

    public RefreshEvent(Message message) { this.message = message; }

    public Message getMessage() { return message; }
}
