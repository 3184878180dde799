/*
 * Reads the platform's default WebView user agent for a context, logging the failure and returning
 * an empty string if the call throws.
 */
package com.ralrato.common.webview.utils

import android.content.Context
import android.webkit.WebSettings
import cn.renlator.base.tools.Logger

object WebviewTools {
    
    const val TAG = "WebviewTools"
    
    fun getWebViewUserAgent(context: Context): String {
        // Any exception from the platform call is caught, so callers always receive a string.
        return try {
            WebSettings.getDefaultUserAgent(context)
        } catch (exception: Exception) {
            Logger.e(TAG, "getWebViewUserAgent failure\t${exception.message}")
            ""
        }
    }
}
