/*
 * Holds one queued directional text send for LinearSendMessageClient: the message, the
 * conversation target and type, the single recipient id, and the isLocal flag.
 */
package io.rong.imkit.utils;

import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/**
 * equals is not overridden, so the client's queue removes entries by instance identity.
 */
public class LinearSendMessage {
   private TextMessage textMessage;
   private String targetId;
   private String toUser;
   /**
    * When this is true and toUser matches the current user, the client sends with
    * sendDirectionalMessage; in every other case it uses sendDirectionalMessageNoAttach.
    */
   private boolean isLocal;
   private Conversation.ConversationType conversationType;

   public LinearSendMessage(TextMessage textMessage, String targetId, String toUser, Conversation.ConversationType conversationType, boolean isLocal) {
      this.textMessage = textMessage;
      this.targetId = targetId;
      this.toUser = toUser;
      this.conversationType = conversationType;
      this.isLocal = isLocal;
   }

   public TextMessage getTextMessage() {
      return textMessage;
   }

   public void setTextMessage(TextMessage textMessage) {
      this.textMessage = textMessage;
   }

   public String getTargetId() {
      return targetId;
   }

   public void setTargetId(String targetId) {
      this.targetId = targetId;
   }

   public String getToUser() {
      return toUser;
   }

   public void setToUser(String toUser) {
      this.toUser = toUser;
   }

   public boolean isLocal() {
      return isLocal;
   }

   public void setLocal(boolean local) {
      isLocal = local;
   }

   public Conversation.ConversationType getConversationType() {
      return conversationType;
   }

   public void setConversationType(Conversation.ConversationType conversationType) {
      this.conversationType = conversationType;
   }
}
