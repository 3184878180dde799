/*
 * Audio output routes, each with a display label in desc.
 */
package com.ralrato.rtc.trtc_manager.config

enum class VolumeStatus(var desc: String) {
    SPEAKER("扬声器"), EARPIECE("听筒"), MUTE("静音"), BLUETOOTH("蓝牙"), HEADPHONES("耳机")
}
