/*
 * Relays room events into the call activity. It refreshes the local and remote previews when a
 * user joins and clears the remote view when they leave. It also records the remote mute and
 * camera flags that the activity reads later.
 */
package com.ralrato.rtc.trtc_manager

import androidx.core.content.ContextCompat

import com.ralrato.rtc.rtc_api.listener.IRoomEventListener

class RoomEventListener(private val activity: TVideoChatActivity<*, *>) : IRoomEventListener() {

    override fun onUserJoin() {
        super.onUserJoin()
        activity.startPreviewLocalVideoIfCameraOpen()
        activity?.startPreviewRemoteVideo()
    }

    override fun onUserLeft() {
        // View work is posted with runOnUiThread so it is applied on the main thread.
        activity?.runOnUiThread {
            activity?.roomStatesShowView?.text = "对方已离开"
            activity?.remoteUserVideoViewContainer!!.removeAllViews()
            TRTCManager.get().cameraController.clearRemoteSurfaceView()
            activity?.roomStatesShowView!!.setTextColor(
                ContextCompat.getColor(
                    activity,
                    com.ralrato.base.style.R.color.colorD65751
                )
            )
        }
    }

    override fun onRemoteUserMuteAudio(muteAudio: Boolean) {
        activity?.isRemoteMute = muteAudio
    }

    override fun onRemoteUserMuteVideo(isOpen: Boolean) {
        activity?.runOnUiThread {
            if (isOpen) {
                activity?.isRemoteOpenCamera = true
                activity?.startPreviewRemoteVideo()
            } else {
                activity?.isRemoteOpenCamera = false
                activity?.remoteUserVideoViewContainer?.removeAllViews()
                // -1, -1 means MATCH_PARENT for width and height. removeAllViews runs first so the
                // placeholder is not already a child when it is added, since a view can have only
                // one parent.
                activity?.remoteUserVideoViewContainer?.addView(activity.tvCloseCameraTipOther, -1, -1)
            }
        }
    }
}
