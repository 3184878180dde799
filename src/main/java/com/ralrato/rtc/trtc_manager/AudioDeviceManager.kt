/*
 * Detects the active audio output and reports it as a VolumeStatus to callbacks registered under
 * string keys. It also switches the output on request through AudioManager and the TRTC cloud.
 * init must supply the Application before any lazy member is touched, because AudioManager,
 * MediaRouter and the Handler are built from mContext on first access. startListening starts a
 * five-second poll on the main looper, a broadcast receiver and an AudioDeviceCallback.
 * VideoPreviewConfig.mVolumeStatus is shared state: the switch methods write it, and
 * updateAudioDevice both reads it and sometimes overwrites it.
 */
package com.ralrato.rtc.trtc_manager

import android.app.Application
import android.bluetooth.BluetoothHeadset
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaRouter
import android.os.Build
import android.os.Handler
import android.os.Message

import cn.renlator.base.tools.Logger

import com.ralrato.rtc.trtc_manager.config.VideoPreviewConfig
import com.ralrato.rtc.trtc_manager.config.VolumeStatus

/**
 * 音频播放设备管理
 */
object AudioDeviceManager {

    /**
     * 全局的context
     */
    private var mContext: Application? = null
    private val TAG = this::class.java.simpleName

    /**
     * Requires init first: with mContext null the cast fails on first access, and once built the
     * instance is kept for the life of the object.
     */
    private val audioManager: AudioManager by lazy {
        mContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    private val audioRouter: MediaRouter by lazy {
        mContext?.getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter
    }

    private val mBroadcastReceiver: RenlatorAudioBroadcastReceiver by lazy {
        RenlatorAudioBroadcastReceiver()
    }

    /**
     * Keyed by caller-chosen strings, so reusing a key replaces the earlier callback instead of
     * adding one; callbacks run in HashMap order, which is unspecified.
     */
    private val mListener: HashMap<String, ((VolumeStatus) -> Unit)> by lazy {
        HashMap()
    }

    /**
     * 每隔5秒轮询一次当前的音频设备状态
     */
    private val mHandler: Handler by lazy {
        // Each message reschedules itself after 5000 ms, so one CHECK_AUDIO_DEVICE message keeps
        // the poll alive until removeCallbacksAndMessages(null) clears the queue.
        object : Handler(mContext!!.mainLooper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Below API 23 the status update is skipped, but the loop still reschedules.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    updateAudioDevice()
                }
                sendEmptyMessageDelayed(CHECK_AUDIO_DEVICE, 5000)
            }
        }
    }

    /**
     * 监听音频设备的增减
     */
    private val audioDeviceCallback: AudioDeviceCallback by lazy {
        // Added and removed events both recompute the status from AudioManager flags; the device
        // arrays passed in are only logged.
        object : AudioDeviceCallback() {
            override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) {
                Logger.e(TAG, "onAudioDevicesAdded")
                addedDevices?.forEach {
                    Logger.e(TAG, "onAudioDevicesAdded:${it?.productName}   ,,  ${it?.type}")
                }
                updateAudioDevice()
            }

            override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) {
                Logger.e(TAG, "onAudioDevicesRemoved")
                updateAudioDevice()

            }
        }
    }

    /**
     * 保存全局的context
     */
    fun init(context: Application) {
        mContext = context
    }


    /**
     * 设置音频设备监听
     *
     * @param key 必须是唯一值，比如使用每个组件的className
     * @param listener 监听函数
     */
    fun setOnAudioDeviceChangedListener(key: String, listener: ((VolumeStatus) -> Unit)) {
        mListener[key] = listener
    }

    /**
     * 取消音频设备监听
     *
     * @param key 必须是唯一值，比如使用每个组件的className
     */
    fun unregisterAudioDeviceChangedListener(key: String) {
        mListener.remove(key)
    }

    fun startListening() {

        // Starts the poll immediately rather than waiting five seconds for the first check.
        mHandler.sendEmptyMessage(CHECK_AUDIO_DEVICE)


        val intentFilter = IntentFilter()

        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        // The receiver is registered only when init has set a context, while the device callback
        // below still needs audioManager, which has the same requirement.
        mContext?.registerReceiver(mBroadcastReceiver, intentFilter)
        audioManager.registerAudioDeviceCallback(audioDeviceCallback, null)
    }

    fun stopListening() {
        // All steps share one try, so an exception from any step is logged and the steps after it
        // do not run.
        try {
            audioManager.unregisterAudioDeviceCallback(audioDeviceCallback)
            mContext?.unregisterReceiver(mBroadcastReceiver)
            mListener.clear()
            mHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            Logger.e(TAG, e.printStackTrace().toString())
        }
    }


    /**
     * 更新当前的设置状态
     */
    private fun updateAudioDevice() {
        // Checks run in priority order: stored MUTE, speakerphone, wired headset, Bluetooth A2DP
        // or SCO, then the fallback. Only the wired and Bluetooth branches write mVolumeStatus;
        // the MUTE and speaker branches just report.
        Logger.d(TAG, "updateAudioDevice ---------------------")
        Logger.e(TAG, "select audio route is ${audioRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO)}")
        Logger.e(TAG, "select video route is ${audioRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_VIDEO)}")
        if (VideoPreviewConfig.mVolumeStatus == VolumeStatus.MUTE) {
            Logger.d(TAG, "Current output device is Mute")
            mListener.values.forEach {
                it.invoke(VolumeStatus.MUTE)
            }
        }else if (audioManager.isSpeakerphoneOn) {
            Logger.d(TAG, "Current output device is Speaker")
            mListener.values.forEach {
                it.invoke(VolumeStatus.SPEAKER)
            }
        } else if (audioManager.isWiredHeadsetOn) {
            Logger.d(TAG, "Current output device is Wired Headset")
            VideoPreviewConfig.mVolumeStatus = VolumeStatus.HEADPHONES
            mListener.values.forEach {
                it.invoke(VolumeStatus.HEADPHONES)
            }
        } else if (audioManager.isBluetoothA2dpOn || audioManager.isBluetoothScoOn) {
            Logger.d(TAG, "Current output device is Bluetooth")
            VideoPreviewConfig.mVolumeStatus = VolumeStatus.BLUETOOTH
            mListener.values.forEach {
                it.invoke(VolumeStatus.BLUETOOTH)
            }
        } else {
            // Example: the stored status is HEADPHONES and the headset is unplugged with the
            // speaker off. Control falls through to the inner else, which reports SPEAKER while
            // the stored value stays HEADPHONES. A stored EARPIECE is the only value this fallback
            // reports unchanged.
            if (VideoPreviewConfig.mVolumeStatus == VolumeStatus.EARPIECE) {
                Logger.d(TAG, "Current output device is Earpiece")
                mListener.values.forEach {
                    it.invoke(VolumeStatus.EARPIECE)
                }
            } else {
                Logger.d(TAG, "Current output device is default  ${VideoPreviewConfig.mVolumeStatus.desc}")
                mListener.values.forEach {
                    it.invoke(VolumeStatus.SPEAKER)
                }
            }
        }
    }


    /**
     * 获取当前状态支持的音频模式
     */
    fun getCurrentDevices(manager: AudioManager): List<Pair<VolumeStatus, AudioDeviceInfo>> {
        //检查是否有蓝牙设备
        val deviceInfos = manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        //检查耳机链接情况
        val audioStateList = ArrayList<Pair<VolumeStatus, AudioDeviceInfo>>()
        deviceInfos.forEach { deviceInfo ->
            Logger.e(TAG, "deviceInfo :${deviceInfo.productName}, ${deviceInfo.type}")
            when (deviceInfo.type) {
                AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> {
                    Logger.d(TAG, "蓝牙耳机已连接")
                    audioStateList.add(Pair(VolumeStatus.BLUETOOTH, deviceInfo))
                }

                AudioDeviceInfo.TYPE_USB_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADSET,
                AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_DEVICE-> {
                    Logger.d(TAG, "有线耳机已连接")
                    audioStateList.add(Pair(VolumeStatus.HEADPHONES, deviceInfo))
                }
            }
        }
        return audioStateList
    }

    /**
     * 返回输出设备列表中的最后一个设备
     */
    fun getCurrentSelectDeviceInfo(manager: AudioManager): AudioDeviceInfo? {
        // Returns whichever device getDevices lists last, or null when it lists no outputs. It
        // does not query which route is actually active.
        val deviceInfos = manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        var selectDevice: AudioDeviceInfo? = null
        deviceInfos.forEach { deviceInfo ->
            Logger.e(TAG, "getCurrentSelectDeviceInfo :${deviceInfo.productName}")
            selectDevice = deviceInfo
        }
        return selectDevice
    }


    /**
     * 切换音频模式
     */
    fun switchAudioType(manager: AudioManager, type: VolumeStatus) {
        Logger.e(TAG, "switchAudioType !!!")
        // Any value without a branch changes nothing here, but still triggers the status refresh
        // below.
        when (type) {
            VolumeStatus.SPEAKER -> switchToSpeaker(manager)
            VolumeStatus.EARPIECE -> switchToEarpiece(manager)
            VolumeStatus.HEADPHONES -> switchToHeadphone(manager)
            VolumeStatus.BLUETOOTH -> switchToBluetooth(manager)
            VolumeStatus.MUTE -> switchToMute(manager)
            else -> {}
        }
        // Refreshes at once so listeners see the new route without waiting for the next poll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            updateAudioDevice()
        }
    }

    fun switchToSpeaker(manager: AudioManager) {
        Logger.e(TAG, "switchToSpeaker")
        // Speaker is the only switch that sets MODE_NORMAL; headphone, Bluetooth and earpiece use
        // MODE_IN_COMMUNICATION. Every switch except mute unmutes remote audio, so leaving MUTE
        // through any of them restores sound.
        manager.isSpeakerphoneOn = true
        TRTCManager.get().mTRTCCloud?.setAudioRoute(0)
        TRTCManager.get().mTRTCCloud?.muteAllRemoteAudio(false)
        manager.stopBluetoothSco()
        manager.isBluetoothScoOn = false
        manager.mode = AudioManager.MODE_NORMAL
        VideoPreviewConfig.mVolumeStatus = VolumeStatus.SPEAKER
    }


    fun switchToHeadphone(manager: AudioManager) {
        Logger.e(TAG, "switchToHeadphone")
        manager.isSpeakerphoneOn = false
        TRTCManager.get().mTRTCCloud?.setAudioRoute(0)
        TRTCManager.get().mTRTCCloud?.muteAllRemoteAudio(false)

        manager.stopBluetoothSco()
        manager.isBluetoothScoOn = false
        manager.mode = AudioManager.MODE_IN_COMMUNICATION
        VideoPreviewConfig.mVolumeStatus = VolumeStatus.HEADPHONES
    }


    fun switchToBluetooth(manager: AudioManager) {
        Logger.e(TAG, "switchToBluetooth")
        manager.isSpeakerphoneOn = false
        TRTCManager.get().mTRTCCloud?.setAudioRoute(0)
        TRTCManager.get().mTRTCCloud?.muteAllRemoteAudio(false)

        // Bluetooth is the only path that starts SCO; every other route switch stops it, so SCO
        // stays on only while this route is chosen.
        manager.startBluetoothSco()
        manager.isBluetoothScoOn = true
        manager.mode = AudioManager.MODE_IN_COMMUNICATION
        VideoPreviewConfig.mVolumeStatus = VolumeStatus.BLUETOOTH
    }


    fun switchToEarpiece(manager: AudioManager) {
        Logger.e(TAG, "switchToEarpiece")
        manager.isSpeakerphoneOn = false
        manager.stopBluetoothSco()
        manager.isBluetoothScoOn = false
        manager.mode = AudioManager.MODE_IN_COMMUNICATION
        // Earpiece is the only switch that passes 1 to setAudioRoute; the others pass 0.
        TRTCManager.get().mTRTCCloud?.setAudioRoute(1)
        TRTCManager.get().mTRTCCloud?.muteAllRemoteAudio(false)
        VideoPreviewConfig.mVolumeStatus = VolumeStatus.EARPIECE
    }

    fun switchToMute(manager: AudioManager) {
        Logger.e(TAG, "switchToMute")
        // Mute changes only TRTC remote audio and the stored status. Speakerphone, SCO and mode
        // stay as they were, and the manager argument is not used.
        TRTCManager.get().mTRTCCloud?.setAudioRoute(0)
        TRTCManager.get().mTRTCCloud?.muteAllRemoteAudio(true)
        VideoPreviewConfig.mVolumeStatus = VolumeStatus.MUTE
    }

    fun setCommunicationDevice(manager: AudioManager, targetDeviceType: Int) {
        // setCommunicationDevice is called for every available device whose type matches, not just
        // the first, and nothing is called when none match. The result is only logged.
        val devices: MutableList<AudioDeviceInfo> = manager.getAvailableCommunicationDevices()
        for (device in devices) {
            if (device.type == targetDeviceType) {
                val result: Boolean = manager.setCommunicationDevice(device)
                Logger.d(TAG, "setCommunicationDevice result $result")
            }
        }
    }

    /**
     * The message code for the polling loop; the handler reposts this same code after each check.
     */
    private const val CHECK_AUDIO_DEVICE = 100
}
