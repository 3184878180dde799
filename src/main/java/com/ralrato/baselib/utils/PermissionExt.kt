/*
 * Shows a yes/no dialog telling the user to enable a denied permission, and on the positive button
 * opens this app's details page in system settings. The activity extensions pass a fixed
 * PermissionType to showPermissionDeniedDialog, which picks the message and wires the button to
 * gotoSystemSetting. The file-level JVM annotations expose these to Java as static methods of
 * PermissionExtKt, and PermissionExt adds @JvmStatic forwarders.
 */
@file:JvmName("PermissionExtKt")
@file:JvmMultifileClass

package com.ralrato.baselib.utils

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.net.Uri.fromParts
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import com.ralrato.baselib.dialog.BaseYNCenterDialog

//需要权限-存储
 fun AppCompatActivity.showStorageDeniedDialog() {
    showPermissionDeniedDialog(this, PermissionType.Storage)
}
//需要权限-麦克风
 fun AppCompatActivity.showMicrophoneDeniedDialog() {
    showPermissionDeniedDialog(this, PermissionType.Microphone)
}
//需要权限-视频
 fun ComponentActivity.showVideoDeniedDialog() {
    showPermissionDeniedDialog(this, PermissionType.Video)
}

//跳转系统-权限设置
fun gotoSystemSetting(context: Context) {
    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
    // Needed so the settings page can be started from a non-activity context.
    intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
    val uri: Uri = fromParts("package", context.packageName, null)
    intent.data = uri
    // Skips the launch when no activity handles the intent instead of letting startActivity throw.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    }
}

 fun showPermissionDeniedDialog(
     context: Context,
     permissionType: PermissionType,
     customMsg: String? = null,
     customTitle: String? = null
) {
    //默认文案
    var msg = customMsg
    // The three named types overwrite customMsg with fixed text, so a custom message only shows
    // with Custom; Custom without one gets an empty message.
    when (permissionType) {
        PermissionType.Storage -> {
            msg = "在「设置」中打开存储权限以继续使用该功能"
        }
        PermissionType.Microphone -> {
            msg = "在「设置」中打开麦克风权限以继续使用该功能"
        }
        PermissionType.Video -> {
            msg = "在「设置」中打开麦克风、相机的权限以继续使用该功能"
        }
        PermissionType.Custom -> {}
    }
    val dialog = object : BaseYNCenterDialog(context) {
        override fun onClickButton(positive: Boolean) {
            if (positive) {
                gotoSystemSetting(context)
            }
        }
    }

    dialog.setInfo(
        customTitle ?: "请开启访问权限", msg ?: "", "取消", "去开启"
    )
    dialog.create()
    dialog.show()
}

/**
 * 以类名调用的写法，与上面的顶层函数相同
 */
object PermissionExt {
    @JvmStatic
    fun showStorageDeniedDialog(activity: AppCompatActivity) = activity.showStorageDeniedDialog()

    @JvmStatic
    fun showPermissionDeniedDialog(context: Context, permissionType: PermissionType, customMsg: String? = null, customTitle: String? = null) =
        com.ralrato.baselib.utils.showPermissionDeniedDialog(context, permissionType, customMsg, customTitle)
}
