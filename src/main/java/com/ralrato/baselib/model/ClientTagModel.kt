/*
 * Tag attached to a visitor, parcelled field by field in declaration order and compared by id
 * alone.
 */
package com.ralrato.baselib.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

class ClientTagModel (
        val color: String,
        val createTime: String,
        val id: String,
        val isDelete: Boolean,
        val name: String,
        val updateTime: String
): Parcelable {
    /**
     * Mirrors writeToParcel's order. isDelete comes back true for any nonzero byte, and null
     * strings become empty strings.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte(),
            parcel.readString() ?: "",
            parcel.readString() ?: "") {
    }

    override fun equals(other: Any?): Boolean {

        // Two tags with the same id are equal regardless of color, name or timestamps. hashCode is
        // derived from id as well, so hash-based collections treat them as the same.
        if (other is ClientTagModel){

            return this.id == other.id
        }

        // Any object that is not a ClientTagModel falls back to Any.equals, which is an identity
        // check, so the result here is false.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // With a non-null id this equals id.hashCode(), which keeps hashing consistent with the
        // id-only equals above.
        return Objects.hashCode(id)
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(createTime)
        parcel.writeString(id)
        // Stored as one byte, 1 for true and 0 for false, to match the readByte check in the
        // Parcel constructor.
        parcel.writeByte(if (isDelete) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClientTagModel> {
        override fun createFromParcel(parcel: Parcel): ClientTagModel {
            return ClientTagModel(parcel)
        }

        override fun newArray(size: Int): Array<ClientTagModel?> {
            return arrayOfNulls(size)
        }
    }

}
