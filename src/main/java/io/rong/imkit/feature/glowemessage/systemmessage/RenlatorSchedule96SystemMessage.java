/*
 * Declares the message content registered under "Renlator:SysMsg_96". It differs from its siblings
 * only in the tag and in the concrete type its constructors and creator produce; field handling
 * lives entirely in RenlatorScheduleBaseMessage.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Wire tag "Renlator:SysMsg_96"; payload and parceling are inherited unchanged from the base message.
 */
@MessageTag(
        value = "Renlator:SysMsg_96",
        flag = 3)
public class RenlatorSchedule96SystemMessage extends RenlatorScheduleBaseMessage {

    /**
     * Returning the subclass from a Parcel keeps the 96 provider's instanceof checks matching
     * after the message crosses a Parcel.
     */
    public static final Parcelable.Creator<RenlatorSchedule96SystemMessage> CREATOR =
            new Parcelable.Creator<RenlatorSchedule96SystemMessage>() {
                @Override
                public RenlatorSchedule96SystemMessage createFromParcel(Parcel source) {
                    return new RenlatorSchedule96SystemMessage(source);
                }

                @Override
                public RenlatorSchedule96SystemMessage[] newArray(int size) {
                    return new RenlatorSchedule96SystemMessage[size];
                }
            };

    public RenlatorSchedule96SystemMessage(byte[] data) {
        super(data);
    }

    public RenlatorSchedule96SystemMessage(Parcel data) {
        super(data);
    }
}
