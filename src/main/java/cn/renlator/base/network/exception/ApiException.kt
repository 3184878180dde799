/*
 * Represents an error reported by the server as a numeric code plus a message. Each constructor
 * stores both values and then calls formatMsg, which replaces the message with a fixed text when
 * CODES has an entry for that code. The message property always returns responseMessage rather
 * than the text handed to RuntimeException.
 */
package cn.renlator.base.network.exception

import android.util.SparseArray

/**
 * desc   : 服务器返回的错误
 */
class ApiException : RuntimeException {
    var code: Int = 0
    var extra: Any? = null
    @JvmField
    var responseMessage: String? = null

    /**
     * Empty when responseMessage is null, e.g. built with a null msg or from
     * a non-numeric code string.
     */
    override val message: String
        get() = responseMessage ?: ""

    constructor(resultCode: Int, msg: String?) : super(msg) {
        code = resultCode
        responseMessage = msg
        formatMsg()
    }

    /**
     * A code string that is not an integer sets code to -2 and leaves responseMessage null. For
     * example, "abc" gives code -2 and an empty message.
     */
    constructor(resultCode: String, msg: String?) : super(msg) {
        try {
            code = resultCode.toInt()
            responseMessage = msg
        } catch (e: Exception) {
            code = -2
        }

        formatMsg()
    }


    /**
     * 根据code转换message
     */
    private fun formatMsg() {
        // A linear scan where the first matching key wins; with no match, the message passed in is
        // kept.
        for (index in 0 until CODES.size()) {
            if (CODES.keyAt(index) == code) {
                responseMessage = CODES.valueAt(index)
                break
            }
        }
    }


    /**
     * 设置扩展信息
     */
    fun setExtra(extra: Any?): ApiException {
        // Returns this so the call can be chained onto the constructor.
        this.extra = extra
        return this
    }

    override fun toString(): String {
        return "ApiException{" +
                "super = " + super.toString() +
                ", responseCode=" + code +
                ", responseMessage='" + responseMessage + '\''.toString() +
                '}'.toString()
    }

    companion object {
        private val CODES: SparseArray<String>

        init {
            CODES = SparseArray()
        }
    }
}
