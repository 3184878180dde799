/*
 * Handles taps on push notifications. With no signed-in IM user it logs out through a login
 * manager found by ServiceLoader; otherwise it opens the conversation named by the notification's
 * target id. It returns true after logging out or routing, and false when there is no target id or
 * routing throws.
 */
package io.rong.imkit.push;

import android.content.Context;
import android.text.TextUtils;

import cn.renlator.base.tools.Logger;
import cn.renlator.biz.login.api.ILoginManager;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.util.ServiceLoader;

public class CustomPushMessageReceiver extends PushMessageReceiver {
   public static final String TAG = "CustomPushMessageReceiver";

   @Override
   public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
      if (TextUtils.isEmpty(RongIM.getInstance().getCurrentUserId())) {
         Logger.e("LOGIN", "will exit logout,from CustomPushMessageReceiver/onNotificationMessageClicked");

         // The first ILoginManager registered for ServiceLoader is used, and next() throws if none
         // is registered.
         ServiceLoader<ILoginManager> loadedDrivers = ServiceLoader.load(ILoginManager.class, this.getClass().getClassLoader());
         ILoginManager fromAppLogic = loadedDrivers.iterator().next();
         fromAppLogic.logout();
         return true;
      }

      if (!TextUtils.isEmpty(pushNotificationMessage.getTargetId())) {
         try {
            // The push payload's conversation type is mapped to Conversation.ConversationType
            // through its int value.
            RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.setValue(pushNotificationMessage.getConversationType().getValue()), pushNotificationMessage.getTargetId());
            return true;
         } catch (Exception e) {
            Logger.e(TAG, "custom onNotificationMessageClicked failure\t" + e.getMessage());
            return false;
         }
      }

      return false;
   }
}
