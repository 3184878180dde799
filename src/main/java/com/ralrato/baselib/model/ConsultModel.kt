package com.ralrato.baselib.model

import android.os.Parcel
import android.os.Parcelable

open class ConsultModel() : Parcelable {
    var id: String = ""
    var realName: String = ""
    var avatar: String = ""
    var birth: String = ""
    var welcome: String = ""
    var settleInTime: String = ""
    var umsEducationalList: List<ConsultEducationaHistoryModel> = ArrayList<ConsultEducationaHistoryModel>()
    var enName: String = ""
    var certificates: String = ""
    var description: String = ""
    var role: String = ""
    var brightSpot: String = ""
    var sex: Int = 0
    var status: Int = 0

    /**
     * Android finds this object through the CREATOR name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ConsultModel> {
        override fun createFromParcel(parcel: Parcel): ConsultModel {
            return ConsultModel().readFrom(parcel)
        }

        override fun newArray(size: Int): Array<ConsultModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, sex third-to-int after
     * birth; reordering either side shifts every later value. A null string read falls back to "".
     */
    open fun readFrom(parcel: Parcel): ConsultModel = apply {
        id = parcel.readString() ?: ""
        realName = parcel.readString() ?: ""
        avatar = parcel.readString() ?: ""
        birth = parcel.readString() ?: ""
        sex = parcel.readInt()
        welcome = parcel.readString() ?: ""
        settleInTime = parcel.readString() ?: ""
        enName = parcel.readString() ?: ""
        certificates = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        role = parcel.readString() ?: ""
        brightSpot = parcel.readString() ?: ""
        status = parcel.readInt()
    }

    /**
     * Must mirror the read order in the Parcel constructor; any field added here needs the same
     * position there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(realName)
        parcel.writeString(avatar)
        parcel.writeString(birth)
        parcel.writeInt(sex)
        parcel.writeString(welcome)
        parcel.writeString(settleInTime)
        parcel.writeString(enName)
        parcel.writeString(certificates)
        parcel.writeString(description)
        parcel.writeString(role)
        parcel.writeString(brightSpot)
        parcel.writeInt(status)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }
}
