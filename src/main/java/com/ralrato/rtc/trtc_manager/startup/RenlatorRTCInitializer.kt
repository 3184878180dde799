/*
 * An androidx Startup initializer that logs and then initializes TRTCManager and
 * AudioDeviceManager, in that order, with the Application taken from the given context. It
 * declares no dependencies, so it waits on no other initializer, and create returns Unit.
 */
package com.ralrato.rtc.trtc_manager.startup

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import cn.renlator.base.tools.Logger

import com.ralrato.rtc.trtc_manager.AudioDeviceManager
import com.ralrato.rtc.trtc_manager.TRTCManager

class RenlatorRTCInitializer : Initializer<Any> {
    companion object{
        const val TAG = "Initializer"
    }

    override fun create(context: Context) {
        Logger.d(TAG,"RenlatorRTCInitializer  初始化")

        val application =  context.applicationContext as Application

        TRTCManager.get().init(application)
        AudioDeviceManager.init(application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
