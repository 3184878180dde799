/*
 * Declares the message content registered under the "Renlator:SysMsg_94" tag. All JSON decoding,
 * encoding and parceling come from RenlatorScheduleBaseMessage; this class adds only constructors
 * and a creator that produce this subtype.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Wire tag "Renlator:SysMsg_94"; the payload layout and all fields come from
 * RenlatorScheduleBaseMessage.
 */
@MessageTag(
        value = "Renlator:SysMsg_94",
        flag = 3)
public class RenlatorSchedule94SystemMessage extends RenlatorScheduleBaseMessage {

    /**
     * The creator builds the subclass rather than the base class, so a message read back from a
     * Parcel still passes the 94 provider's instanceof checks.
     */
    public static final Parcelable.Creator<RenlatorSchedule94SystemMessage> CREATOR =
            new Parcelable.Creator<RenlatorSchedule94SystemMessage>() {
                @Override
                public RenlatorSchedule94SystemMessage createFromParcel(Parcel source) {
                    return new RenlatorSchedule94SystemMessage(source);
                }

                @Override
                public RenlatorSchedule94SystemMessage[] newArray(int size) {
                    return new RenlatorSchedule94SystemMessage[size];
                }
            };

    public RenlatorSchedule94SystemMessage(byte[] data) {
        super(data);
    }

    public RenlatorSchedule94SystemMessage(Parcel data) {
        super(data);
    }
}
