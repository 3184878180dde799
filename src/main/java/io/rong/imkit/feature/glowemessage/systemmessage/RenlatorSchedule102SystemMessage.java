/*
 * Declares the content type for tag "Renlator:SysMsg_102" and adds no fields to
 * RenlatorScheduleBaseMessage; both constructors only forward to it.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * ISCOUNTED | ISPERSISTED makes the SDK store these messages and count them toward unread.
 */
@MessageTag(value = "Renlator:SysMsg_102", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RenlatorSchedule102SystemMessage extends RenlatorScheduleBaseMessage {
    /**
     * Android's Parcelable contract requires this static CREATOR so that instances of this exact
     * subclass can be rebuilt.
     */
    public static final Parcelable.Creator<RenlatorSchedule102SystemMessage> CREATOR = new Parcelable.Creator<RenlatorSchedule102SystemMessage>() {
        @Override
        public RenlatorSchedule102SystemMessage createFromParcel(Parcel source) {
            return new RenlatorSchedule102SystemMessage(source);
        }
        @Override
        public RenlatorSchedule102SystemMessage[] newArray(int size) {
            return new RenlatorSchedule102SystemMessage[size];
        }
    };

    public RenlatorSchedule102SystemMessage(byte[] data) {
        super(data);
    }

    public RenlatorSchedule102SystemMessage(Parcel in) {
        super(in);
    }
}
