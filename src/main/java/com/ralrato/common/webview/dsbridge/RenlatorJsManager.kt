/*
 * Exposes native functions to H5 pages through DSBridge: each @JavascriptInterface method takes
 * the argument sent from JS and either returns a string directly or replies later through a
 * CompletionHandler, often with codes such as "1" and "0". The host registers toolbar, router and
 * test-result listeners and the aim user id through the setters. Navigation, toolbar and
 * test-result calls only forward to these listeners and do nothing while a listener is null. The
 * remaining calls act directly on the top activity, the login cache, the clipboard, image storage
 * and the app market, and clearListener reverses every setter.
 */
package com.ralrato.common.webview.dsbridge

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Base64
import android.webkit.JavascriptInterface

import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.base.tools.util.ActivityManageUtils
import cn.renlator.base.tools.util.AppUtil
import cn.renlator.biz.login.api.ILoginManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ralrato.baselib.BaseApplication
import com.ralrato.baselib.utils.ImageUtil
import com.ralrato.baselib.utils.QMUIStatusBarHelper
import com.ralrato.baselib.utils.RoleType
import com.ralrato.common.webview.bean.CloseMethodBean
import com.ralrato.common.webview.bean.EventStatus
import com.ralrato.common.webview.bean.toBool
import com.ralrato.common.webview.bean.JumpNativePageExtraMethodBean
import com.ralrato.common.webview.bean.NavigationBarBean
import com.ralrato.common.webview.bean.NavigationMethodExtraBean
import com.ralrato.common.webview.bean.WebViewBaseModel
import com.ralrato.common.webview.callback.RenlatorJsRouterApi
import com.ralrato.common.webview.callback.RenlatorJsToolbarControlApi
import com.ralrato.common.webview.callback.OnSevereTestResultListener
import com.ralrato.tell.utils.ext.finishToActivity
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.schedulers.Schedulers

import java.util.ServiceLoader

import wendu.dsbridge.CompletionHandler

/**
 * Renlator DSBridge Service
 */
class RenlatorJsManager {

    /**
     * Null until setWebControlApiListener is called; toolbar calls from JS are dropped while it is
     * null.
     */
    private var toolbarControlApi: RenlatorJsToolbarControlApi? = null
    private var aimUserId = ""
    private var mOnSevereTestResultListener: OnSevereTestResultListener? = null
    /**
     * Target of jumpNativePage, jumpNativePageWithExtra and greatTableComplete; with no listener
     * set, none of them navigates.
     */
    private var navigationListener: RenlatorJsRouterApi? = null

    /**
     * Holds the method names H5 announced through register; because it is a set, a name registered
     * twice is kept once.
     */
    val methodList = mutableSetOf<String>()

    private val TAG = "RenlatorJsApi"

    fun setWebControlApiListener(listener: RenlatorJsToolbarControlApi? = null) {
        this.toolbarControlApi = listener
    }

    fun setNavigationListener(listener: RenlatorJsRouterApi?) {
        this.navigationListener = listener
    }

    fun setOnSevereTestResultListener(listener: OnSevereTestResultListener?) {
        this.mOnSevereTestResultListener = listener
    }

    fun setAimUserId(id: String) {
        this.aimUserId = id
    }

    /**
     * Resets all three listeners and the aim user id, so afterwards forwarding calls do nothing
     * and getAimUserInfo reports an empty visitorId.
     */
    fun clearListener() {
        this.toolbarControlApi = null
        this.navigationListener = null
        this.mOnSevereTestResultListener = null
        this.aimUserId = ""
    }

    @JavascriptInterface
    open fun getAimUserInfo(msg: Any, handler: CompletionHandler<String?>) {
        // Replies with a one-field object, for example {"visitorId":"42"} after
        // setAimUserId("42"), or an empty visitorId when the id was never set or has been cleared.
        val jsonObject = JSONObject()
        jsonObject["visitorId"] = aimUserId
        val dataJson = JSON.toJSONString(jsonObject)
        Logger.i(TAG, "getAimUserInfo :$dataJson")
        handler.complete(dataJson)
    }

    @JavascriptInterface
    open fun statusBarHeight(
        msg: Any
    ): String {
        // Returned synchronously rather than through a handler, so JS receives the height as the
        // call's return value, as a decimal string.
        val statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(BaseApplication.application!!.applicationContext)
        Logger.i(TAG, "statusbarHeight :$statusbarHeight")
        return statusbarHeight.toString()
    }

    /***
     * 获取必要的公参信息
     */
    @JavascriptInterface
    open fun getHeaders(msg: Any, handler: CompletionHandler<String?>) {
        // Arguments are positional and must follow the WebViewBaseModel constructor order:
        // platform, version number derived from the version name, brand, model, OAID, SDK level as
        // text, token and user id.
        val webViewModel = WebViewBaseModel(
                "android",
                AppUtil.getVersionSum(AppUtil.getAppVersionName()),
                Build.BRAND,
                Build.MODEL,
                LoginInfoCache.getOAID(),
                Build.VERSION.SDK_INT.toString(),
                LoginInfoCache.getToken(),
                LoginInfoCache.getUserId()
        )
        val dataJson = JSON.toJSONString(webViewModel)
        // Only the method name is logged here, not the JSON, which carries the token.
        Logger.i(TAG, "getHeaders")
        handler.complete(dataJson)
    }

    /***
     * 记录H5注册的方法名
     */
    @JavascriptInterface
    open fun register(msg: Any, handler: CompletionHandler<String?>) {
        try {
            // The argument is stored by its toString(), so a non-string value is kept in its
            // string form.
            this.methodList.add(msg.toString())
            Logger.i(TAG, "register :$msg")
        } catch (ex: Exception) {
            Logger.e(TAG, "register exception:${ex.message}")
        }
    }

    /***
     * 页面跳转
     */
    @JavascriptInterface
    open fun jumpNativePage(msg: Any, handler: CompletionHandler<String?>) {
        Logger.i(TAG, "jumpNativePage:$msg")
        // The whole argument string is used as the route path, without any parsing.
        navigationListener?.navigation(msg.toString())
    }

    /***
     * 页面跳转
     */
    @JavascriptInterface
    open fun jumpNativePageWithExtra(msg: Any, handler: CompletionHandler<String?>) {
        Logger.i(TAG, "jumpNativePageWithExtra:$msg")
        // The argument is JSON mapped onto JumpNativePageExtraMethodBean; its schema is the route,
        // and two flags choose the display options.
        val nativePageEntity = JSONObject.parseObject(
            msg.toString(),
            JumpNativePageExtraMethodBean::class.java
        )
        // Captured before navigating, so closePre finishes the page that was on top when the call
        // arrived, not a page the navigation may open.
        val mActivity = ActivityManageUtils.getCurrentActivity()
        navigationListener?.let {
            // The schema must be present whenever a listener is set; a null schema throws before
            // navigationWithExtra is reached.
            val path = nativePageEntity.schema!!
            val needToolbar = (nativePageEntity.getNeedToolbar).toBool()
            val needShowChatSurface = (nativePageEntity.needWindowTransparent).toBool()
            val extra = NavigationMethodExtraBean(
                needToolbar = needToolbar,
                needWindowTransparent = needShowChatSurface
            )
            it.navigationWithExtra(path, extra)
        }
        // Checked even when no listener is set, so closePre = 1 can close the current page without
        // navigating anywhere.
        if (nativePageEntity.closePre == 1) {
            mActivity?.finish()
        }
    }

    /***
     * 展示/关闭标题栏
     */
    @JavascriptInterface
    open fun showToolbar(msg: Any, handler: CompletionHandler<String?>) {
        Logger.i(TAG, "showToolbar:$msg")
        // Only the exact EventStatus.Error value hides the toolbar; any other argument, including
        // an unexpected one, shows it.
        if (msg == EventStatus.Error.value) {
            toolbarControlApi?.registerToolbar(false)
        } else {
            toolbarControlApi?.registerToolbar(true)
        }
    }

    /***
     * 添加标题栏控制
     */
    @JavascriptInterface
    open fun setNavigationBar(msg: Any, handler: CompletionHandler<String?>) {
        Logger.i(TAG, "setNavigationBar:$msg")
        try {
            val nativePageEntity = JSONObject.parseObject(
                    msg.toString(),
                    NavigationBarBean::class.java
            )
            // Both sides are registered on every call, so a bar description without a left or
            // right item passes null for that side.
            toolbarControlApi?.registerLeftAction(nativePageEntity.left)
            toolbarControlApi?.registerRightAction(nativePageEntity.right)
            handler.complete(EventStatus.Success.value)
        } catch (e: Exception) {
            // When parsing fails, the trace is printed, nothing is registered, and the handler is
            // never completed.
            e.printStackTrace()
        }
    }

    /***
     * Activity关闭
     */
    @JavascriptInterface
    open fun close(msg: Any) {
        Logger.i(TAG, "close:$msg")
        val entity = JSONObject.parseObject(msg.toString(), CloseMethodBean::class.java)
        // A true isStackPop acts like pressing back on the top activity; otherwise the top
        // activity is finished directly.
        if (entity?.isStackPop.toBool()) {
            ActivityManageUtils.backPressTopActivity()
        } else {
            ActivityManageUtils.finishTopActivity()
        }
    }

    /***
     * H5 通知 native 执行退出登录
     */
    @JavascriptInterface
    open fun onLogout(msg: Any) {
        Logger.i(TAG, "onLogout")
        Logger.e("LOGIN", "will exit logout,from JavascriptInterface onLogout")
        // Uses the first ILoginManager provider found on this class loader; if none is registered,
        // next() throws NoSuchElementException.
        ServiceLoader.load(ILoginManager::class.java, javaClass.classLoader).iterator().next().logout()
    }

    /***
     * 向 native 层传递跳转至指定聊天室命令，通过 popTo 返回至指定的聊天会话
     */
    @JavascriptInterface
    open fun popToChatRoom(msg: Any) {
        Logger.i(TAG, "popToChatRoom")
        // Roles are checked in order, visitor first and then consultant; any other role falls back
        // to the assistant chat route.
        when {
            RoleType.thisIsVisitor() -> {
                finishToActivity("/visitor/CHAT_ACTIVITY", false)
            }
            RoleType.thisIsConsult() -> {
                finishToActivity("/consultant/CHAT_ACTIVITY", false)
            }
            else -> {
                finishToActivity("/assistant/CHAT_ACTIVITY", false)
            }
        }
    }

    /***
     * 向 native 层传递测试结果
     */
    @JavascriptInterface
    open fun severeTestResult(severeResult: Any) {
        Logger.i(TAG, "severeTestResult")
        // The JS value is passed on unconverted; with no listener set, it is dropped.
        mOnSevereTestResultListener?.run {
            onSevereTestResult(severeResult)
        }
    }

    /**
     * 请求SD卡写入权限，返回是否获得
     *
     * @param parameter js端传递的参数，未使用
     * @param handler 用于返回结果
     */
    @JavascriptInterface
    open fun queryPhotoAccess(parameter: Any, handler: CompletionHandler<String>) {
        // JS interface methods are called off the main thread, so the permission request is moved
        // onto the UI thread of the current activity.
        ActivityManageUtils.getCurrentActivity()!!.runOnUiThread {
            val permission =
                ActivityManageUtils.getCurrentActivity()!!.let { RxPermissions(it) }
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Replies "1" when write access to storage is granted and "0" when it is denied.
            permission.subscribeOn(Schedulers.newThread()).subscribe { accept: Boolean ->
                if (accept) {
                    handler.complete("1")
                } else {
                    handler.complete("0")
                }
            }
        }
    }

    /**
     * 保存base64编码的图片
     * base64编码不带“data:image/jpeg;base64,”
     *
     * @param imageBase64 base64编码的图片
     *        若传递正确，返回1
     *        若文件错误，返回-1；
     *        若保存失败返回0
     * @param handler 用于返回结果
     */
    @JavascriptInterface
    open fun saveImageBase64(imageBase64: Any, handler: CompletionHandler<String>) {
        Logger.i(TAG, "saveImageBase64")
        // Expects bare base64. Illegal characters, such as those in a "data:image/jpeg;base64,"
        // prefix, make decode throw and the reply is "0"; valid base64 that is not a decodable
        // image gives "-1".
        try {
            // 将Base64编码字符串转换回字节数组
            val decodedBytes = Base64.decode(imageBase64.toString(), Base64.DEFAULT)

            // 将字节数组转换为Bitmap对象
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

            if (bitmap == null) {
                handler.complete("-1")
                return
            }

            // Any exception thrown while saving also reaches the catch block and replies "0".
            ImageUtil.saveBitmap(BaseApplication.application!!, bitmap)

            handler.complete("1")

        } catch (e: java.lang.Exception) {
            handler.complete("0")
        }
    }

    /**
     * 将字符串赋值到剪切板上
     * @param clipString 剪切板的内容
     * @param handler 用于返回结果
     *      若成功返回1
     */
    @JavascriptInterface
    open fun copyTextToClipboard(clipString: Any, handler: CompletionHandler<String>) {
        Logger.i(TAG, "copyTextToClipboard")
        AppUtil.copyString(BaseApplication.application!!, "RenlatorHybrid", clipString.toString())
        // Always replies "1"; the clip is stored under the label RenlatorHybrid.
        handler.complete("1")
    }

    /**
     * 测试项完成时，跳转到完成页面
     */
    @JavascriptInterface
    open fun greatTableComplete(msg: Any) {
        Logger.i(TAG, "greatTableComplete")
        // The route is fixed, so the JS argument is ignored.
        navigationListener?.navigation("native://personal_physical_done")
    }

    /**
     * 跳转到应用安装市场
     */
    @JavascriptInterface
    open fun jumpToAppStore(msg: Any) {
        Logger.i(TAG, "jumpToAppStore")
        val packageName = AppUtil.packageName
        // When no package name is known, nothing happens and JS gets no feedback.
        if (packageName != null) {
            AppUtil.goMarketByPackage(packageName)
        }
    }

}
