// Stands in for the RongCloud IMKit (io.rong.imkit.event.actionevent): a message event for MessageEventListener.
package io.rong.imkit.event.actionevent;

import io.rong.imlib.model.Message;

public class DownloadEvent {
    private final int event;
    private final Message message;

    public DownloadEvent(int event, Message message) {
        this.event = event;
        this.message = message;
    }

    public int getEvent() { return event; }

    public Message getMessage() { return message; }
}
