/*
 * Adapts an assistant's client session record to the visitor and user info interfaces and makes it
 * Parcelable. Most visitor fields read from the nullable client, so they become null when client
 * is absent. Numeric status and behaviorState codes map to enums, and unknown codes fall back to
 * defaults. Parcelling writes five fields in a fixed order that the Parcel constructor reads back
 * in the same order.
 */
package com.ralrato.baselib.model

import android.os.Parcel
import android.os.Parcelable

import com.ralrato.baselib.utils.infocache.IBaseUserInfo

data class AssistantClientUserInfoModel(
        val assistantInGroup: Boolean,
        val client: Client?,
        val endTime: Any?,
        val id: Int?,
        val startTime: Any?,
        val status: Int?,
        val color:String
): IVisitorUserInfoModel ,Parcelable, IBaseUserInfo
{
    override val visitorId: String? get() {
        return client?.id
    }

    override val visitorNickName: String? get() {
        return client?.nickname
    }

    override val visitorGroupId: String? get() {
        return client?.imGroupId
    }

    override val isExistGroup: Boolean get() {
        return assistantInGroup
    }

    override val visitorTypeString: String? get() {
        return client?.visitorType
    }

    // Only status 0 counts as open; null, -1 and any other code all give SESSION_CLOSED.
    override val sessionStatus: SessionStatus get() {
        return when {
            status == null-> SessionStatus.SESSION_CLOSED
            status == 0 -> SessionStatus.SESSION_OPENED
            status == -1 ->SessionStatus.SESSION_CLOSED
            else -> SessionStatus.SESSION_CLOSED
        }
    }

    override val itemBackgroundColor: String? get() {
        return color
    }

    override val isRiskStatus: Boolean get() {
        // A missing client counts as risky, as does any riskState other than 0.
        return client == null || client.riskState != 0
    }

    // For example, behaviorState 2 gives BUY, while null, 0 or an unknown code such as 7 give
    // NOT_BUY.
    override val consultStatus: ConsultStatus? get() {
        val integer = client?.behaviorState
        return when {
            integer == null || integer == 0 -> ConsultStatus.NOT_BUY
            integer == 1 -> ConsultStatus.CHOICE_CONSULTANT
            integer == 2 -> ConsultStatus.BUY
            integer == 3 -> ConsultStatus.IN_CONSULTATION
            integer == 4 -> ConsultStatus.END_OF_CONSULTATION
            else -> ConsultStatus.NOT_BUY
        }
    }

    override val visitorTagList: List<ClientTagModel>? get() {
        return client?.tags
    }

    // endTime and startTime are not parcelled
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readParcelable(Client::class.java.classLoader),
            null,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            null,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString()?:""
    )

    // The write order here must match the read order in the Parcel constructor, or fields shift
    // onto the wrong values.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (assistantInGroup) 1 else 0)
        parcel.writeParcelable(client, flags)
        parcel.writeValue(id)
        parcel.writeValue(status)
        parcel.writeString(color)
    }

    override val iUserId: String? get() {
        return client?.id
    }

    // Returns a fixed avatar name rather than any value taken from client.
    override val iAvatar: String get() {
        return "default.png"
    }

    override val displayName: String? get() {
        return client?.nickname
    }

    // Always empty, as is visitorRemark below.
    override val markRelId: String get() {
        return ""
    }

    override val visitorRemark: String get() {
        return ""
    }

    override fun describeContents(): Int {
        return 0
    }

    // Lets Android rebuild instances from a Parcel through the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<AssistantClientUserInfoModel> {
        override fun createFromParcel(parcel: Parcel): AssistantClientUserInfoModel {
            return AssistantClientUserInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<AssistantClientUserInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
