/*
 * Holds process-wide preview settings as mutable fields of one object. resetConfig restores their
 * initial values.
 */
package com.ralrato.rtc.trtc_manager.config

object VideoPreviewConfig {
    /**
     * 前后置摄像头状态
     */
    var mFontCamera = true

    /**
     * 麦克风开关状态
     */
    var mMicrophoneOpen = true

    /**
     * 摄像头关闭状态
     */
    var mCameraClosed = false

    /**
     * 美颜开关状态
     */
    var mBeautyOpen = true

    /**
     * 切换音频扬声器状态
     * HEADPHONES: 耳机
     * BLUETOOTH: 蓝牙
     * 听筒：EARPIECE
     * 静音：MUTE
     * 扬声器：SPEAKER
     */
    var mVolumeStatus = VolumeStatus.SPEAKER

    /**
     * These values match the field initialisers, so a reset equals a fresh start.
     */
    fun resetConfig() {
        mFontCamera = true
        mMicrophoneOpen = true
        mCameraClosed = false
        mBeautyOpen = true
        mVolumeStatus = VolumeStatus.SPEAKER
    }
}
