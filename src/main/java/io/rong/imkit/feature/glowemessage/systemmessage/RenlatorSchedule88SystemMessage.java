/*
 * Declares the content type for tag "Renlator:SysMsg_88"; it adds nothing to
 * RenlatorScheduleBaseMessage, and both constructors forward to it.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * The flags make the SDK persist these messages and count them as unread.
 */
@MessageTag(value = "Renlator:SysMsg_88", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RenlatorSchedule88SystemMessage extends RenlatorScheduleBaseMessage {
    /**
     * Parcelable requires this static CREATOR, which recreates this subclass from a Parcel.
     */
    public static final Parcelable.Creator<RenlatorSchedule88SystemMessage> CREATOR = new Parcelable.Creator<RenlatorSchedule88SystemMessage>() {
        @Override
        public RenlatorSchedule88SystemMessage createFromParcel(Parcel source) {
            return new RenlatorSchedule88SystemMessage(source);
        }
        @Override
        public RenlatorSchedule88SystemMessage[] newArray(int size) {
            return new RenlatorSchedule88SystemMessage[size];
        }
    };

    public RenlatorSchedule88SystemMessage(byte[] data) {
        super(data);
    }

    public RenlatorSchedule88SystemMessage(Parcel in) {
        super(in);
    }
}
