// Stands in for the RongCloud IMKit (io.rong.imkit.utils.RouteUtils): opens the activity registered
// for conversations (registerActivity(RongActivityType.ConversationActivity, cls)) with the extras
// "targetId" and "ConversationType" (the type's lower-case name, e.g. "group").
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

public class RouteUtils {
    public static final String TARGET_ID = "targetId";
    public static final String CONVERSATION_TYPE = "ConversationType";

    public enum RongActivityType {
        ConversationActivity
    }

    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new HashMap<>();

    public static void registerActivity(RongActivityType type, Class<? extends Activity> cls) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.put(type, cls);
        }
    }

    public static Class<? extends Activity> getActivity(RongActivityType type) {
        synchronized (ACTIVITIES) {
            return ACTIVITIES.get(type);
        }
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        routeToConversationActivity(context, type, targetId, null);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        Class<? extends Activity> cls = getActivity(RongActivityType.ConversationActivity);
        // With no activity registered, this stub only logs and opens nothing. IMKit instead falls
        // back to its own conversation activity.
        if (cls == null) {
            RLog.e("RouteUtils", "no activity registered for RongActivityType.ConversationActivity");
            return;
        }
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        intent.putExtra(TARGET_ID, targetId);
        intent.putExtra(CONVERSATION_TYPE, type == null ? null : type.getName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
