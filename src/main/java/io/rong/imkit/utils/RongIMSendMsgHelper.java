/*
 * Builds and sends group messages for the IM layer and posts refresh events to the conversation
 * UI. The sendMessage overloads that take flat fields all feed the full overload, which packs them
 * into a JsonMessageModel, serializes it with fastjson into a TextMessage and queues it on
 * LinearSendMessageClient. The model overload does the same from a ready-made model.
 * sendTestResultMessage and the Context overload build custom message contents and send them at
 * once through RongIM or IMCenter, bypassing the queue. The remaining methods post
 * android.os.Message events on the "im_message" LiveEventBus channel.
 */
package io.rong.imkit.utils;

import android.content.Context;

import cn.renlator.base.tools.Logger;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ralrato.baselib.model.JsonMessageModel;
import com.ralrato.baselib.utils.IMConstant;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.feature.glowemessage.systemmessage.RenlatorLink101SystemMessage;
import io.rong.imkit.feature.glowemessage.test.ExamResultMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * for android 系统消息发送 & 局部消息刷新操作
 */
public class RongIMSendMsgHelper {

   /**
    * 普通文本
    *
    * @param targetId
    * @param type
    * @param schoolName
    * @param title
    * @param isLocal
    */
   public static void sendMessage(String targetId, int type, String schoolName, String title, boolean isLocal) {
      // title is passed in the content slot, so it becomes the model's toUser, the message extra
      // and the directional recipient. btnType is 0, and userId, title, subtitle, logo, btnTitle
      // and code are null.
      sendMessage(targetId, null, type, schoolName, null, null, null, 0, title, null, null, isLocal);
   }

   /**
    * 按钮类
    *
    * @param targetId
    * @param type
    * @param schoolName
    * @param content
    * @param btnType
    * @param btnTitle
    * @param code
    * @param isLocal
    */
   public static void sendMessage(String targetId, int type, String schoolName, int btnType, String content, String btnTitle, String code, boolean isLocal) {
      // Arguments follow the parameter order of the full overload.
      sendMessage(targetId, null, type, schoolName, null, null, null, btnType, content, btnTitle, code, isLocal);
   }

   /**
    * 带图片、按钮
    *
    * @param targetId
    * @param type
    * @param imageUrl
    * @param content
    * @param btnType
    * @param btnTitle
    * @param code
    * @param toUser
    * @param isLocal
    */
   public static void sendMessage(String targetId, int type, String imageUrl, String content, int btnType, String btnTitle, String code, String toUser, boolean isLocal) {
      // The full overload's content slot holds the recipient, and its code slot the code.
      sendMessage(targetId, null, type, content, null, null, imageUrl, btnType, toUser, btnTitle, code, isLocal);
   }


   /**
    * @param targetId
    * @param userId
    * @param type
    * @param schoolName
    * @param title
    * @param subtitle
    * @param logoUrl
    * @param btnType
    * @param content
    * @param btnTitle
    * @param code
    * @param isLocal
    */
   public static void sendMessage(String targetId, String userId, int type, String schoolName, String title, String subtitle, String logoUrl, int btnType, String content, String btnTitle, String code, boolean isLocal) {

      // The content argument fills the model's toUser slot; the same value is the extra and the
      // directional recipient below.
      JsonMessageModel model = new JsonMessageModel(userId,
          btnType, btnTitle, schoolName, title, subtitle,
          "", content, type, code, logoUrl, "", "", null, false);

      // This JSON string is the message body that MessageFilterUtils parses back on receipt to
      // read type, toUser and btnType.
      String data = JSON.toJSONString(model);
      Logger.d(TAG, data);
      TextMessage textMessage = TextMessage.obtain(data);
      // The current user's info is attached to the message as its sender.
      textMessage.setUserInfo(RongUserInfoManager.getInstance().getCurrentUserInfo());

      if (btnType == 29) {
         model.setToUser(null);
      }

      textMessage.setExtra(content);

      // The conversation type is always GROUP. Queuing keeps these sends in posting order, and
      // isLocal together with the recipient chooses the client's send path.
      LinearSendMessage linearSendMessage = new LinearSendMessage(textMessage, targetId, content, Conversation.ConversationType.GROUP, isLocal);
      LinearSendMessageClient.getInstance().postSendMessage(linearSendMessage);
   }

   public static void sendTestResultMessage(Context context, String targetId, String name, String result, String resultDesc, String logo, String updateTime) {
      // Arguments go to the constructor in the order logo, name, result, resultDesc, updateTime.
      ExamResultMessage examResultMessage = new ExamResultMessage(logo, name, result, resultDesc, updateTime);

      String pushContent = context.getString(R.string.you_received_new_message);
      String pushDataTest = name + "测评结果";

      Message message = Message.obtain(targetId, Conversation.ConversationType.GROUP, examResultMessage);

      // The message is sent directly rather than queued, and the empty callbacks leave success and
      // failure unreported. The push data is the name plus a fixed suffix.
      RongIM.getInstance().sendMessage(message, pushContent, pushDataTest, new IRongCallback.ISendMessageCallback() {
         @Override
         public void onAttached(Message message) {

         }

         @Override
         public void onSuccess(Message message) {

         }

         @Override
         public void onError(Message message, RongIMClient.ErrorCode errorCode) {

         }
      });
   }


   /**
    * 发送系统消息
    *
    * @param targetId 组id
    * @param model    消息体
    * @param isLocal
    */
   public static void sendMessage(String targetId, JsonMessageModel model, boolean isLocal) {
      // Unlike the full overload, the extra and the recipient are read from the model itself.
      String data = JSON.toJSONString(model);
      Logger.d(TAG, data);
      TextMessage textMessage = TextMessage.obtain(data);
      textMessage.setUserInfo(RongUserInfoManager.getInstance().getCurrentUserInfo());

      // toUser is cleared after the JSON body was built, so for btnType 29 the body keeps the
      // original toUser while the extra and the recipient below become null.
      if (model.getBtnType() == 29) {
         model.setToUser(null);
      }

      textMessage.setExtra(model.getToUser());

      LinearSendMessage linearSendMessage = new LinearSendMessage(textMessage, targetId, model.getToUser(), Conversation.ConversationType.GROUP, isLocal);
      LinearSendMessageClient.getInstance().postSendMessage(linearSendMessage);
   }

   public static final String TAG = "RongIMSendMsgHelper";

   //删除并刷新ui
   public static void deleteMessageByBtnType(int btnType) {
      // Subscribers to the "im_message" channel receive what set to the delete operation and obj
      // holding the boxed btnType.
      android.os.Message event = android.os.Message.obtain();
      event.what = IMConstant.ConversationOperate.DELETE_MESSAGES_BY_BTNTYPE.getValue();
      event.obj = btnType;
      LiveEventBus.get("im_message", android.os.Message.class).post(event);
   }

   //更新并刷新ui
   public static void updateMessageByType(int type) {
      android.os.Message event = android.os.Message.obtain();
      event.what = IMConstant.ConversationOperate.UPDATE_MESSAGES_BY_BTNTYPE.getValue();
      // obj holds the boxed type value.
      event.obj = type;
      LiveEventBus.get("im_message", android.os.Message.class).post(event);
   }


   /**
    * 按消息类型更新并刷新ui
    *
    * @param msgClassType：target message class
    */
   public static void updateMessageByMessageType(Class<?> msgClassType) {
      android.os.Message event = android.os.Message.obtain();
      event.what = IMConstant.ConversationOperate.UPDATE_MESSAGES_BY_MESSAGETYPE.getValue();
      // obj carries the Class object rather than a number.
      event.obj = msgClassType;
      LiveEventBus.get("im_message", android.os.Message.class).post(event);
   }

   /**
    * Sends a link system message built from title and url straight through IMCenter rather than
    * the queue. Results are only logged, and the push data is a fixed label.
    */
   public static void sendMessage(Context context, String targetId, String title, String url) {
      Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;

      String pushContent = context.getString(R.string.you_received_new_message);
      String pushData = "[阅读参考]";
      RenlatorLink101SystemMessage content = RenlatorLink101SystemMessage.obtain(title, url);
      Message message = Message.obtain(targetId, conversationType, content);
      IMCenter.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
         @Override
         public void onAttached(Message message) {
            Logger.d(TAG, "sendMessage ，onAttached");

         }

         @Override
         public void onSuccess(Message message) {
            Logger.d(TAG, "send Message onSuccess");
         }

         @Override
         public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            Logger.e(TAG, "send Message failed" + errorCode.code + "\t" + errorCode.msg);
         }
      });
   }
}
