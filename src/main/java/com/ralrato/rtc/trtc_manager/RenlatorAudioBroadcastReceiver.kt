/*
 * Receives audio-route broadcasts and logs wired-headset and Bluetooth headset changes. onReceive
 * first passes the event to PushAutoTrackHelper and then branches on the action: becoming-noisy,
 * headset plug with its "state" extra, or any other action. For any other action it queries the
 * HEADSET profile state of the default BluetoothAdapter. The switchToSpeaker helper hands routing
 * to AudioDeviceManager.
 */
package com.ralrato.rtc.trtc_manager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

import cn.renlator.base.tools.Logger

import com.ralrato.rtc.trtc_manager.config.VideoPreviewConfig
import com.ralrato.rtc.trtc_manager.config.VolumeStatus
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class RenlatorAudioBroadcastReceiver : BroadcastReceiver() {
    private val TAG = RenlatorAudioBroadcastReceiver::class.java.simpleName

    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val action = intent?.action
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == action) {
            Logger.e(TAG, "耳机断开事件，切换到扬声器")
        } else if (Intent.ACTION_HEADSET_PLUG == action) {
            // A missing "state" extra defaults to 0, so it is treated the same as an unplug.
            if (intent!!.getIntExtra("state", 0) == 0) {
                Logger.e(TAG, "耳机拔出，切换到扬声器")
            } else {
                Logger.e(TAG, "耳机插入")
            }
        } else {
            // Only DISCONNECTED and CONNECTED are logged. CONNECTING and DISCONNECTING pass
            // silently.
            val headsetState =
                BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET)
            if (headsetState == BluetoothProfile.STATE_DISCONNECTED) {
                Logger.e(TAG, "蓝牙耳机断开连接")
            }
            if (BluetoothProfile.STATE_CONNECTED == headsetState) {
                Logger.e(TAG, "蓝牙耳机连接")
            }
        }
    }

    private fun switchToSpeaker(audioManager: AudioManager) {
        // Mute takes precedence: while VideoPreviewConfig holds MUTE, the route is left untouched.
        if (VideoPreviewConfig.mVolumeStatus == VolumeStatus.MUTE) {
            return
        }
        AudioDeviceManager.switchToSpeaker(audioManager)
    }
}
