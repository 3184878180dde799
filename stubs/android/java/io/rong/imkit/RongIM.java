// Stands in for the RongCloud IMKit (io.rong.imkit.RongIM): the kit's facade over the in-memory
// client (io.rong.imlib.RongIMClient, which documents connect and the receive entry point). The
// in-memory client needs no app key, so init keeps nothing.
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Empty in this stub, unlike IMKit, where init sets up the SDK with this app key before
     * connect can be used.
     */
    public static void init(Context context, String key) {
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        RongIMClient.registerMessageType(types);
    }

    public static void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.addOnReceiveMessageListener(listener);
    }

    public static void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.removeOnReceiveMessageListener(listener);
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        IMCenter.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void sendDirectionalMessage(Conversation.ConversationType type, String targetId, MessageContent content, String[] userIds,
                                       String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // IMCenter in these stubs drops userIds, so the whole conversation gets the message,
        // unlike IMKit, where only the listed members do.
        IMCenter.getInstance().sendDirectionalMessage(type, targetId, content, userIds, pushContent, pushData, callback);
    }

    /** [fork] See IMCenter.sendDirectionalMessageNoAttach. */
    public void sendDirectionalMessageNoAttach(Conversation.ConversationType type, String targetId, MessageContent content, String[] userIds,
                                               String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        IMCenter.getInstance().sendDirectionalMessageNoAttach(type, targetId, content, userIds, pushContent, pushData, callback);
    }
}
