// Stands in for the RongCloud push SDK (io.rong.push.notification.PushNotificationMessage): the
// content of a push notification (its conversation); Parcelable, as it travels in the click
// intent's "message" extra.
package io.rong.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.push.RongPushClient;

/**
 * Carries only the conversation type and target id; the SDK's class also carries the push title,
 * content, sender and push data, which this stub lacks.
 */
public class PushNotificationMessage implements Parcelable {
    private RongPushClient.ConversationType conversationType = RongPushClient.ConversationType.PRIVATE;
    private String targetId;

    public PushNotificationMessage() {
    }

    protected PushNotificationMessage(Parcel in) {
        conversationType = RongPushClient.ConversationType.setValue(in.readInt());
        targetId = in.readString();
    }

    public RongPushClient.ConversationType getConversationType() { return conversationType; }

    public void setConversationType(RongPushClient.ConversationType t) { this.conversationType = t; }

    public String getTargetId() { return targetId; }

    public void setTargetId(String targetId) { this.targetId = targetId; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(conversationType.getValue());
        out.writeString(targetId);
    }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel source) { return new PushNotificationMessage(source); }

        @Override
        public PushNotificationMessage[] newArray(int size) { return new PushNotificationMessage[size]; }
    };
}
