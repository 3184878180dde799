/*
 * Starts the speech recognition SDK through androidx.startup by logging and passing the given
 * context to SpeechRecognizerManager.initSDK.
 */
package com.ralrato.iflytek.startup

import android.content.Context
import androidx.startup.Initializer
import cn.renlator.base.tools.Logger
import com.ralrato.iflytek.SpeechRecognizerManager

/**
 * 初始化科大讯飞 sdk
 */
class RenlatorIflytekInitializer : Initializer<Unit> {

    companion object {
        private const val TAG = "RenlatorIflytekInitializer"
    }

    override fun create(context: Context) {
        Logger.d(TAG, "RenlatorIflytekInitializer  初始化")
        SpeechRecognizerManager.initSDK(context)
    }

    /**
     * Empty list, so no other initializer must run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
