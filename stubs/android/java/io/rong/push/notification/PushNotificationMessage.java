// Stands in for the RongCloud push SDK (io.rong.push.notification.PushNotificationMessage): the
// content of a push notification (conversation, sender, text); Parcelable, as it travels in the
// click intent's "message" extra.
package io.rong.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.push.RongPushClient;

public class PushNotificationMessage implements Parcelable {
    private RongPushClient.ConversationType conversationType = RongPushClient.ConversationType.PRIVATE;
    private String targetId;
    private String targetUserName;
    private String senderId;
    private String senderName;
    private String objectName;
    private String pushTitle;
    private String pushContent;
    private String pushData;
    private long receivedTime;

    public PushNotificationMessage() {
    }

    protected PushNotificationMessage(Parcel in) {
        conversationType = RongPushClient.ConversationType.setValue(in.readInt());
        targetId = in.readString();
        targetUserName = in.readString();
        senderId = in.readString();
        senderName = in.readString();
        objectName = in.readString();
        pushTitle = in.readString();
        pushContent = in.readString();
        pushData = in.readString();
        receivedTime = in.readLong();
    }

    public RongPushClient.ConversationType getConversationType() { return conversationType; }

    public void setConversationType(RongPushClient.ConversationType t) { this.conversationType = t; }

    public String getTargetId() { return targetId; }

    public void setTargetId(String targetId) { this.targetId = targetId; }

    public String getTargetUserName() { return targetUserName; }

    public void setTargetUserName(String name) { this.targetUserName = name; }

    public String getSenderId() { return senderId; }

    public void setSenderId(String senderId) { this.senderId = senderId; }

    public String getSenderName() { return senderName; }

    public void setSenderName(String senderName) { this.senderName = senderName; }

    public String getObjectName() { return objectName; }

    public void setObjectName(String objectName) { this.objectName = objectName; }

    public String getPushTitle() { return pushTitle; }

    public void setPushTitle(String pushTitle) { this.pushTitle = pushTitle; }

    public String getPushContent() { return pushContent; }

    public void setPushContent(String pushContent) { this.pushContent = pushContent; }

    public String getPushData() { return pushData; }

    public void setPushData(String pushData) { this.pushData = pushData; }

    public long getReceivedTime() { return receivedTime; }

    public void setReceivedTime(long receivedTime) { this.receivedTime = receivedTime; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(conversationType.getValue());
        out.writeString(targetId);
        out.writeString(targetUserName);
        out.writeString(senderId);
        out.writeString(senderName);
        out.writeString(objectName);
        out.writeString(pushTitle);
        out.writeString(pushContent);
        out.writeString(pushData);
        out.writeLong(receivedTime);
    }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel source) { return new PushNotificationMessage(source); }

        @Override
        public PushNotificationMessage[] newArray(int size) { return new PushNotificationMessage[size]; }
    };
}
