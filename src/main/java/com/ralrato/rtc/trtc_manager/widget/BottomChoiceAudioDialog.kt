/*
 * Presents a bottom sheet of audio outputs and applies the one the user taps. refreshData fills
 * the list: detected devices first, or a speaker and earpiece pair when none are found, then a
 * mute entry. onChoice hands the tapped entry's VolumeStatus and the lazily obtained AudioManager
 * to AudioDeviceManager, then toasts the entry's description.
 */
package com.ralrato.rtc.trtc_manager.widget

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.ralrato.baselib.dialog.BaseChoiceBottomDialog
import com.ralrato.baselib.dialog.BaseChoiceBottomDialog.Entity
import com.ralrato.baselib.utils.ToastUtils
import com.ralrato.rtc.trtc_manager.AudioDeviceManager
import com.ralrato.rtc.trtc_manager.config.VolumeStatus

class BottomChoiceAudioDialog(private val context: AppCompatActivity) : BaseChoiceBottomDialog<Entity>(context) {
    private val mAudioManager: AudioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    override fun onChoice(pos: Int, t: Entity) {
        // The cast holds for entries built by refreshData, since each one it adds is an
        // AudioEntity.
        val switchAudioType = (t as AudioEntity).audioType
        AudioDeviceManager.switchAudioType(mAudioManager, switchAudioType)
        ToastUtils.showShort(switchAudioType.desc)
    }

    fun refreshData() {
        val mutableList: MutableList<Entity> = mutableListOf()
        getDeviceList().forEach {
            mutableList.add(it)
        }
        // Mute is appended last whatever was detected, so the list never comes out empty.
        mutableList.add(AudioEntity(VolumeStatus.MUTE, VolumeStatus.MUTE.desc))
        setData(mutableList)
    }

    private fun getDeviceList(): List<Entity> {
        val mutableList = mutableListOf<Entity>()
        // Devices are queried only on API 23 and up, where AudioDeviceInfo exists. On older
        // versions the list stays empty and the speaker and earpiece fallback below is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceManager.getCurrentDevices(mAudioManager).forEach {
                mutableList.add(AudioEntity(it.first, it.second.productName.toString()))
            }
        }
        // 没有设备时 提供扬声器和听筒选项
        if (mutableList.isEmpty()) {
            mutableList.add(AudioEntity(VolumeStatus.SPEAKER, VolumeStatus.SPEAKER.desc))
            mutableList.add(AudioEntity(VolumeStatus.EARPIECE, VolumeStatus.EARPIECE.desc))
        }
        return mutableList
    }

    inner class AudioEntity(val audioType: VolumeStatus, name: String) : Entity(name)
}
