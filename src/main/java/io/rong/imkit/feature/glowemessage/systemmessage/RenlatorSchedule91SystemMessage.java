/*
 * Declares the content type for tag "Renlator:SysMsg_91" with no fields of its own; both
 * constructors forward to RenlatorScheduleBaseMessage.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Counted and persisted, so the SDK stores these messages and adds them to unread counts.
 */
@MessageTag(value = "Renlator:SysMsg_91", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RenlatorSchedule91SystemMessage extends RenlatorScheduleBaseMessage {
    /**
     * Static CREATOR required by Parcelable; it rebuilds this exact subclass.
     */
    public static final Parcelable.Creator<RenlatorSchedule91SystemMessage> CREATOR = new Parcelable.Creator<RenlatorSchedule91SystemMessage>() {
        @Override
        public RenlatorSchedule91SystemMessage createFromParcel(Parcel source) {
            return new RenlatorSchedule91SystemMessage(source);
        }
        @Override
        public RenlatorSchedule91SystemMessage[] newArray(int size) {
            return new RenlatorSchedule91SystemMessage[size];
        }
    };

    public RenlatorSchedule91SystemMessage(byte[] data) {
        super(data);
    }

    public RenlatorSchedule91SystemMessage(Parcel in) {
        super(in);
    }
}
