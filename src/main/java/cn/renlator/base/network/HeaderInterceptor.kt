/*
 * Adds device, app and user headers to every outgoing OkHttp request and attaches the saved token
 * as Authorization, except on ad report URLs. After the call returns, a bare two-byte "ok" reply
 * is swapped for a JSON envelope with code 200, so callers that expect the usual code/message/data
 * shape can parse it.
 */
package cn.renlator.base.network

import android.os.Build
import android.text.TextUtils
import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.base.tools.util.AppUtil
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * token 拦截器
 *
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
                .addHeader("platform", "android")
                .addHeader("app_version_num", AppUtil.getVersionSum(AppUtil.getAppVersionName()))
                .addHeader("device_brand", Build.BRAND)
                .addHeader("device_model", Build.MODEL)
                .addHeader("device_id",LoginInfoCache.getOAID())
                .addHeader("System_version", Build.VERSION.SDK_INT.toString())
                .addHeader("x_u_id",  LoginInfoCache.getUserId() ?: "")
                .addHeader("ua", AppUtil.getWebViewUserAgent())

        //P端与C端使用不同的appversion header
        if (AppUtil.packageName?.contains("consultant") == true){//p端
            // Package names containing "consultant" get consultant-appversion; all others,
            // including a null package name, get appversion.
            builder.addHeader("consultant-appversion", AppUtil.getAppVersionName())
        } else {//C端
            builder.addHeader("appversion", AppUtil.getAppVersionName())
        }

        // Authorization is added only when a non-empty token is stored.
        if (!TextUtils.isEmpty(LoginInfoCache.getToken())) {
            builder.addHeader("Authorization", LoginInfoCache.getToken()!!)
        }
        // This runs after the token step, so ad report requests never carry Authorization,
        // whatever the token state.
        if(originalRequest.url.toString().contains("/ad/report/")){
            builder.removeHeader("Authorization")
        }
        val request: Request = builder.build()
        val response: Response = chain.proceed(request)
        // contentLength is -1 when the length is unknown, so only bodies that declare exactly two
        // bytes are checked. For example, "OK" matches ignoring case and becomes the code-200
        // envelope.
        if (response.body?.contentLength() == 2L) {
            // peekBody reads a copy, so the original body stays readable when the response is
            // returned unchanged.
            if ("ok".equals(response.peekBody(2L).string(), true)) {
                return response.newBuilder()
                    .body(
                        "{\"code\":200,\"message\":\"发送成功\",\"data\":null}".toResponseBody(
                            "text/plain;charset=UTF-8".toMediaType()
                        )
                    ).build()
            }
        }
        return response
    }
}
