/*
 * Declares the message content registered under "Renlator:SysMsg_97". It differs from its siblings
 * only in the tag and in the concrete type its constructors and creator produce; field handling
 * lives entirely in RenlatorScheduleBaseMessage.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Wire tag "Renlator:SysMsg_97"; payload and parceling are inherited unchanged from the base message.
 */
@MessageTag(
        value = "Renlator:SysMsg_97",
        flag = 3)
public class RenlatorSchedule97SystemMessage extends RenlatorScheduleBaseMessage {

    /**
     * Returning the subclass from a Parcel keeps the 97 provider's instanceof checks matching
     * after the message crosses a Parcel.
     */
    public static final Parcelable.Creator<RenlatorSchedule97SystemMessage> CREATOR =
            new Parcelable.Creator<RenlatorSchedule97SystemMessage>() {
                @Override
                public RenlatorSchedule97SystemMessage createFromParcel(Parcel source) {
                    return new RenlatorSchedule97SystemMessage(source);
                }

                @Override
                public RenlatorSchedule97SystemMessage[] newArray(int size) {
                    return new RenlatorSchedule97SystemMessage[size];
                }
            };

    public RenlatorSchedule97SystemMessage(byte[] data) {
        super(data);
    }

    public RenlatorSchedule97SystemMessage(Parcel data) {
        super(data);
    }
}
