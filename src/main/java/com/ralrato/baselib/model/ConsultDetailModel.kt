package com.ralrato.baselib.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ralrato.baselib.utils.infocache.IBaseUserInfo

/**
 * <pre>
 * description: 专家信息
 *
 * </pre>
 */
class ConsultDetailModel : ConsultModel, MultiItemEntity, Parcelable, IBaseUserInfo {

    override var itemType = 0

    var userId = ""
    var phone = ""
    var helpVisitors = ""
    var replyTimeliness = ""
    /**
     * areas, therapies, infoUrl, itemType and the isDeparture through acceptTextPlan flags are not
     * parcelled, so a copy made from a Parcel holds their defaults.
     */
    var areas: List<ConsultDirectionModel>? = ArrayList()
    var therapies: List<ConsultDirectionModel>? = ArrayList()
    var receiveTraining: String? = ""
    var restDay = ""
    var notDisturbTimePeriod = ""
    var plan = false
    var score = ""
    var workStartTime = ""
    var infoUrl = ""
    var descriptionAudio: String? = ""

    var isDeparture = false
    var isRest = false
    var isOutOfServingLimit = false
    var enableServing = false
    var acceptTextPlan = false

    constructor() : super() {}

    /**
     * The superclass constructor reads its own fields first, so this order must follow
     * super.writeToParcel. A null string leaves the field at its default rather than overwriting
     * it.
     */
    override fun readFrom(parcel: Parcel): ConsultDetailModel = apply {
        super.readFrom(parcel)
        parcel.readString()?.let { userId = it }
        parcel.readString()?.let { phone = it }
        parcel.readString()?.let { helpVisitors = it }
        parcel.readString()?.let { replyTimeliness = it }
        // receiveTraining is nullable but a null read keeps the "" default, so a parcelled copy
        // never carries null here.
        parcel.readString()?.let { receiveTraining = it }
        parcel.readString()?.let { restDay = it }
        parcel.readString()?.let { notDisturbTimePeriod = it }
        plan = parcel.readByte() != 0.toByte()
        parcel.readString()?.let { score = it }
        parcel.readString()?.let { workStartTime = it }
        // Same for descriptionAudio: null is written, but reading restores "".
        parcel.readString()?.let { descriptionAudio = it }
    }

    override val iUserId: String get() {
        return id
    }

    override val displayName: String get() {
        return realName
    }

    override val iAvatar: String get() {
        return avatar
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The superclass writes first; the parcel constructor depends on that layout, reading
        // super's fields before these.
        super.writeToParcel(parcel, flags)
        parcel.writeString(userId)
        parcel.writeString(phone)
        parcel.writeString(helpVisitors)
        parcel.writeString(replyTimeliness)
        parcel.writeString(receiveTraining)
        parcel.writeString(restDay)
        parcel.writeString(notDisturbTimePeriod)
        // plan is one byte, 1 or 0; any nonzero byte reads back as true.
        parcel.writeByte(if (plan) 1 else 0)
        parcel.writeString(score)
        parcel.writeString(workStartTime)
        parcel.writeString(descriptionAudio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsultDetailModel> {
        override fun createFromParcel(parcel: Parcel): ConsultDetailModel {
            return ConsultDetailModel().readFrom(parcel)
        }

        override fun newArray(size: Int): Array<ConsultDetailModel?> {
            return arrayOfNulls(size)
        }
    }


}
