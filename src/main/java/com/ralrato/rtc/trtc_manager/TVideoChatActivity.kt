/*
 * Abstract base for the video call screen. Subclasses supply the local, remote and status views
 * and endVideoChat. This class resolves the room id, places previews through the shared
 * TRTCManager and its camera controller, and handles the overlay permission. Room and stream
 * listeners are registered in onResume and removed in onPause, so event-driven view updates happen
 * only while the screen is resumed. Leaving the foreground calls zoom, which moves the call to the
 * float window service when permission allows; onResume leaves float window mode again.
 */
package com.ralrato.rtc.trtc_manager

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import cn.renlator.base.tools.Logger

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.ToastUtils
import com.ralrato.rtc.rtc_api.callback.IResultCallback

abstract class TVideoChatActivity<V : BaseViewModel, Q : ViewBinding> : BaseActivity<V, Q>() {
    val TAG = "VideoChatActivity"

    var scheduleId = ""

    /**
     * Wake lock timeout in milliseconds: initView holds the lock for 3000 ms, after which it is
     * released automatically.
     */
    val MAX_TIME = 3000

    private val pm: PowerManager by lazy { getSystemService(Context.POWER_SERVICE) as PowerManager }
    private val mWakeLock: PowerManager.WakeLock by lazy { pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, localClassName) }

    abstract fun endVideoChat(isManual: Boolean = true)

    override fun initData() {
    }

    /**
     * 对方是否禁止了音频
     */
    internal var isRemoteMute = false

    /**
     * 对方是否开启了摄像头
     */
    internal var isRemoteOpenCamera = true
    abstract val remoteUserVideoViewContainer: FrameLayout //远端用户视频

    private val permissionDialog: PermissionDialog by lazy {
        PermissionDialog(this).apply {
            this.setInfo("请授权", "当前未获取悬浮窗权限", "取消", "去开启")
        }

    }

    /**
     * Acts only on API 23+. Without overlay permission it may show the dialog; onPause passes
     * false to skip it. With permission it hides the local preview, enters the float window
     * service and finishes this activity.
     */
    fun zoom(showDialog: Boolean = true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                if (showDialog) {
                    permissionDialog.show()
                }
            } else {
                localUserVideoViewContainer.visibility = View.GONE
                TRTCManager.get().enterFloatWindowService()
                finish()
            }
        }
    }


    /**
     * With no remote users, the local video or its camera-off tip fills the large remote container
     * and the small local container is hidden. With remote users, it goes into the small local
     * container, which is made visible.
     */
    internal fun startPreviewLocalVideoIfCameraOpen() {
        if (TRTCManager.get().mRemoteUidList.isEmpty()) {//仅本地视频时用大视图，若是刚变为仅本地用大视图的话，小视图置为 Gone
            localUserVideoViewContainer.visibility = View.GONE
            if (TRTCManager.get().isLocalUserCloseCamera()) {
                TRTCManager.get().cameraController.clearRemoteSurfaceView()
                remoteUserVideoViewContainer.removeAllViews()
                // The tip must leave the local container first, because a view that has a parent
                // cannot be added to another container.
                localUserVideoViewContainer.removeView(tvCloseCameraTipSelf)
                remoteUserVideoViewContainer.addView(tvCloseCameraTipSelf, -1, -1)
            } else {
                TRTCManager.get().cameraController.addLocalSurfaceView(remoteUserVideoViewContainer)
            }
        } else {
            localUserVideoViewContainer.visibility = View.VISIBLE
            if (TRTCManager.get().isLocalUserCloseCamera()) {
                TRTCManager.get().cameraController.clearLocalSurfaceView()
                localUserVideoViewContainer.removeAllViews()
                localUserVideoViewContainer.addView(tvCloseCameraTipSelf, -1, -1)
            } else {
                TRTCManager.get().cameraController.addLocalSurfaceView(localUserVideoViewContainer)
            }
        }
    }


    /**
     * Shows the remote surface while the remote camera flag is set, otherwise the full-size
     * placeholder; the container becomes visible in both cases.
     */
    internal fun startPreviewRemoteVideo() {
        if (isRemoteOpenCamera) {
            TRTCManager.get().cameraController.addRemoteSurfaceView(remoteUserVideoViewContainer)
        } else {
            remoteUserVideoViewContainer.removeAllViews()
            remoteUserVideoViewContainer.addView(tvCloseCameraTipOther, -1, -1)
        }
        remoteUserVideoViewContainer.visibility = View.VISIBLE
    }

    private val tvCloseCameraTipSelf: TextView by lazy {
        TextView(this).apply {
            setTextColor(ContextCompat.getColor(this@TVideoChatActivity, com.ralrato.base.style.R.color.color99))
            textSize = 14f
            gravity = Gravity.CENTER
            text = "摄像头已关闭"
            setBackgroundColor(ContextCompat.getColor(this@TVideoChatActivity, com.ralrato.base.style.R.color.textHintColor))
        }
    }

    internal val tvCloseCameraTipOther: TextView by lazy {
        TextView(this).apply {
            setTextColor(ContextCompat.getColor(this@TVideoChatActivity, com.ralrato.base.style.R.color.color686868))
            textSize = 14f
            gravity = Gravity.CENTER
            text = "对方摄像头关闭"
            setBackgroundColor(ContextCompat.getColor(this@TVideoChatActivity, com.ralrato.base.style.R.color.colorB0))
        }
    }


    abstract val localUserVideoViewContainer: FrameLayout//本地用户视频

    abstract val roomStatesShowView: TextView//房间状态显示

    /**
     * Room id order: the intent extra "data" first, then the manager's current room. If both are
     * empty, it leaves the room as non-manual and finishes.
     */
    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mWakeLock.acquire(MAX_TIME.toLong())
        if (intent != null && intent.hasExtra("data")) {
            scheduleId = intent.getStringExtra("data")!!
        }
        if (TextUtils.isEmpty(scheduleId)) {
            scheduleId = TRTCManager.get().getCurrentRoomId()
        }
        if (TextUtils.isEmpty(scheduleId)) {
            Logger.e(TAG, "room not found")
            leaveRoom(false)
            finish()
        }
    }

    /**
     * joinRoom runs only after createRoom succeeds; on failure the error is shown and the whole
     * task is removed.
     */
    fun createRoom() {
        TRTCManager.get().createRoom(object : IResultCallback {
            override fun onFailed(errorMsg: String) {
                ToastUtils.showLong(errorMsg)
                finishAndRemoveTask()
            }

            override fun onSuccess() {
                joinRoom()
            }

        })
    }

    fun joinRoom() {
        TRTCManager.get().joinRoom(scheduleId, null)
    }

    private val roomEventListener by lazy { RoomEventListener(this) }
    private val streamStatusListener by lazy { StreamStatusListener(this) }

    private val mKickedOfflineDialog: KickedOfflineDialog by lazy {
        KickedOfflineDialog(this)
    }

    private fun registerRoomEvent() {
        TRTCManager.get().registerRoomEventListener(roomEventListener)
        TRTCManager.get().registerStreamStatusListener(streamStatusListener)
    }

    private fun unregisterRoomEvent() {
        TRTCManager.get().unregisterRoomEventListener(roomEventListener)
        TRTCManager.get().unregisterStreamStatusListener(streamStatusListener)
    }

    override fun onDestroy() {
        // isHeld is checked because the 3000 ms timeout may already have released the lock.
        if (mWakeLock.isHeld) {
            mWakeLock.release()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // On API 23+ without overlay permission, back shows the permission dialog instead of
        // leaving the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            permissionDialog.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Polling stops whatever the result; a toast reports the permission still being denied.
        if (requestCode == 0) {
            TRTCManager.get().stopLoopRequestPermissionResult()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Listeners are removed and the dialog dismissed before zoom(false), which may finish the
        // activity.
        unregisterRoomEvent()
        permissionDialog.dismiss()
        zoom(false)
    }

    override fun onResume() {
        super.onResume()
        registerRoomEvent()
        TRTCManager.get().exitFloatWindowMode()
    }

    /**
     * 离开房间
     */
    fun leaveRoom(isManual: Boolean = true) {
        // Success and failure are handled alike, so endVideoChat always runs after the views are
        // cleared, with isManual passed through.
        TRTCManager.get().leaveRoom(object : IResultCallback {
            override fun onFailed(errorMsg: String) {
                clearView()
                endVideoChat(isManual)
            }

            override fun onSuccess() {
                clearView()
                endVideoChat(isManual)
            }
        })
    }

    fun clearView() {
        remoteUserVideoViewContainer.removeAllViews()
        localUserVideoViewContainer.removeAllViews()
    }

    fun updateLocalUserMute() {
        TRTCManager.get().updateLocalUserMute()
    }

    fun isLocalUserMute(): Boolean {
        return TRTCManager.get().isLocalUserMute()
    }

    /**
     * userId is not consulted; the result is the single remote mute flag set by RoomEventListener.
     */
    fun isRemoteUserMute(userId: String?): Boolean {
        return isRemoteMute
    }

    fun isLocalUserCloseCamera(): Boolean {
        return TRTCManager.get().isLocalUserCloseCamera()
    }

    /**
     * After the manager updates the camera state, the local preview is rebuilt so the surface or
     * the camera-off tip matches it.
     */
    fun updateLocalUserCloseCamera() {
        TRTCManager.get().updateLocalUserCloseCamera()
        startPreviewLocalVideoIfCameraOpen()
    }

    fun isRemoteUserCloseCamera(): Boolean {
        return !isRemoteOpenCamera
    }
}
