/*
 * Holds a risk escalation IM message as an integer type plus a string-keyed map, and converts it
 * to and from wire bytes and an Android Parcel. The byte constructor undoes encode: encode stores
 * the payload as a nested fastjson string inside an org.json object, and decoding parses the outer
 * object and then that string. The Parcel constructor reads fields in the order writeToParcel
 * writes them. Parse failures are logged and leave the fields at their defaults.
 */
package io.rong.imkit.feature.risk

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import io.rong.common.ParcelUtils
import io.rong.common.RLog
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * IM message "Renlator:risk_escalation". Wire format is UTF-8 JSON:
 * `{"messageType": int, "payload": "<JSON string of a map>"}`.
 */
@MessageTag(value = "Renlator:risk_escalation", flag = 3)
class RenlatorRiskEscalationMessage() : MessageContent() {

    val TAG = "RenlatorRiskEscalationMessage"

    /**
     * Stays 0 when the decoded JSON has no messageType key.
     */
    var messageType: Int = 0
    var payload: Map<String, Any>? = null

    constructor(data: ByteArray) : this() {
        var jsonStr: String? = null
        try {
            // The size check only logs; decoding still goes on for oversized data.
            if (data.size >= 40 * 1024) {
                RLog.e(TAG, " length is larger than 40KB, length :${data.size}")
            }
            jsonStr = String(data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            RLog.e(TAG, "UnsupportedEncodingException ", e)
        }
        if (jsonStr == null) {
            RLog.e(TAG, "jsonStr is null ")
            return
        }
        try {
            val jsonObject = JSONObject(jsonStr)
            if (jsonObject.has("messageType")) {
                messageType = jsonObject.optInt("messageType")
            }
            // The payload is itself a JSON string, so it needs a second parse into a map.
            if (jsonObject.has("payload")) {
                @Suppress("UNCHECKED_CAST")
                payload =
                    JSON.parseObject(jsonObject.optString("payload"), MutableMap::class.java) as Map<String, Any>?
            }
        } catch (jsonEx: JSONException) {
            RLog.e(TAG, "JSONException ${jsonEx.message}")
        } catch (e: RuntimeException) {
            RLog.e(TAG, "payload parse failed ${e.message}")
        }
    }

    constructor(parcel: Parcel) : this() {
        // Reads the int first and then the payload string, in the order writeToParcel writes them.
        messageType = ParcelUtils.readIntFromParcel(parcel)
        val payloadJsonStr = ParcelUtils.readFromParcel(parcel)
        // A null or empty string leaves payload null.
        if (!TextUtils.isEmpty(payloadJsonStr)) {
            @Suppress("UNCHECKED_CAST")
            payload =
                JSON.parseObject(payloadJsonStr, MutableMap::class.java) as Map<String, Any>?
        }
    }

    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("messageType", messageType)
            if (payload != null) {
                // Double-encodes the map; for example, {"a":1} with type 2 becomes
                // {"messageType":2,"payload":"{\"a\":1}"}.
                jsonObj.put("payload", JSON.toJSONString(payload))
            }
        } catch (e: JSONException) {
            RLog.e(TAG, "JSONException ${e.message}")
        }
        var data: ByteArray? = null
        try {
            data = jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            // already set to null
        }
        return data
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(parcel, messageType)
        if (payload != null) {
            ParcelUtils.writeToParcel(parcel, JSON.toJSONString(payload))
        }
    }

    companion object CREATOR : Parcelable.Creator<RenlatorRiskEscalationMessage> {
        override fun createFromParcel(parcel: Parcel): RenlatorRiskEscalationMessage =
            RenlatorRiskEscalationMessage(parcel)

        override fun newArray(size: Int): Array<RenlatorRiskEscalationMessage?> = arrayOfNulls(size)
    }
}
