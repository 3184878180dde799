/*
 * Creates, pools and drives the Android WebViews shown by screens. A Builder collects the URL,
 * container, clients, listeners and JS bridge objects. Calling build() takes a pooled or new
 * RenlatorWebView, attaches it, applies the settings, loads the URL and records the view in
 * activeWebViewMap under that Builder. The other methods find the view through the same Builder
 * instance, so callers keep it and call build() first: the methods that go through checkInitStatus
 * throw otherwise, and the rest do nothing. release() unregisters the bridge objects and then
 * either puts the view back in cacheWebList or destroys it.
 */
package com.ralrato.common.webview

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.util.appendQuery
import cn.renlator.base.tools.util.clearQuery
import com.ralrato.baselib.utils.QMUIDisplayHelper
import com.ralrato.baselib.utils.QMUIStatusBarHelper
import com.ralrato.common.webview.callback.RenlatorJsRouterApi
import com.ralrato.common.webview.callback.RenlatorJsToolbarControlApi
import com.ralrato.common.webview.callback.OnSevereTestResultListener
import com.ralrato.common.webview.callback.OnWebViewStatusListener
import com.ralrato.common.webview.lifecycle.ContextLifecycleObserver
import com.ralrato.common.webview.utils.AndroidBug5497Workaround
import com.ralrato.common.webview.utils.MaxCapacityList
import com.ralrato.common.webview.view.RenlatorWebChromeClient
import com.ralrato.common.webview.view.RenlatorWebView
import com.ralrato.common.webview.view.RenlatorWebViewClient
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.lang.ref.WeakReference

/**
 * 1.webview 实例创建管理类
 * 2.其他公开方法封装
 */

object RenlatorWebManager {

    private const val TAG = "GlwoeWebManager"
    /**
     * Holds idle views that build() can hand out again. Views enter it only through release(), and
     * only when add() returns true; otherwise they are destroyed.
     */
    private val cacheWebList = MaxCapacityList<RenlatorWebView>(0)
    /**
     * Maps each built Builder to the view it owns. Builder does not override equals or hashCode,
     * so lookups match only the same Builder instance.
     */
    private val activeWebViewMap = HashMap<Builder, RenlatorWebView>()

    /**
     * Only stores settings until build() is called. Settings made after build() do not reach the
     * view.
     */
    class Builder(activity: ComponentActivity) {

        // The getter is public because release() reads it back and removes each bridge object by
        // its name (the second element of the pair).
        var jsMethodArray: Array<Pair<Any, String>>? = null
            private set
        private var url: String? = null
        private var needFullScreen = false
        private var registerOriginData: Boolean = false
        private var params: ViewGroup.LayoutParams? = null
        private var parentView: ViewGroup? = null
        private var errorViewParent: ViewGroup? = null
        private var customErrorView: View? = null
        // A weak reference, so the Builder does not keep the Activity alive. Every step that needs
        // the Activity calls get() again and gives up on null.
        private var contextReference: WeakReference<Activity>? = null
        private var webViewClient: RenlatorWebViewClient? = null
        private var webChromeClient: RenlatorWebChromeClient? = null
        private var webStatusListener: OnWebViewStatusListener? = null
        private var toolbarControlApiListener: RenlatorJsToolbarControlApi? = null
        private var navigationListener: RenlatorJsRouterApi? = null
        private var severeTestResultListener: OnSevereTestResultListener? = null
        private var aimUserId: String? = null
        // Defaults to true. build() copies it onto the view as reuseCache, and release() decides
        // between pooling and destroying from that copy.
        private var reuseWebView: Boolean = true

        init {
            contextReference = WeakReference(activity)
        }

        fun setLoadUrl(url: String): Builder {
            this.url = url
            return this
        }

        fun setNeedFullScreen(fullScreen: Boolean): Builder {
            this.needFullScreen = fullScreen
            return this
        }

        fun setRegisterOriginData(): Builder {
            this.registerOriginData = true
            return this
        }

        fun setJsBridgeInterfaceArray(arrayOf: Array<Pair<Any, String>>): Builder {
            this.jsMethodArray = arrayOf
            return this
        }

        fun setJsBridgeInterfaceArray(pair: Pair<Any, String>): Builder = setJsBridgeInterfaceArray(arrayOf(pair))

        fun setWebViewContainer(
            containerLayout: ViewGroup,
            params: ViewGroup.LayoutParams? = null
        ): Builder {
            this.parentView = containerLayout
            this.params = params
            return this
        }

        fun setErrorViewContainer(
            errorViewParent: ViewGroup,
            errorView: View? = null
        ): Builder {
            this.errorViewParent = errorViewParent
            this.customErrorView = errorView
            return this
        }

        fun setWebStatusListener(listener: OnWebViewStatusListener): Builder {
            this.webStatusListener = listener
            return this
        }

        fun setWebChromeClient(webChromeClient: RenlatorWebChromeClient): Builder {
            this.webChromeClient = webChromeClient
            return this
        }

        fun setWebViewClient(webViewClient: RenlatorWebViewClient): Builder {
            this.webViewClient = webViewClient
            return this
        }

        fun setJSToolbarControlListener(toolbarControlApi: RenlatorJsToolbarControlApi): Builder {
            this.toolbarControlApiListener = toolbarControlApi
            return this
        }

        fun setJSNavigationListener(jsApiInterface: RenlatorJsRouterApi?): Builder {
            this.navigationListener = jsApiInterface
            return this
        }

        fun setJSSevereTestResult(onSevereTestResultListener: OnSevereTestResultListener): Builder {
            this.severeTestResultListener = onSevereTestResultListener
            return this
        }

        fun setJSAimUserId(userId: String?): Builder {
            this.aimUserId = userId
            return this
        }

        /**
         * PS: 请根据业务需求控制 WebView 管理
         */
        fun seReuseWebView(reuse: Boolean): Builder {
            // The method name is kept exactly as declared; callers must use seReuseWebView.
            this.reuseWebView = reuse
            return this
        }

        // Each call runs the whole setup again and replaces this Builder's entry in
        // activeWebViewMap.
        fun build() {
            addToCachePool(this)
        }

        private fun addToCachePool(builder: Builder) = with(builder) {
            // If the Activity has already been collected, nothing is created, so later calls that
            // go through checkInitStatus will throw.
            contextReference?.get() ?: return
            // Registers the lifecycle observer before the view exists, with this Builder as its
            // key.
            addObserver()
            val renlatorWebView = getRenlatorWebView(reuseWebView)
            // A pooled view may still sit in an earlier container; addView throws
            // IllegalStateException for a child that already has a parent, so the view is
            // removed from that parent first.
            renlatorWebView.parent?.let { (it as? ViewGroup)?.removeView(renlatorWebView) }
            parentView?.let {
                // -1 is MATCH_PARENT, so without explicit params the view fills the container in
                // both directions.
                it.addView(renlatorWebView, params ?: ViewGroup.LayoutParams(-1, -1))
            }

            AndroidBug5497Workaround.assistActivity(contextReference?.get())
            renlatorWebView.reuseCache = reuseWebView

            webViewClient?.let {
                renlatorWebView.setCustomWebViewClient(it)
            }
            webChromeClient?.let {
                renlatorWebView.setCustomChromeClient(it)
            }

            webStatusListener?.let {
                renlatorWebView.setWebStatusListener(it)
            }
            errorViewParent?.let {
                renlatorWebView.setInflateErrorViewParent(it)
            }
            customErrorView?.let {
                renlatorWebView.setInflateErrorView(it)
            }

            // Each pair is registered with its object first and its JS name second, the same name
            // release() later uses to remove it.
            jsMethodArray?.let { it ->
                it.forEach {
                    renlatorWebView.addJavascriptInterface(it.first, it.second)
                }
            }

            // Runs after the clients, error view and bridge objects are set, and before the JS
            // listeners and the target user id are applied.
            renlatorWebView.refreshConfig()
            toolbarControlApiListener?.also {
                renlatorWebView.setWebControlApiListener(it)
            }
            severeTestResultListener?.also {
                renlatorWebView.setOnSevereTestResultListener(it)
            }
            navigationListener?.also {
                renlatorWebView.setNavigationListener(it)
            }
            aimUserId?.also {
                renlatorWebView.setAimUserId(it)
            }

            url?.let {
                if (needFullScreen) {
                    // This return leaves addToCachePool itself, not only the lambda, so if the
                    // Activity is gone the URL is not loaded and registerOriginData is skipped as
                    // well.
                    contextReference?.get() ?: return
                    val statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(contextReference?.get()!!)
                    // The url field itself is overwritten. The key is cleared before it is
                    // appended, so a repeated build of the same Builder does not add a second
                    // statusBarHeight parameter. The height is measured in pixels and converted
                    // with px2dp before it is appended.
                    url = it.clearQuery(listOf("statusBarHeight")).appendQuery(
                        "statusBarHeight",
                        QMUIDisplayHelper.px2dp(contextReference?.get()!!, statusBarHeight).toString()
                    )
                }
                url?.let { url ->
                    renlatorWebView.loadUrl(url)
                    // Reports the same load to the analytics SDK, right after the real load.
                    SensorsDataAutoTrackHelper.loadUrl2(renlatorWebView, url)
                }
            }

            if (registerOriginData) {
                renlatorWebView.registerOriginData()
            }
        }

        // With reuse on, the first pooled view is taken and a new one is built only if the pool is
        // empty. With reuse off, a new view is always built, even when the pool holds views.
        private fun getRenlatorWebView(reuseWebView: Boolean): RenlatorWebView {
            val renlatorWebView =
                if (reuseWebView) (cacheWebList.getFirstOrNull() ?: RenlatorWebView(contextReference?.get()!!))
                else RenlatorWebView(contextReference?.get()!!)
            // The pool is checked again after the choice. A pooled view is removed only when it
            // was actually taken, so the same instance cannot be handed out twice.
            if (cacheWebList.getFirstOrNull() == null) {
                Logger.e("elfin", "cached webView is null , create a new one")
            } else if (reuseWebView) {
                cacheWebList.removeObject(renlatorWebView)
            }
            // Registration happens here, before any configuration, so the view is already tracked
            // if a later step returns early.
            activeWebViewMap[this] = renlatorWebView
            return renlatorWebView
        }

        private fun addObserver() {
            contextReference?.get() ?: return
            (contextReference?.get() as? ComponentActivity)?.lifecycle?.addObserver(
                ContextLifecycleObserver(
                    this
                )
            )
        }
    }

    /**
     * Throws if this Builder was never built or was already released, instead of silently dropping
     * the call.
     */
    fun Builder.callJSHandler(methodName: String, arrayOf: Array<Any>) {
        checkInitStatus(this)
        activeWebViewMap[this]?.callHandler(methodName, arrayOf)
    }

    fun release(builder: Builder) = with(builder) {
        // If the Builder has no view, only the map removal below runs, so calling release twice is
        // harmless.
        activeWebViewMap[this]?.let { currentWeb ->
            jsMethodArray?.forEach {
                activeWebViewMap[this]?.removeJavascriptObject(it.second)
            }
            // Pooling is tried only when reuseCache is set. The || short-circuits, so add() is
            // never attempted for views that opted out, and a view the pool refuses is destroyed.
            if (!currentWeb.reuseCache || !cacheWebList.add(currentWeb)) {
                currentWeb.destroy()
            }else{
                // Only views that stay in the pool are reset here, ready for the next build().
                currentWeb.restoreData()
            }
        }
        // After this, the methods that call checkInitStatus throw for this Builder, and the others
        // do nothing.
        activeWebViewMap.remove(this)
    }

    /**
     * Internal, so these two can only be called from inside this module. They do nothing for
     * unbuilt or released Builders.
     */
    internal fun onPause(builder: Builder) = with(builder) {
        activeWebViewMap[this]?.onPause()
    }

    internal fun onResume(builder: Builder) = with(builder) {
        activeWebViewMap[this]?.onResume()
    }

    /**
     * Removes the view from its container but keeps it in activeWebViewMap, so onAttach can move
     * it elsewhere. The cast throws if the parent is not a ViewGroup.
     */
    fun onDetach(builder: Builder) = with(builder) {
        checkInitStatus(this)
        activeWebViewMap[this]?.parent?.let {
            (it as ViewGroup).removeView(activeWebViewMap[this])
        }
    }

    fun onAttach(builder: Builder, viewGroup: ViewGroup, params: ViewGroup.LayoutParams? = null) = with(builder) {
        checkInitStatus(this)
        activeWebViewMap[this]?.let { renlatorWebView ->
            renlatorWebView.parent?.let {
                (it as ViewGroup).removeView(renlatorWebView)
            }
            // Without explicit params, the view reuses the layout params it kept from its previous
            // container, because removeView does not clear them.
            viewGroup.addView(renlatorWebView, params ?: renlatorWebView.layoutParams)
        }
    }

    fun onBackPressed(builder: Builder) = with(builder) {
        activeWebViewMap[this]?.backAction()
    }

    fun setToolbarRightAction(builder: Builder) = with(builder) {
        activeWebViewMap[this]?.rightAction()
    }

    /**
     * Loads a new page into the existing view without building again. Unlike build(), no
     * statusBarHeight is added here.
     */
    fun loadUrl(builder: Builder, url: String) = with(builder) {
        checkInitStatus(this)
        activeWebViewMap[this]?.let { renlatorWebView ->
            renlatorWebView.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(renlatorWebView, url)
        }
    }

    fun chooseFileResult(builder: Builder, result: Array<Uri>?) = with(builder) {
        activeWebViewMap[this]?.setFileChooseResult(result)
    }

    /**
     * Software rendering is set together with the transparent colour. Unlike most methods here, it
     * does not check initialization and does nothing for an unknown Builder.
     */
    fun Builder.setBackgroundTransparent() {
        activeWebViewMap[this]?.let { renlatorWebView ->
            renlatorWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            renlatorWebView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun checkInitStatus(builder: Builder) {
        // A Builder counts as initialized only while activeWebViewMap holds an entry for it, that
        // is, between build() and release().
        activeWebViewMap[builder] ?: run { throw Exception("Builder 未进行初始化") }
    }
}
