/*
 * Installs itself as the process-wide uncaught-exception handler, reporting each crash to Bugly
 * and then either restarting the app or passing the crash to the handler that was installed
 * before. start() must run before any crash, since it captures that earlier handler.
 */
package com.ralrato.baselib.utils

import com.ralrato.baselib.BaseApplication
import com.tencent.bugly.crashreport.CrashReport
import com.jakewharton.processphoenix.ProcessPhoenix

class CrashHandler : Thread.UncaughtExceptionHandler {
    private lateinit var mDefaultThreadUncaughtExceptionHandler: Thread.UncaughtExceptionHandler

    companion object {
        /**
         * The getter creates the instance on first read, so get() below never sees null.
         */
        private var mInstance: CrashHandler? = null
            get() {
                if (field == null) {
                    field = CrashHandler()
                }
                return field
            }

        @JvmStatic
        fun get(): CrashHandler {
            return mInstance!!
        }

    }

    fun start() {
        mDefaultThreadUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }


    override fun uncaughtException(t: Thread, e: Throwable) {
        CrashReport.postCatchedException(e, t) // bugly会将这个throwable上报
        // Outside release builds the crash is reported and handed to the default handler, not followed by a restart.
        if (Constant.isRELEASE) {
            ProcessPhoenix.triggerRebirth(BaseApplication.getApplication()!!)
        } else {
            mDefaultThreadUncaughtExceptionHandler.uncaughtException(t, e)
        }
    }
}
