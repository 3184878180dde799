/*
 * Declares the content type for tag "Renlator:SysMsg_87" with no fields beyond
 * RenlatorScheduleBaseMessage, to which both constructors forward.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Counted and persisted: the SDK keeps these messages and includes them in unread counts.
 */
@MessageTag(value = "Renlator:SysMsg_87", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RenlatorSchedule87SystemMessage extends RenlatorScheduleBaseMessage {
    /**
     * Required Parcelable factory; it must build this subclass so the type survives unparcelling.
     */
    public static final Parcelable.Creator<RenlatorSchedule87SystemMessage> CREATOR = new Parcelable.Creator<RenlatorSchedule87SystemMessage>() {
        @Override
        public RenlatorSchedule87SystemMessage createFromParcel(Parcel source) {
            return new RenlatorSchedule87SystemMessage(source);
        }
        @Override
        public RenlatorSchedule87SystemMessage[] newArray(int size) {
            return new RenlatorSchedule87SystemMessage[size];
        }
    };

    public RenlatorSchedule87SystemMessage(byte[] data) {
        super(data);
    }

    public RenlatorSchedule87SystemMessage(Parcel in) {
        super(in);
    }
}
