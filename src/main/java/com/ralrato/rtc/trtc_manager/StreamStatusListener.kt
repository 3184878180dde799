/*
 * Turns stream state from the manager into room status text. After a successful room entry it also
 * starts the local preview and tells the manager that the join succeeded.
 */
package com.ralrato.rtc.trtc_manager

import cn.renlator.base.tools.Logger

import com.ralrato.rtc.rtc_api.listener.IStreamStatusListener

/**
 * Shows stream state in the room status view, on the UI thread.
 */
class StreamStatusListener(private val activity: TVideoChatActivity<*, *>) : IStreamStatusListener() {
    override fun waiting() {
        Logger.d(activity.TAG, "streamStatusListener   waiting")
        activity?.runOnUiThread { activity?.roomStatesShowView?.text = activity?.getString(com.ralrato.baselib.R.string.waiting) }
    }

    override fun onEnterRoomResult(p0: Long) {
        super.onEnterRoomResult(p0)
        activity?.runOnUiThread {
            // A result of 0 or more counts as success, so 0 takes this branch; any negative value
            // shows the failure text.
            if (p0 >= 0) {
                activity?.roomStatesShowView?.text = activity?.getString(com.ralrato.baselib.R.string.connect_success)

                activity?.startPreviewLocalVideoIfCameraOpen()

                TRTCManager.get().joinRoomSuccess()

            } else {
                activity?.roomStatesShowView?.text = activity?.getString(com.ralrato.baselib.R.string.connect_failed)
            }
        }

    }
}
