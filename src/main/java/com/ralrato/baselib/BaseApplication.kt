/*
 * Base Application that stores itself in a static field during onCreate, so code without a Context
 * can reach it. On Android P and later it also gives WebView a per-process data directory.
 */
package com.ralrato.baselib

import android.app.Application
import android.os.Build
import android.webkit.WebView
import kotlin.jvm.JvmStatic

open class BaseApplication : Application() {
    companion object {
        @JvmField
        var application: BaseApplication? = null

        @JvmStatic
        /**
         * 获取 application 对象
         */
        fun getApplication(): BaseApplication? {
            return application
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android P and later refuse WebView use from several processes sharing one data
            // directory. Suffixing with the process name keeps them apart, and it must happen
            // before any WebView is created.
            WebView.setDataDirectorySuffix(getProcessName())
        }
        // Stays null until onCreate has run, so getApplication() can return null before then.
        application = this
    }
}
