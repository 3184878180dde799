// Stands in for the RongCloud IMKit (io.rong.imkit.conversation.MessageViewModel, as modified for
// this app): the messages of one conversation (from the in-memory store, filtered through the
// app's MessageFilterUtils), the page events for the conversation page, and the fork's
// sentMessageLiveData (each message this page's conversation sent successfully).
package io.rong.imkit.conversation;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.rong.common.RLog;
import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.MessageItemLongClickActionManager;
import io.rong.imkit.event.actionevent.ClearEvent;
import io.rong.imkit.event.actionevent.DeleteEvent;
import io.rong.imkit.event.actionevent.DownloadEvent;
import io.rong.imkit.event.actionevent.InsertEvent;
import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.RecallEvent;
import io.rong.imkit.event.actionevent.RefreshEvent;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imkit.event.actionevent.SendMediaEvent;
import io.rong.imkit.event.uievent.PageEvent;
import io.rong.imkit.event.uievent.ShowLongClickDialogEvent;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.MessageFilterUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class MessageViewModel extends AndroidViewModel {
    /** Click types reported through IViewProviderListener. */
    public static final int CONTENT_CLICK = -5;
    public static final int CONTENT_LONG_CLICK = -4;

    private final MutableLiveData<PageEvent> pageEventLiveData = new MutableLiveData<>();
    private final MutableLiveData<Message> sentMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<UiMessage>> uiMessageLiveData = new MutableLiveData<>();
    private Conversation.ConversationType conversationType;
    private String targetId;
    private boolean foreground;

    private final RongIMClient.OnStoreChangedListener storeListener = (type, id, message) -> {
        if (type == conversationType && id != null && id.equals(targetId)) refresh();
    };

    private final MessageEventListener sendListener = new MessageEventListener() {
        @Override
        public void onSendMessage(SendEvent event) {
            Message m = event.getMessage();
            if (event.getEvent() == SendEvent.SUCCESS && m != null && m.getConversationType() == conversationType
                    && m.getTargetId() != null && m.getTargetId().equals(targetId)) {
                set(sentMessageLiveData, m);
            }
        }

        @Override
        public void onSendMediaMessage(SendMediaEvent event) {
        }

        @Override
        public void onDownloadMessage(DownloadEvent event) {
        }

        @Override
        public void onDeleteMessage(DeleteEvent event) {
        }

        @Override
        public void onRecallEvent(RecallEvent event) {
        }

        @Override
        public void onRefreshEvent(RefreshEvent event) {
        }

        @Override
        public void onInsertMessage(InsertEvent event) {
        }

        @Override
        public void onClearMessages(ClearEvent event) {
        }
    };

    public MessageViewModel(Application application) {
        super(application);
        // The only message event this stub acts on is a successful send. Its delete, recall,
        // insert, clear and refresh callbacks are empty, unlike IMKit's MessageViewModel, which
        // updates its list on those events. Here the list changes only when the store listener
        // calls refresh.
        RongIMClient.addOnStoreChangedListener(storeListener);
        IMCenter.getInstance().addMessageEventListener(sendListener);
    }

    public void bindConversation(Conversation.ConversationType type, String targetId) {
        this.conversationType = type;
        this.targetId = targetId;
        refresh();
    }

    /** While the page is in the foreground its conversation's unread count is kept at 0. */
    public void setForeground(boolean foreground) {
        this.foreground = foreground;
        if (foreground && targetId != null) RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
    }

    /** Reloads the conversation's stored messages, leaving out those MessageFilterUtils hides. */
    public void refresh() {
        if (targetId == null) return;
        List<UiMessage> list = new ArrayList<>();
        for (Message m : RongIMClient.getInstance().getMessages(conversationType, targetId)) {
            boolean hidden;
            try {
                hidden = MessageFilterUtils.filterMessage(m, list);
            } catch (RuntimeException e) {
                RLog.e("MessageViewModel", "filterMessage failed for " + m.getMessageId() + ": " + e);
                hidden = false;
            }
            if (!hidden) list.add(new UiMessage(m));
        }
        set(uiMessageLiveData, list);
        if (foreground && RongIMClient.getInstance().getUnreadCount(conversationType, targetId) > 0) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
        }
    }

    public LiveData<List<UiMessage>> getUiMessageLiveData() {
        return uiMessageLiveData;
    }

    public LiveData<PageEvent> getPageEventLiveData() {
        return pageEventLiveData;
    }

    /** [fork] */
    public LiveData<Message> getSentMessageLiveData() {
        return sentMessageLiveData;
    }

    public void executePageEvent(PageEvent event) {
        set(pageEventLiveData, event);
    }

    /**
     * Clicks do nothing in this stub. IMKit's MessageViewModel acts on click types here, such as
     * resending a failed message or opening content.
     */
    public void onViewClick(int clickType, UiMessage message) {
    }

    /** CONTENT_LONG_CLICK offers the registered long-click actions that accept the message. */
    public boolean onViewLongClick(int clickType, UiMessage message) {
        if (clickType != CONTENT_LONG_CLICK || message == null) return false;
        List<MessageItemLongClickAction> actions = MessageItemLongClickActionManager.getInstance().getMessageItemLongClickActions(message);
        if (actions.isEmpty()) return false;
        executePageEvent(new ShowLongClickDialogEvent(message, actions));
        return true;
    }

    @Override
    protected void onCleared() {
        RongIMClient.removeOnStoreChangedListener(storeListener);
        IMCenter.getInstance().removeMessageEventListener(sendListener);
        super.onCleared();
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.setValue(value);
        else data.postValue(value);
    }
}
