/*
 * Covers the window with an error layout when a WebView fails to load its main page. Errors for
 * sub-resources are ignored. Back finishes the activity, and Refresh reloads the WebView and
 * removes the overlay; both taps are also reported to the Sensors tracker.
 */
package com.ralrato.common.webview.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout

import com.ralrato.common.webview.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object WebViewErrorViewExt {
    /**
     * WebView加载失败时替换错误布局
     * @param request WebResourceRequest
     * @param error WebResourceError
     * @param webView WebView
     * @param window Window
     * @param context Activity
     */
    @JvmStatic
    fun replaceErrorView(webView: WebView, window: Window, context: Activity, request: WebResourceRequest?, error: WebResourceError?) {
        // 只针对主要资源
        if (request != null && !request.isForMainFrame) {
            // 只关心主页面错误
            return
        }
        // The cast throws ClassCastException if the window's decor view is not a FrameLayout.
        val decorView = window.decorView as FrameLayout
        // 创建自定义错误视图
        val errorView = LayoutInflater.from(context).inflate(R.layout.webview_load_error, decorView, false)
        // 设置点击事件
        val tvBack = errorView.findViewById<View>(R.id.tv_back)
        val tvRefresh = errorView.findViewById<View>(R.id.tv_refresh)
        tvBack?.setOnClickListener {
            context.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Refresh removes only the overlay it belongs to.
        tvRefresh?.setOnClickListener {
            webView.reload()
            decorView.removeView(errorView)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The overlay is added on top of the whole window, so it also covers the WebView. Each
        // failing load adds a separate overlay.
        decorView.addView(errorView)
    }
}
