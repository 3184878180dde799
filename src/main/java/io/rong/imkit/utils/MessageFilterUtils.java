/*
 * Decides whether an incoming message should be kept out of a conversation's UI list; true means
 * filter it out. It flags duplicates by message id, recall commands marked for deletion, every
 * CommandMessage, and text messages whose JSON body parses to type 2 or names a different
 * recipient. For parsed text messages, checkSendToAssistant can force the result to false.
 */
package io.rong.imkit.utils;

import android.text.TextUtils;

import com.ralrato.baselib.model.JsonMessageModel;
import com.ralrato.baselib.model.TextJsonMessage;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;
import io.rong.message.RecallCommandMessage;
import io.rong.message.TextMessage;

import java.util.Iterator;
import java.util.List;

public class MessageFilterUtils {

   public static boolean filterMessage(io.rong.imlib.model.Message message, List<UiMessage> uiMessageList) {
      boolean ans = false;

      // 列表中已存在的消息标记为过滤
      Iterator iterator = uiMessageList.iterator();
      // This is a linear scan, so an empty list never counts as a duplicate.
      while (iterator.hasNext()) {
         UiMessage msg = (UiMessage) iterator.next();
         if (msg.getMessage().getMessageId() == message.getMessageId()) {
            ans = true;
            break;
         }
      }

      if (message.getContent() instanceof RecallCommandMessage) {
         RecallCommandMessage recallCommandMessage = (RecallCommandMessage) message.getContent();
         if (recallCommandMessage.isDelete()) {//当RecallCommandMessage消息的isDelete属性为true时，代表需要删除本地消息
            ans = true;
         }
      }
      if (message.getContent() instanceof CommandMessage) {
         ans = true;
      }
      if (message.getContent() instanceof TextMessage) {
         TextMessage textMessage = (TextMessage) message.getContent();
         JsonMessageModel jsonMessageModel = null;
         try {
            // Any parse failure leaves the model null, so the JSON checks are skipped and the text
            // message is kept unless an earlier check flagged it.
            jsonMessageModel = TextJsonMessage.INSTANCE.getTextJsonMessage(textMessage.getContent());
         } catch (Exception e) {

         }
         if (null != jsonMessageModel) {
            if (jsonMessageModel.getType().intValue() == 2) {
               ans = true;
            }
            // An empty or missing toUser counts as addressed to everyone and does not filter.
            if (!TextUtils.isEmpty(jsonMessageModel.getToUser()) && !jsonMessageModel.getToUser().equals(RongUserInfoManager.getInstance().getCurrentUserInfo().getUserId())) {
               ans = true;
            }
            // This early return takes precedence over every earlier flag, including the duplicate
            // check.
            if (checkSendToAssistant(jsonMessageModel)) {
               return false;
            }
         }
      }
      return ans;
   }

   private static Boolean checkSendToAssistant(JsonMessageModel jsonMessageModel) {
      String currentUserId = RongUserInfoManager.getInstance().getCurrentUserInfo().getUserId();
      // Returns true only when both the current user id and the message's toUser start with "ass"
      // and btnType is one of the listed values; for example, btnType 14 passes and 15 does not.
      if (currentUserId.startsWith("ass") &&
          jsonMessageModel.getToUser() != null &&
          jsonMessageModel.getToUser().startsWith("ass")
      ) {
         switch (jsonMessageModel.getBtnType()) {
            case 56:
            case 58:
            case 61:
            case 14:
            case 59:
            case 71:
            case 73:
            case 18:
            case 135:
            case 50:
            case 80:
            case 81:
            case 101:
               return true;
         }
      }
      return false;
   }
}
