/*
 * Asks for the overlay permission; the positive button starts the manager's permission polling,
 * then opens the system overlay settings screen for this app's package.
 */
package com.ralrato.rtc.trtc_manager

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.ralrato.baselib.dialog.BaseYNCenterDialog

class PermissionDialog(private val activity: TVideoChatActivity<*, *>) : BaseYNCenterDialog(activity) {


    override fun onClickButton(positive: Boolean) {
        if (positive) {
            TRTCManager.get().startLoopRequestPermissionResult()
            // Request code 0 is the one TVideoChatActivity.onActivityResult matches to stop the
            // polling started above.
            activity.startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.packageName)
                ), 0
            )
        }
    }
}
