package com.ralrato.baselib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable written by hand; read and write order must stay the same.
 */
class FirstWeekKeyPointModel : Parcelable {
    var checkPointDesc: String? = null
    var checkPointHint: String? = null
    var checkPointTitle: String? = null
    var goalPath: String? = null
    /**
     * Nullable here, but a parcel round trip turns null into false.
     */
    var isComplete: Boolean? = null

    constructor() {
    }

    fun readFrom(parcel: Parcel) = apply {
        checkPointDesc = parcel.readString()
        checkPointHint = parcel.readString()
        checkPointTitle = parcel.readString()
        goalPath = parcel.readString()
        // Read in the same order as writeToParcel writes; 1 means true.
        isComplete = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkPointDesc)
        parcel.writeString(checkPointHint)
        parcel.writeString(checkPointTitle)
        parcel.writeString(goalPath)
        // A null value is written as 0, the same as false.
        parcel.writeInt(if (true == isComplete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the creator through the static field.
     */
    companion object CREATOR : Parcelable.Creator<FirstWeekKeyPointModel> {
        override fun createFromParcel(parcel: Parcel): FirstWeekKeyPointModel {
            return FirstWeekKeyPointModel().readFrom(parcel)
        }

        override fun newArray(size: Int): Array<FirstWeekKeyPointModel?> {
            return arrayOfNulls(size)
        }
    }

}
