/*
 * Declares the message content registered under "Renlator:SysMsg_95". It differs from its siblings
 * only in the tag and in the concrete type its constructors and creator produce; field handling
 * lives entirely in RenlatorScheduleBaseMessage.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Wire tag "Renlator:SysMsg_95"; payload and parceling are inherited unchanged from the base message.
 */
@MessageTag(
        value = "Renlator:SysMsg_95",
        flag = 3)
public class RenlatorSchedule95SystemMessage extends RenlatorScheduleBaseMessage {

    /**
     * Returning the subclass from a Parcel keeps the 95 provider's instanceof checks matching
     * after the message crosses a Parcel.
     */
    public static final Parcelable.Creator<RenlatorSchedule95SystemMessage> CREATOR =
            new Parcelable.Creator<RenlatorSchedule95SystemMessage>() {
                @Override
                public RenlatorSchedule95SystemMessage createFromParcel(Parcel source) {
                    return new RenlatorSchedule95SystemMessage(source);
                }

                @Override
                public RenlatorSchedule95SystemMessage[] newArray(int size) {
                    return new RenlatorSchedule95SystemMessage[size];
                }
            };

    public RenlatorSchedule95SystemMessage(byte[] data) {
        super(data);
    }

    public RenlatorSchedule95SystemMessage(Parcel data) {
        super(data);
    }
}
