/*
 * Exposes native methods to pages through the DSBridge JavaScript bridge. Methods that take a
 * CompletionHandler reply asynchronously through it. statusBarHeight instead returns its value
 * directly. Navigation and toolbar requests are forwarded to the two listeners the host sets, and
 * each call does nothing while its listener is null. The host should set aimUserId and the
 * listeners before the page calls in, because until then the page sees the empty id or its
 * requests are dropped.
 */
package com.ralrato.common.webview.dsbridge

import android.os.Build
import android.webkit.JavascriptInterface

import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.base.tools.util.ActivityManageUtils
import cn.renlator.base.tools.util.AppUtil
import cn.renlator.biz.login.api.ILoginManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ralrato.baselib.BaseApplication
import com.ralrato.baselib.utils.QMUIStatusBarHelper
import com.ralrato.common.webview.RenlatorJsApiInterface
import com.ralrato.common.webview.bean.EventStatus
import com.ralrato.common.webview.bean.NavigationBarBean
import com.ralrato.common.webview.bean.WebViewBaseModel

import java.util.ServiceLoader

import wendu.dsbridge.CompletionHandler

class RenlatorJsApi {
    private val TAG = "RenlatorJsApi"
    private var webControlApi: WebControlApi? = null
    private var navigationListener: RenlatorJsApiInterface? = null
    /**
     * Holds the names pages pass to register. Because it is a set, registering the same name twice
     * keeps one entry.
     */
    val methodList: MutableSet<String> = mutableSetOf()

    fun setWebControlApiListener(listener: WebControlApi? = null) {
        this.webControlApi = listener
    }

    fun setNavigationListener(listener: RenlatorJsApiInterface?) {
        this.navigationListener = listener
    }

    /**
     * Stays empty until setAimUserId is called, so an earlier getAimUserInfo call replies with
     * {"visitorId":""}.
     */
    private var aimUserId = ""
    fun setAimUserId(id: String) {
        aimUserId = id
    }

    @JavascriptInterface
    public fun getAimUserInfo(msg: Any, handler: CompletionHandler<String>) {

        var jsonObject = JSONObject()
        jsonObject["visitorId"] = aimUserId
        val jsonString = JSON.toJSONString(jsonObject)
        Logger.i(TAG, "getAimUserInfo :" + jsonString)
        handler.complete(jsonString)
    }

    @JavascriptInterface
    public fun statusBarHeight(msg: Any): String {
        // Reads the height from the application context, so it fails if
        // BaseApplication.application has not been set yet.
        var statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(BaseApplication.Companion.application!!.applicationContext)
        Logger.i(TAG, "statusbarHeight :" + statusbarHeight.toString())
        return statusbarHeight.toString()
    }

    @JavascriptInterface
    public fun getHeaders(msg: Any, handler: CompletionHandler<String>) {

        // The arguments are passed by position and must follow the WebViewBaseModel constructor
        // order. The token and user id are read from LoginInfoCache on every call, so a later
        // login shows up on the next request.
        var headers = WebViewBaseModel(
            "android",
            AppUtil.getVersionSum(AppUtil.getAppVersionName()),
            Build.BRAND,
            Build.MODEL,
            LoginInfoCache.getOAID(),
            Build.VERSION.SDK_INT.toString(),
            LoginInfoCache.getToken(),
            LoginInfoCache.getUserId()
        )

        val jsonString = JSON.toJSONString(headers)
        Logger.i(TAG, "getHeaders")
        handler.complete(jsonString)
    }

    @JavascriptInterface
    public fun register(msg: Any, handler: CompletionHandler<String>) {
        try {
            // The page's argument is stored as its toString() text, whatever type it arrived as.
            methodList.add(msg.toString())
            Logger.i(TAG, "register :" + msg)
        } catch (e: Exception) {
            Logger.e(TAG, "register exception:" + e.message)
        }
    }

    @JavascriptInterface
    public fun jumpNativePage(msg: Any, handler: CompletionHandler<String>) {
        Logger.i(TAG, "jumpNativePage:" + msg)
        // The whole message text is passed on as the path. Nothing is opened unless a navigation
        // listener is set.
        navigationListener?.navigation(msg.toString())
    }

    @JavascriptInterface
    public fun showToolbar(msg: Any, handler: CompletionHandler<String>) {
        Logger.i(TAG, "showToolbar:" + msg)
        // Only a message equal to EventStatus.Error.value hides the toolbar. Any other value shows
        // it, including an unrelated string such as "abc".
        if (msg == EventStatus.Error.value) {
            webControlApi?.registerToolbar(false)
        } else {
            webControlApi?.registerToolbar(true)
        }
    }

    @JavascriptInterface
    public fun setNavigationBar(msg: Any, handler: CompletionHandler<String>) {
        Logger.i(TAG, "setNavigationBar:" + msg)
        try {
            // The message is parsed as NavigationBarBean JSON. A parse failure is caught and
            // printed, so the page gets no Success reply.
            val obj = JSONObject.parseObject(msg.toString(), NavigationBarBean::class.java)
            webControlApi?.registerLeftAction(obj.left)
            webControlApi?.registerRightAction(obj.right)
            handler.complete(EventStatus.Success.value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    public fun close(msg: Any) {
        Logger.i(TAG, "close")
        // Finishes whatever activity is on top of the stack, which is not necessarily the one
        // hosting this WebView.
        ActivityManageUtils.finishTopActivity()
    }

    @JavascriptInterface
    public fun onLogout(msg: Any) {
        Logger.i(TAG, "onLogout")
        Logger.e("LOGIN", "will exit logout,from JavascriptInterface onLogout")
        // Uses the first ILoginManager provider found by ServiceLoader. If no provider is
        // registered, next() throws NoSuchElementException.
        ServiceLoader.load(
            ILoginManager::class.java,
            javaClass.classLoader
        ).iterator().next().logout()
    }
}
