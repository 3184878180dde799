/*
 * Declares the content type for tag "Renlator:SysMsg_90". RenlatorScheduleBaseMessage holds all
 * state, and the two constructors build an instance from bytes or from a Parcel.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Persisted and counted, so these messages are stored and add to unread counts.
 */
@MessageTag(value = "Renlator:SysMsg_90", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RenlatorSchedule90SystemMessage extends RenlatorScheduleBaseMessage {
    /**
     * Parcelable needs this static CREATOR to recreate the subclass.
     */
    public static final Parcelable.Creator<RenlatorSchedule90SystemMessage> CREATOR =
            new Parcelable.Creator<RenlatorSchedule90SystemMessage>() {
                @Override
                public RenlatorSchedule90SystemMessage createFromParcel(Parcel source) {
                    return new RenlatorSchedule90SystemMessage(source);
                }

                @Override
                public RenlatorSchedule90SystemMessage[] newArray(int size) {
                    return new RenlatorSchedule90SystemMessage[size];
                }
            };

    public RenlatorSchedule90SystemMessage(byte[] data) {
        super(data);
    }

    public RenlatorSchedule90SystemMessage(Parcel in) {
        super(in);
    }
}
