// Stands in for the RongCloud IMKit (io.rong.imkit.RongIM): the kit's facade over the in-memory
// client (io.rong.imlib.RongIMClient, which documents connect and the receive entry point).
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
    private static Context applicationContext;
    private static String appKey;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String key) {
        init(context, key, true);
    }

    public static void init(Context context, String key, boolean enablePush) {
        applicationContext = context == null ? null : context.getApplicationContext();
        appKey = key;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, timeLimit, callback);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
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

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        IMCenter.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void sendDirectionalMessage(Conversation.ConversationType type, String targetId, MessageContent content, String[] userIds,
                                       String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        IMCenter.getInstance().sendDirectionalMessage(type, targetId, content, userIds, pushContent, pushData, callback);
    }

    /** [fork] See IMCenter.sendDirectionalMessageNoAttach. */
    public void sendDirectionalMessageNoAttach(Conversation.ConversationType type, String targetId, MessageContent content, String[] userIds,
                                               String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        IMCenter.getInstance().sendDirectionalMessageNoAttach(type, targetId, content, userIds, pushContent, pushData, callback);
    }
}
