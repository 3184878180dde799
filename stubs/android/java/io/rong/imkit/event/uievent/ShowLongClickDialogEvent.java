// Stands in for the RongCloud IMKit (io.rong.imkit.event.uievent.ShowLongClickDialogEvent): asks the
// conversation page to offer the long-click actions that apply to a message.
package io.rong.imkit.event.uievent;

import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.model.UiMessage;

import java.util.List;

public class ShowLongClickDialogEvent implements PageEvent {
    private final UiMessage uiMessage;
    private final List<MessageItemLongClickAction> actions;

    public ShowLongClickDialogEvent(UiMessage uiMessage, List<MessageItemLongClickAction> actions) {
        this.uiMessage = uiMessage;
        this.actions = actions;
    }

    public UiMessage getUiMessage() { return uiMessage; }

    public List<MessageItemLongClickAction> getActions() { return actions; }
}
