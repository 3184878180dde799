/*
 * Visitor record carried between Android components as a Parcelable. writeToParcel flattens the
 * fields in declaration order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order, and the tag list is handled by ClientTagModel's own CREATOR.
 */
package com.ralrato.baselib.model

import android.os.Parcel
import android.os.Parcelable

/**
 *  <pre>
 *      desc   : 来访者。注意，该类最好不要设置getset方法。
 *  </pre>
 */
data class Client(

    val behaviorState: Int,
    val id: String,
    val imGroupId: String,
    val nickname: String,
    val riskState: Int,
    val talkStatus: Int,
    val tags: List<ClientTagModel>?,

    /**
     * 所有者虚拟助手
     * */
    val virtualAssistantId: String,

    /**
     * 当前咨询助手ID
     * */
    val currentAssistantId: String,

    val virtualAssistantRealName: String,
    val virtualAssistantAvatar: String,
    val visitorType: String
):Parcelable{
    /**
     * Reads must follow writeToParcel's order exactly. A null string read back becomes an empty
     * string, so these fields never come out of a round trip as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.createTypedArrayList(ClientTagModel),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "", parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(behaviorState)
        parcel.writeString(id)
        parcel.writeString(imGroupId)
        parcel.writeString(nickname)
        parcel.writeInt(riskState)
        parcel.writeInt(talkStatus)
        // A null tags list is written as a marker that createTypedArrayList turns back into null,
        // so null stays distinct from an empty list after a round trip.
        parcel.writeTypedList(tags)
        parcel.writeString(virtualAssistantId)
        parcel.writeString(currentAssistantId)
        parcel.writeString(virtualAssistantRealName)
        parcel.writeString(virtualAssistantAvatar)
        parcel.writeString(visitorType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Client> {
        override fun createFromParcel(parcel: Parcel): Client {
            return Client(parcel)
        }

        override fun newArray(size: Int): Array<Client?> {
            return arrayOfNulls(size)
        }
    }

}
