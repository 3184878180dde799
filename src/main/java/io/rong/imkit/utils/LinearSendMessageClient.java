/*
 * Serializes directional text sends so that only one is in flight at a time. postSendMessage
 * appends to waitSendMessage and, when nothing is sending, posts a SendMessageRunnable to the
 * handler. The runnable's send callback calls finished, which removes that entry and posts the
 * next head of the list. isSending and waitSendMessage are the state shared between these steps,
 * and each send starts only after the previous one reports success or error.
 */
package io.rong.imkit.utils;

import android.os.Handler;

import cn.renlator.base.tools.Logger;

import com.ralrato.baselib.BaseApplication;
import com.ralrato.baselib.utils.IMConstant;
import com.ralrato.baselib.utils.ToastUtils;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;

public class LinearSendMessageClient {
   public static final String TAG = "LinearSendMessageClient";
   private static LinearSendMessageClient mInstance;

   private LinearSendMessageClient() {
   }

   /**
    * Creates the single shared instance lazily on the first call.
    */
   public static LinearSendMessageClient getInstance() {
      if (mInstance == null) {
         mInstance = new LinearSendMessageClient();
      }

      return mInstance;
   }

   private ArrayList<LinearSendMessage> waitSendMessage = new ArrayList<>();
   /**
    * Built with the no-argument constructor, so it posts to the looper of the thread that first
    * creates the instance, and every send runs on that thread.
    */
   private Handler handler = new Handler();
   // 发送状态，队列中同一时间只发送一条消息
   boolean isSending;

   /**
    * For example, posting A and then B while A is in flight adds B to the list without posting it;
    * B is posted from finished once A completes.
    */
   public synchronized void postSendMessage(LinearSendMessage linearSendMessage) {
      waitSendMessage.add(linearSendMessage);
      Logger.d(TAG, "addSendMessage" + waitSendMessage.size());
      if (!isSending) {
         // isSending is set before posting, so later calls only enqueue until finished runs.
         isSending = true;
         handler.post(new SendMessageRunnable(linearSendMessage));
         Logger.d(TAG, "postSendMessage" + waitSendMessage.size());
      }
   }

   class SendMessageRunnable implements Runnable {
      LinearSendMessage linearSendMessage;

      public SendMessageRunnable(LinearSendMessage linearSendMessage) {
         this.linearSendMessage = linearSendMessage;
      }

      @Override
      public void run() {
         // sendDirectionalMessage is used only when isLocal is set and the recipient is the
         // current user; every other case uses the NoAttach variant. Both calls pass the same push
         // content, push data and single-recipient array.
         if (linearSendMessage.isLocal() && RongUserInfoManager.getInstance().getCurrentUserInfo().getUserId().equals(linearSendMessage.getToUser())) {
            Logger.d(TAG, "sendDirectionalMessage to Self");
            RongIM.getInstance().sendDirectionalMessage(linearSendMessage.getConversationType(), linearSendMessage.getTargetId(), linearSendMessage.getTextMessage(), new String[]{linearSendMessage.getToUser()}, BaseApplication.getApplication().getString(R.string.you_received_new_message), "groupId\":\"test\"", new IRongCallback.ISendMediaMessageCallback() {
               @Override
               public void onProgress(Message message, int i) {

               }

               @Override
               public void onCanceled(Message message) {

               }

               @Override
               public void onAttached(Message message) {

               }

               @Override
               public void onSuccess(Message message) {
                  Logger.d(TAG, "send Message onSuccess");
                  finished(linearSendMessage);
               }

               @Override
               public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                  Logger.e(TAG, "send Message failed" + errorCode.code + "\t" + errorCode.msg);
                  // The toast appears only in non-release builds; in either case finished runs, so
                  // the queue moves on after a failure too.
                  if (!IMConstant.isRELEASE) {
                     ToastUtils.showShort("系统消息发送失败" + errorCode.code);
                  }
                  finished(linearSendMessage);
               }
            });
         } else {
            Logger.d(TAG, "sendDirectionalMessage to Other");
            RongIM.getInstance().sendDirectionalMessageNoAttach(linearSendMessage.getConversationType(), linearSendMessage.getTargetId(), linearSendMessage.getTextMessage(), new String[]{linearSendMessage.getToUser()}, BaseApplication.getApplication().getString(R.string.you_received_new_message), "groupId\":\"test\"", new IRongCallback.ISendMediaMessageCallback() {
               @Override
               public void onProgress(Message message, int i) {

               }

               @Override
               public void onCanceled(Message message) {

               }

               @Override
               public void onAttached(Message message) {

               }

               @Override
               public void onSuccess(Message message) {
                  Logger.d(TAG, "send Message onSuccess");
                  finished(linearSendMessage);
               }

               @Override
               public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                  Logger.e(TAG, "send Message failed" + errorCode.code + "\t" + errorCode.msg);
                  if (!IMConstant.isRELEASE) {
                     ToastUtils.showShort("系统消息发送失败" + errorCode.code);
                  }
                  finished(linearSendMessage);
               }
            });
         }
      }
   }

   /**
    * Removes the finished entry by identity and, if any remain, marks sending again and posts the
    * oldest remaining entry. With none left, isSending stays false, so the next postSendMessage
    * starts the loop again. It runs only from onSuccess and onError, so the next entry waits until
    * one of those fires.
    */
   private void finished(LinearSendMessage linearSendMessage) {
      isSending = false;
      waitSendMessage.remove(linearSendMessage);
      if (waitSendMessage.size() > 0) {
         isSending = true;
         handler.post(new SendMessageRunnable(waitSendMessage.get(0)));
      } else {
         Logger.d(TAG, " no wait send Message ");
      }
   }
}
