/*
 * Declares the content type for tag "Renlator:SysMsg_92"; it adds no fields, and both constructors
 * forward to RenlatorScheduleBaseMessage.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * The flags make the SDK persist these messages and count them as unread.
 */
@MessageTag(value = "Renlator:SysMsg_92", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RenlatorSchedule92SystemMessage extends RenlatorScheduleBaseMessage {
    /**
     * Parcelable requires this static CREATOR to recreate this subclass from a Parcel.
     */
    public static final Parcelable.Creator<RenlatorSchedule92SystemMessage> CREATOR = new Parcelable.Creator<RenlatorSchedule92SystemMessage>() {
        @Override
        public RenlatorSchedule92SystemMessage createFromParcel(Parcel source) {
            return new RenlatorSchedule92SystemMessage(source);
        }
        @Override
        public RenlatorSchedule92SystemMessage[] newArray(int size) {
            return new RenlatorSchedule92SystemMessage[size];
        }
    };

    public RenlatorSchedule92SystemMessage(byte[] data) {
        super(data);
    }

    public RenlatorSchedule92SystemMessage(Parcel in) {
        super(in);
    }
}
