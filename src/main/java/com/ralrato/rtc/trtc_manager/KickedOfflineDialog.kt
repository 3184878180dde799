/*
 * Tip dialog that, after the base button handling, finishes the owning call activity on either
 * button.
 */
package com.ralrato.rtc.trtc_manager

import com.ralrato.baselib.dialog.BaseTipDialog

class KickedOfflineDialog(private val activity: TVideoChatActivity<*, *>) : BaseTipDialog(activity) {
    override fun onClickButton(positive: Boolean) {
        super.onClickButton(positive)
        activity.finish()
    }
}
