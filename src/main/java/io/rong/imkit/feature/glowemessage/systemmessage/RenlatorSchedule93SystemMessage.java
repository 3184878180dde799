/*
 * Declares the content type for tag "Renlator:SysMsg_93" with nothing beyond
 * RenlatorScheduleBaseMessage, to which both constructors forward.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Counted and persisted: the SDK stores these messages and includes them in unread counts.
 */
@MessageTag(value = "Renlator:SysMsg_93", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RenlatorSchedule93SystemMessage extends RenlatorScheduleBaseMessage {
    /**
     * Required Parcelable factory; it must build this subclass so the type survives unparcelling.
     */
    public static final Parcelable.Creator<RenlatorSchedule93SystemMessage> CREATOR = new Parcelable.Creator<RenlatorSchedule93SystemMessage>() {
        @Override
        public RenlatorSchedule93SystemMessage createFromParcel(Parcel source) {
            return new RenlatorSchedule93SystemMessage(source);
        }
        @Override
        public RenlatorSchedule93SystemMessage[] newArray(int size) {
            return new RenlatorSchedule93SystemMessage[size];
        }
    };

    public RenlatorSchedule93SystemMessage(byte[] data) {
        super(data);
    }

    public RenlatorSchedule93SystemMessage(Parcel in) {
        super(in);
    }
}
