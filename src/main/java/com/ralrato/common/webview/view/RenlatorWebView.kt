/*
 * Extends DWebView: its constructor appends an app marker to the user agent, turns on DOM and
 * database storage, and registers a JS bridge object. Page events flow from the installed web and
 * chrome clients to lazily built default listeners, which forward them to an optional
 * OnWebViewStatusListener. Toolbar calls from JS record handler names, and backAction and
 * rightAction later invoke those names through callHandler. Main-frame load errors go either to
 * the status listener or to an error view added to a container the host supplies. restoreData
 * resets all of this per-use state back to its defaults.
 */
package com.ralrato.common.webview.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView

import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.base.tools.util.ActivityManageUtils
import cn.renlator.base.tools.util.AppUtil

import com.alibaba.fastjson.JSON
import com.ralrato.common.webview.R
import com.ralrato.common.webview.bean.NavigationBarItemBean
import com.ralrato.common.webview.bean.WebViewBaseModel
import com.ralrato.common.webview.callback.RenlatorJsRouterApi
import com.ralrato.common.webview.callback.RenlatorJsToolbarControlApi
import com.ralrato.common.webview.callback.OnSevereTestResultListener
import com.ralrato.common.webview.callback.OnWebViewStatusListener
import com.ralrato.common.webview.dsbridge.RenlatorJsManager

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import wendu.dsbridge.DWebView

class RenlatorWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : DWebView(context, attrs) {
    internal var mErrorViewContainer: ViewGroup? = null
    internal var mCustomErrorView: View? = null
    internal var mCustomToolbarControlApi: RenlatorJsToolbarControlApi? = null
    /**
     * Inflated once, on the first main-frame error that has a container. Back finishes the top
     * activity, and refresh reloads the page and takes this view out of the container.
     */
    internal val errorView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.webview_load_error, null, false).apply {
            findViewById<View>(R.id.tv_back).setOnClickListener {
                ActivityManageUtils.finishTopActivity()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            findViewById<View>(R.id.tv_refresh).setOnClickListener {
                reloadWebView()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
    internal var mWebViewStatusListener: OnWebViewStatusListener? = null
    private val commonJsApi by lazy {
        RenlatorJsManager()
    }
    private val defaultWebViewClientListener by lazy {
        object : WebViewClientListener {
            override fun onPageStarted() {
                mWebViewStatusListener?.onPageStarted()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Failures of subresources such as images or scripts are ignored. Only main-frame
                // failures, or callbacks with a null request, reach the handling below.
                if (request != null && !request.isForMainFrame) {
                    return
                }
                // With no container, only the status listener is told. With a container, the
                // listener is not called, and the custom view is shown if one is set; otherwise
                // the default view is shown.
                if (mErrorViewContainer == null) {
                    mWebViewStatusListener?.onReceivedError(view, request, error)
                } else {
                    if (mCustomErrorView == null) {
                        (errorView.parent as? ViewGroup)?.removeView(errorView)
                        mErrorViewContainer?.addView(errorView)
                    } else {
                        (mCustomErrorView?.parent as? ViewGroup)?.removeView(mCustomErrorView)
                        mErrorViewContainer?.addView(mCustomErrorView)
                    }
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Logger.d(TAG, "onPageFinished :${url}")
                mWebViewStatusListener?.onPageFinished(url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                var result = false
                // A null request gives the string "null", which does not start with "http" and so
                // takes the intent branch.
                var url = request?.url.toString()
                // Schemes that start with "http", such as http and https, return false so the
                // WebView loads them itself. Any other scheme is handed to the system as a
                // browsable VIEW intent, and true stops the WebView from loading it.
                if (!url.startsWith("http")) {
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(request?.url.toString())
                        )
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // With component and selector cleared, the intent is resolved only by its
                        // action, category and data.
                        intent.component = null
                        intent.selector = null
                        // NEW_TASK lets startActivity work even when the view's context is not an
                        // Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        context.startActivity(intent)
                        result = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return result
            }
        }
    }
    private val defaultToolbarActionListener by lazy {
        object : RenlatorJsToolbarControlApi {
            override fun registerToolbar(isShow: Boolean) {
                mCustomToolbarControlApi?.registerToolbar(isShow)
            }

            override fun registerLeftAction(item: NavigationBarItemBean?) {
                // A null item or a null funcName stores "", which makes backAction fall back to
                // history navigation.
                backMethod = item?.funcName ?: ""
                mCustomToolbarControlApi?.registerLeftAction(item)
            }

            override fun registerRightAction(item: NavigationBarItemBean?) {
                // A null item or a null funcName stores "", which makes rightAction do nothing.
                rightMethod = item?.funcName ?: ""
                mCustomToolbarControlApi?.registerRightAction(item)
            }
        }
    }
    private val defaultWebChromeClientListener by lazy {
        object : RenlatorChromeClientListener {
            override fun onProgressChanged(newProgress: Int) {
                mWebViewStatusListener?.onProgressChanged(newProgress)
            }

            override fun onReceivedTitle(title: String?) {
                mWebViewStatusListener?.onReceivedTitle(title)
            }

            override fun onShowFileChooser(intent: Intent): Boolean {
                // With no listener, false tells the WebView that the file chooser request was not
                // handled.
                return mWebViewStatusListener?.onShowFileChooser(intent) ?: false
            }
        }
    }
    /**
     * These are set by the custom-client setters. A null value means the matching default client
     * is installed on the next refreshConfig.
     */
    private var mWebViewClient: RenlatorWebViewClient? = null
    private var mWebChromeClient: RenlatorWebChromeClient? = null
    private val defaultWebClient by lazy {
        RenlatorWebViewClient(defaultWebViewClientListener)
    }
    private val defaultWebChromeClient by lazy {
        RenlatorWebChromeClient(defaultWebChromeClientListener)
    }

    companion object {
        const val TAG = "RenlatorWebView"
    }

    //网页左上角的back
    private var backMethod: String = ""

    //网页右上角的方法回调
    private var rightMethod: String = ""

    var reuseCache = true

    /**
     * No web or chrome client is installed here. A caller must call refreshConfig to install one.
     */
    init {
        initBizInfo()
        initWebviewSetting()
    }

    /**
     * 单独配置业务信息
     */
    private fun initBizInfo() {
        //获取焦点
        requestFocus()

        // UA 中追加 RenlatorApp 标识
        if (!settings.userAgentString.contains("RenlatorApp")) {
            // The contains check stops the marker from being appended again. It is appended
            // directly, with no separator.
            settings.userAgentString += "RenlatorApp"
        }
        settings.setSupportMultipleWindows(true)

        // JS toolbar calls pass through defaultToolbarActionListener first, so the back and right
        // handler names are stored before the call is forwarded to the listener given to
        // setWebControlApiListener.
        commonJsApi.setWebControlApiListener(defaultToolbarActionListener)
        addJavascriptObject(commonJsApi, "")
    }

    /**
     * 单独配置webview 信息
     */
    private fun initWebviewSetting() {
        settings.domStorageEnabled = true
        settings.databaseEnabled = true

        settings.setAppCachePath(context.cacheDir.absolutePath + "/gwebview")
        settings.cacheMode = WebSettings.LOAD_DEFAULT
    }

    /**
     * Must be called after setCustomWebViewClient or setCustomChromeClient for them to take
     * effect. Each client slot gets the custom client if one is set, otherwise the default.
     */
    fun refreshConfig() {
        initWebViewClient()
        initWebChromeClient()
    }

    private fun initWebViewClient() {
        webViewClient = mWebViewClient ?: defaultWebClient
    }

    private fun initWebChromeClient() {
        webChromeClient = mWebChromeClient ?: defaultWebChromeClient
    }

    /**
     * 设置网络错误 父layout
     */
    fun setInflateErrorViewParent(viewParent: ViewGroup) {
        mErrorViewContainer = viewParent
    }

    /**
     * 设置自定义网络错误view
     */
    fun setInflateErrorView(errorView: View) {
        // This view is shown only when a container has also been set with
        // setInflateErrorViewParent.
        mCustomErrorView = errorView
    }

    /**
     * 自定义 web chrome client 处理交给外界，
     */
    fun setCustomChromeClient(webChromeClient: RenlatorWebChromeClient) {
        mWebChromeClient = webChromeClient
    }

    /**
     * 自定义 web view client 处理交给外界，
     */
    fun setCustomWebViewClient(webViewClient: RenlatorWebViewClient) {
        mWebViewClient = webViewClient
    }

    /**
     * 设置 web page status 监听
     */
    fun setWebStatusListener(webViewStatusListener: OnWebViewStatusListener?) {
        mWebViewStatusListener = webViewStatusListener
    }

    /**
     * 设置 与js 交互提供的接口
     */
    fun setWebControlApiListener(listener: RenlatorJsToolbarControlApi?) {
        // This listener receives toolbar calls only after defaultToolbarActionListener has
        // recorded the handler names.
        mCustomToolbarControlApi = listener
    }

    /**
     * 设置 navigation listerner
     */
    fun setNavigationListener(listener: RenlatorJsRouterApi?) {
        commonJsApi.setNavigationListener(listener)
    }

    fun setOnSevereTestResultListener(listener: OnSevereTestResultListener?) {
        commonJsApi.setOnSevereTestResultListener(listener)
    }


    fun setAimUserId(id: String) {
        commonJsApi.setAimUserId(id)
    }

    /**
     * Collects platform, version, device, OAID, SDK level, token and user id into a model. It
     * serialises the model to one JSON string and passes it as the single argument to the page's
     * "setHeaders" handler.
     */
    fun registerOriginData() {
        val webViewBaseModel = WebViewBaseModel(
            "android", AppUtil.getVersionSum(AppUtil.getAppVersionName()),
            Build.BRAND,Build.MODEL, LoginInfoCache.OAID, Build.VERSION.SDK_INT.toString(), LoginInfoCache.token, LoginInfoCache.userId
        )
        val args = JSON.toJSONString(webViewBaseModel)
        Logger.i(TAG, "setHeaders")
        callHandler("setHeaders", arrayOf(args))
    }

    /**
     * A back handler registered by JS comes first. Without one, the WebView goes back in its
     * history if it can; otherwise the top activity is finished.
     */
    fun backAction() {
        if (backMethod.isEmpty()) {
            if (canGoBack()) {
                goBack()
            } else {
                ActivityManageUtils.finishTopActivity()
            }
        } else {
            // The registered handler is called with no arguments, and any result it returns is
            // ignored.
            callHandler(backMethod, arrayOf())
        }
    }

    /**
     * Does nothing until JS has registered a right-hand action with a non-null funcName.
     */
    fun rightAction() {
        if (rightMethod.isNotEmpty()) {
            callHandler(rightMethod, arrayOf())
        }
    }

    /**
     * Sends the result to the chrome client that refreshConfig would install: the custom one if
     * set, otherwise the default.
     */
    fun setFileChooseResult(result: Array<Uri>?) {
        (mWebChromeClient ?: defaultWebChromeClient).setFileChooseResult(result)
    }

    /**
     * 点击时刷新 webview
     */
    internal fun reloadWebView() {
        // Only the default errorView is removed here. A custom error view added by the error
        // callback stays in its container.
        reload()
        mErrorViewContainer?.removeView(errorView)
    }

    /**
     * Clears listeners, custom clients, error views and JS handler names, then clears history and
     * stops loading. The clients already installed on the WebView stay in place until the next
     * refreshConfig.
     */
    fun restoreData() {
        mWebViewStatusListener = null
        mWebViewClient = null
        mWebChromeClient = null
        mErrorViewContainer = null
        mCustomErrorView = null
        mCustomToolbarControlApi = null
        backMethod = ""
        rightMethod = ""
        reuseCache = true
        commonJsApi.clearListener()
        clearHistory()
        stopLoading()
    }
}
