/*
 * Carries a code and a user-facing msg kept apart from the exception's own message, plus optional
 * extra data that is turned into JSON when read. The setters return this so calls chain, as
 * handleException does with setMsg.
 */
package cn.renlator.base.network.exception

import com.google.gson.Gson

class LocalException : Exception {
    /**
     * 错误码
     */
    var code = -1
        private set

    /**
     * 消息
     */
    var msg: String? = null
        private set

    /**
     * 扩展信息，备用
     */
    private var extraData: Any? = null

    /**
     * Serialized again with a fresh Gson on each read; null when no extra has been set.
     */
    val extra: String?
        get() = if (extraData == null) null else Gson().toJson(extraData)

    /**
     * code stays -1 with this constructor.
     */
    constructor(message: String?):super(message){
        msg = message // 错误消息，返回给用户提示
    }

    constructor(message: String?, code: Int, msg: String?):super(message){
        this.code = code
        this.msg = msg // 错误消息，返回给用户提示
    }


    /**
     * Wraps a cause; msg stays null until setMsg is called.
     */
    constructor(message: Throwable?, code: Int):super(message){
        this.code = code
    }


    fun setCode(code: Int): LocalException {
        this.code = code
        return this
    }

    fun setMsg(msg: String?): LocalException {
        this.msg = msg // 错误消息，返回给用户提示
        return this
    }

    fun setExtra(extra: Any?): LocalException {
        this.extraData = extra
        return this
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("LocalException{")
        sb.append("code=")
        sb.append(code)
        sb.append('\'')
        sb.append(", message='")
        sb.append(msg)
        sb.append('\'')
        // Extra data is printed with its own toString here, not as JSON.
        if (extraData != null) {
            sb.append(", extra=")
            sb.append(extraData)
            sb.append('\'')
        }
        sb.append(", super=").append(super.toString())
        sb.append('}')
        return sb.toString()
    }
}
