/*
 * Turns any failure from a network call into a LocalException that carries either one of the ERROR
 * category codes or the server's own code, plus a user-facing message. handleException first runs
 * the throwable through beforeHandleException, which turns an HTTP error whose JSON body has a
 * message into an ApiException. It then matches the result by type in a fixed order. Token
 * failures also log the user out through the first ILoginManager that ServiceLoader finds.
 */
package cn.renlator.base.network.exception

import android.net.ParseException
import android.text.TextUtils
import cn.renlator.base.tools.Logger
import cn.renlator.biz.login.api.ILoginManager
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ServiceLoader
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

object ExceptionHandle {
    /**
     * Category codes that handleException sets on LocalException for failures the server did not
     * classify itself.
     */
    interface ERROR {
        companion object {
            /**
             * 未知错误
             */
            const val UNKNOWN = 1000

            /**
             * 解析错误
             */
            const val PARSE_ERROR = 1001

            /**
             * 网络错误
             */
            const val NETWORD_ERROR = 1002

            /**
             * 服务器返回的错误
             */
            const val HTTP_ERROR = 1003

            /**
             * 证书出错
             */
            const val SSL_ERROR = 1005

            /**
             * 连接超时
             */
            const val TIMEOUT_ERROR = 1006

            /**
             * 协议错误
             */
            const val NOCONNECT_ERROR = 1007

            /**
             * 请求取消
             */
            const val CANCELED_ERROR = 1008
        }
    }

    /**
     * HTTP status values matched against HttpException.code() in handleException.
     */
    private const val UNCATCHEXCEPTION = 400

    /**
     * 401
     */
    private const val UNAUTHORIZED = 401

    /**
     * 403
     */
    private const val FORBIDDEN = 403

    /**
     * 404
     */
    private const val NOT_FOUND = 404

    /**
     * 408
     */
    private const val REQUEST_TIMEOUT = 408

    /**
     * 500
     */
    private const val INTERNAL_SERVER_ERROR = 500

    /**
     * 502
     */
    private const val BAD_GATEWAY = 502

    /**
     * 503
     */
    private const val SERVICE_UNAVAILABLE = 503

    /**
     * 504
     */
    private const val GATEWAY_TIMEOUT = 504

    //业务逻辑抛出异常
    fun beforeHandleException(e: Throwable): Throwable {
        // Only HttpException is rewritten; every other throwable is returned as it came in.
        if (e is HttpException) {
            if (e.response()!=null&&e.response()?.errorBody() != null) {
                // Reading consumes the error body, so it can be inspected only once.
                val errorBody = e.response()?.errorBody()?.string()
                if (!TextUtils.isEmpty(errorBody)) {
                    try {
                        // For example, status 401 with body {"message":"x"} becomes
                        // ApiException(401, "x"). Bodies that are not JSON, or that lack a message
                        // key, fall through to the original exception.
                        val jsonObject = JSONObject(errorBody)
                        if (jsonObject.has("message")) {
                            return ApiException(e.code(), jsonObject.getString("message"))
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        return e
    }

    fun handleException(ofe: Throwable): LocalException {
        // Conversion runs first, so an HTTP error with a JSON message reaches the ApiException
        // branch, not the HttpException one.
        val throwable = beforeHandleException(ofe)
        throwable.printStackTrace()

        val localException: LocalException
        // Exceptions that are already mapped pass through unchanged.
        if (throwable is LocalException) {
            localException = throwable
        } else if (throwable is HttpException) { //HTTP错误
            localException = LocalException(throwable, ERROR.HTTP_ERROR)
            // Compares the HTTP reason phrase; on a match it logs out and returns early, skipping
            // the status-code mapping below.
            if ("访问令牌不合法" == throwable.message()){
                localException.setMsg("访问令牌不合法，请重新登录")
                //当token无效时，退出登录
                Logger.e("LOGIN","will exit logout,from 访问令牌不合法，请重新登录1")
                doLogout()
                return localException
            }
            // For example, 401 sets the re-login text and logs out, 403 keeps the reason phrase,
            // 500 and 502 get the server-error text, and any other status gets the network text.
            when (throwable.code()) {
                UNAUTHORIZED -> {
                    localException.setMsg("访问令牌不合法，请重新登录")
                    //当token无效时，退出登录
                    Logger.e("LOGIN","will exit logout,from 访问令牌不合法，请重新登录2")
                    doLogout()
                }
                REQUEST_TIMEOUT -> localException.setMsg("无法链接到互联网，请检查网络设置")
                NOT_FOUND -> localException.setMsg("无法链接到互联网，请检查网络设置") //均视为网络错误
                FORBIDDEN -> localException.setMsg(throwable.message())
                GATEWAY_TIMEOUT -> localException.setMsg("无法链接到互联网，请检查网络设置")
                BAD_GATEWAY, INTERNAL_SERVER_ERROR -> localException.setMsg("服务器内部错误，请重试")
                SERVICE_UNAVAILABLE -> localException.setMsg("无法链接到互联网，请检查网络设置")
                UNCATCHEXCEPTION -> localException.setMsg("无法链接到互联网，请检查网络设置")
                else -> localException.setMsg("无法链接到互联网，请检查网络设置")
            }
        } else if (throwable is JsonParseException
            || throwable is JSONException
            || throwable is ParseException
            || throwable is com.alibaba.fastjson.JSONException) { //解析错误
            // Gson, org.json, Android ParseException and fastjson parse failures all map to
            // PARSE_ERROR.
            localException = LocalException(throwable, ERROR.PARSE_ERROR)
            localException.setMsg("解析错误")
        } else if (throwable is ConnectException) { //连接错误
            localException = LocalException(throwable, ERROR.NETWORD_ERROR)
            localException.setMsg("无法链接到互联网，请检查网络设置")
        } else if (throwable is SSLHandshakeException) {  //  证书验证失败
            localException = LocalException(throwable, ERROR.SSL_ERROR)
            localException.setMsg("证书验证失败")
        } else if (throwable is ConnectTimeoutException) { //连接超时
            localException = LocalException(throwable, ERROR.TIMEOUT_ERROR)
            localException.setMsg("无法链接到互联网，请检查网络设置")
        } else if (throwable is UnknownHostException) { //  连接错误
            localException = LocalException(throwable, ERROR.NETWORD_ERROR)
            localException.setMsg("无法链接到互联网，请检查网络设置")
        } else if (throwable is SocketTimeoutException) {//  连接超时
            localException = LocalException(throwable, ERROR.TIMEOUT_ERROR)
            localException.setMsg("无法链接到互联网，请检查网络设置")
        } else if (throwable is ProtocolException) {   //  协议错误
            localException = LocalException(throwable, ERROR.NOCONNECT_ERROR)
            localException.setMsg("无法链接到互联网，请检查网络设置")
        } else if (throwable is IOException) { //网络错误
            localException = LocalException(throwable, ERROR.UNKNOWN)
            localException.setMsg("无法链接到互联网，请检查网络设置")
        } else if (throwable is IOException) {   //  未能正确响应
            localException = LocalException(throwable, ERROR.CANCELED_ERROR)
            localException.setMsg("")
        } else if (throwable is ApiException) {   //  后台错误码解析
            // The server's code and message are kept; the message doubles as the exception
            // message.
            localException = LocalException(throwable.responseMessage, throwable.code, throwable.responseMessage)
            // This message check and the 401 check below are independent, so each one can call
            // doLogout.
            if ("访问令牌不合法" == throwable.responseMessage){
                //当token无效时，退出登录
                Logger.e("LOGIN","will exit logout,from 访问令牌不合法，请重新登录3")
                doLogout()
            }
            if (localException.code == UNAUTHORIZED){
                Logger.e("LOGIN","will exit logout,from 访问令牌不合法，请重新登录4")
                doLogout()
            }
        } else if (throwable is CancellationException) {
            // This JVM class also backs coroutine cancellation, so a cancelled coroutine request
            // lands here with CANCELED_ERROR.
            localException = LocalException("网络请求取消", ERROR.CANCELED_ERROR, "网络请求取消")
        } else {
            localException = LocalException(throwable, ERROR.UNKNOWN)
            Logger.e("OkHttpClient", throwable.toString())
            // Anything unmatched keeps UNKNOWN and shows its localized message, which may be null.
            localException.setMsg(throwable.localizedMessage)
        }
        return localException
    }

    fun doLogout(){
        //当token无效时，退出登录
        val serviceLoader = ServiceLoader.load(ILoginManager::class.java, ExceptionHandle::class.java.classLoader)
        serviceLoader.first().logout()
    }
}
