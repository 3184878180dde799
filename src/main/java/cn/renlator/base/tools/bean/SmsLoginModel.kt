package cn.renlator.base.tools.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Login data handed between components as a Parcelable; read order in the Parcel constructor must
 * match writeToParcel field for field.
 */
class SmsLoginModel() : Parcelable {

    var access_token: String = ""

    var refresh_token: String = ""

    var token_type: String = ""

    var first: Boolean = true

    var defaultRole: String = ""

    var roles: String = ""

    var rongcloudToken: String = ""
    /**
     * Nullable, unlike the other tokens.
     */
    var trtcToken: String? = ""

    var activity: String = ""

    var rongcloudGroupId: String = ""

    var id: String = ""

    var expires_in: Long = 0

    /**
     * Three states: true, false, or null.
     */
    private var isFinishRegister: Boolean? = true

    /**
     * Never written to the parcel, so it always reads back as false.
     */
    private var loggingOut: Boolean = false

    fun getLoggingOut(): Boolean {
        return loggingOut
    }

    fun setLoggingOut(loggingOut: Boolean) {
        this.loggingOut = loggingOut
    }

    fun isFinishRegister(): Boolean? {
        return isFinishRegister
    }

    fun setFinishRegister(finishRegister: Boolean?) {
        isFinishRegister = finishRegister
    }

    /**
     * A null string read leaves the field's default in place. trtcToken is read last, matching the
     * write order.
     */
    fun readFrom(parcel: Parcel) = apply {
        parcel.readString()?.let { access_token = it }
        parcel.readString()?.let { refresh_token = it }
        parcel.readString()?.let { token_type = it }
        expires_in = parcel.readLong()
        first = parcel.readInt() != 0
        parcel.readString()?.let { defaultRole = it }
        parcel.readString()?.let { roles = it }
        parcel.readString()?.let { rongcloudToken = it }
        parcel.readString()?.let { activity = it }
        parcel.readString()?.let { rongcloudGroupId = it }
        parcel.readString()?.let { id = it }
        // Codes: 0 = true, 2 = false, 1 = null. Only 2 maps back to false, so a null value comes
        // back as true.
        isFinishRegister = when (parcel.readInt()) {
            2 -> false
            else -> true
        }
        parcel.readString()?.let { trtcToken = it }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.access_token)
        parcel.writeString(this.refresh_token)
        parcel.writeString(this.token_type)
        parcel.writeLong(this.expires_in)
        parcel.writeInt(if (this.first) 1 else 0)
        parcel.writeString(this.defaultRole)
        parcel.writeString(this.roles)
        parcel.writeString(this.rongcloudToken)
        parcel.writeString(this.activity)
        parcel.writeString(this.rongcloudGroupId)
        parcel.writeString(this.id)
        parcel.writeInt(
            when (isFinishRegister) {
                true -> 0
                false -> 2
                else -> 1
            }
        )
        parcel.writeString(this.trtcToken)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SmsLoginModel> {
        override fun createFromParcel(parcel: Parcel): SmsLoginModel {
            return SmsLoginModel().readFrom(parcel)
        }

        override fun newArray(size: Int): Array<SmsLoginModel?> {
            return arrayOfNulls(size)
        }
    }
}
