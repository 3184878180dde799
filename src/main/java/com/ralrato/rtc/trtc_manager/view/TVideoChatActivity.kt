/*
 * Abstract base screen for a one-to-one video call that drives the TRTCManager singleton and
 * leaves the layout to subclasses. initView resolves the room id from the intent's "data" extra or
 * the manager's current room, and leaves and finishes if neither yields one; initData hooks
 * media-route and audio-device changes. onResume registers the room and stream listeners and exits
 * float-window mode, while onPause unregisters them and, on Android M+ with overlay permission,
 * hands the call to the float-window service and finishes. Listener callbacks move surface views
 * and "camera closed" TextViews between the local and remote FrameLayouts that subclasses supply,
 * together with endVideoChat and changeOutputFuncUI.
 */
package com.ralrato.rtc.trtc_manager.view

import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRouter
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import cn.renlator.base.tools.Logger

import com.ralrato.base.style.R
import com.ralrato.baselib.R as BaseR
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.dialog.BaseTipDialog
import com.ralrato.baselib.dialog.BaseYNCenterDialog
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.ToastUtils
import com.ralrato.rtc.rtc_api.callback.IResultCallback
import com.ralrato.rtc.rtc_api.listener.IRoomEventListener
import com.ralrato.rtc.rtc_api.listener.IStreamStatusListener
import com.ralrato.rtc.trtc_manager.AudioDeviceManager
import com.ralrato.rtc.trtc_manager.TRTCManager
import com.ralrato.rtc.trtc_manager.config.VideoPreviewConfig
import com.ralrato.rtc.trtc_manager.config.VolumeStatus
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 视频聊天
 */
abstract class TVideoChatActivity<V : BaseViewModel, Q : ViewBinding>(
) : BaseActivity<V, Q>() {

    /**
     * Besides logging, this string is the key under which the audio-device listener is registered
     * in initData and unregistered in onDestroy, so both calls must keep using the same value.
     */
    val TAG = "VideoChatActivity"

    /**
     * Lazy, so getSystemService runs only once the activity context is attached.
     */
    private val pm: PowerManager by lazy {
        getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    /**
     * Screen-bright wake lock tagged with localClassName; it is acquired with a timeout in
     * initView and released in onDestroy only if it is still held.
     */
    private val mWakeLock: PowerManager.WakeLock by lazy {
        pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, localClassName)
    }

    /**
     * Shown when overlay permission is missing. A positive click starts the manager's permission
     * polling and opens the system overlay settings with request code 0, which onActivityResult
     * matches to stop that polling; a negative click does nothing further here.
     */
    private val permissionDialog by lazy {
        object : BaseYNCenterDialog(this@TVideoChatActivity) {
            override fun onClickButton(positive: Boolean) {
                if (positive) {
                    TRTCManager.get().startLoopRequestPermissionResult()
                    this@TVideoChatActivity.startActivityForResult(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + this@TVideoChatActivity.packageName)
                        ), 0
                    )
                }
            }
        }.apply {
            this.setInfo("请授权", "当前未获取悬浮窗权限", "取消", "去开启")
        }
    }

    /**
     * Room id for the call; an empty string means it is unresolved, and initView fills it or ends
     * the screen.
     */
    var scheduleId: String = ""

    /**
     * Kept so onDestroy can remove the exact callback that was added; it stays null below Android
     * S, where none is registered.
     */
    private var mRouterCallback: MediaRouter.Callback? = null

    /**
     * Called by leaveRoom after the manager finishes leaving, on success or failure, with endUse
     * passed through unchanged.
     */
    abstract fun endVideoChat(endUse: Boolean = true)

    /**
     * Receives each VolumeStatus from the AudioDeviceManager listener registered in initData.
     */
    abstract fun changeOutputFuncUI(volumeStatus: VolumeStatus)

    // 唤醒锁持有时长（毫秒）
    val MAX_TIME = 3000

    /**
     * Resolution order is the intent extra, then the manager's current room; for example, with no
     * extra and an empty current room id, it logs, calls leaveRoom(false) and finishes.
     */
    override fun initView() {
        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The 3000 ms timeout lets the lock release itself after three seconds; keeping the screen
        // on after that relies on FLAG_KEEP_SCREEN_ON.
        mWakeLock.acquire(MAX_TIME.toLong())
        if (intent != null && intent.hasExtra("data")) {
            // The !! throws if the extra exists but holds no string value.
            scheduleId = intent.getStringExtra("data")!!
        }
        if (TextUtils.isEmpty(scheduleId)) {
            scheduleId = TRTCManager.get().getCurrentRoomId()
        }
        if (TextUtils.isEmpty(scheduleId)) {
            Logger.e(TAG, "room not found")
            // leaveRoom works through a callback, so endVideoChat(false) can run after finish()
            // has already been called.
            leaveRoom(false)
            finish()
            return
        }

    }

    /**
     * On Android S and later, BLUETOOTH_CONNECT is a runtime permission, so a live audio or video
     * route appearing, such as a Bluetooth headset, triggers a request for it.
     */
    override fun initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val mRouter = getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter
            mRouter.addCallback(
                MediaRouter.ROUTE_TYPE_LIVE_AUDIO or MediaRouter.ROUTE_TYPE_LIVE_VIDEO,
                object : MediaRouter.Callback() {
                    override fun onRouteAdded(
                        router: MediaRouter,
                        info: MediaRouter.RouteInfo
                    ) {
                        // Logs the raw check result, which is 0 when granted and -1 when denied.
                        Logger.e(TAG, "onRouteAdded  ,,,  " + checkSelfPermission(permission.BLUETOOTH_CONNECT))
                        if (checkSelfPermission(permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                            // subscribe() passes no handlers, so the user's answer is not acted on
                            // here.
                            RxPermissions(this@TVideoChatActivity).request(permission.BLUETOOTH_CONNECT)
                                .subscribe()
                        }
                    }

                    // This and the following empty overrides complete MediaRouter.Callback, whose
                    // methods are all abstract; only onRouteAdded does any work.
                    override fun onRouteChanged(
                        router: MediaRouter,
                        info: MediaRouter.RouteInfo
                    ) {
                    }

                    override fun onRouteGrouped(
                        router: MediaRouter,
                        info: MediaRouter.RouteInfo,
                        group: MediaRouter.RouteGroup,
                        index: Int
                    ) {
                    }

                    override fun onRouteRemoved(
                        router: MediaRouter,
                        info: MediaRouter.RouteInfo
                    ) {
                    }

                    override fun onRouteSelected(
                        router: MediaRouter,
                        type: Int,
                        info: MediaRouter.RouteInfo
                    ) {
                    }

                    override fun onRouteUngrouped(
                        router: MediaRouter,
                        info: MediaRouter.RouteInfo,
                        group: MediaRouter.RouteGroup
                    ) {
                    }

                    override fun onRouteUnselected(
                        router: MediaRouter,
                        type: Int,
                        info: MediaRouter.RouteInfo
                    ) {
                    }

                    override fun onRouteVolumeChanged(
                        router: MediaRouter,
                        info: MediaRouter.RouteInfo
                    ) {
                    }
                }.also { mRouterCallback = it })
        }

        // Forwards every audio output change to the subclass UI; the listener is keyed by TAG.
        AudioDeviceManager.setOnAudioDeviceChangedListener(TAG) {
            changeOutputFuncUI(it)
        }
    }

    /**
     * Does nothing below Android M. Without overlay permission it shows the dialog only when asked
     * to; with permission it hides the local container, starts the float-window service and
     * finishes. onPause passes false, so going to the background never pops the dialog.
     */
    fun zoom(showRequestPermissionDialog: Boolean = true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                if (showRequestPermissionDialog) {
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
     * A failure shows the error text and finishes the whole task; a success joins the room using
     * scheduleId.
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
        Logger.d(TAG, "joinRoom\t$scheduleId")
        // The callback is null, so the join outcome arrives only through
        // streamStatusListener.onEnterRoomResult, which is registered in onResume.
        TRTCManager.get().joinRoom(scheduleId, null)
    }

    /**
     * Paired with unregisterRoomEvent; onResume and onPause keep both listeners attached only
     * while the screen is in front.
     */
    private fun registerRoomEvent() {
        TRTCManager.get().registerRoomEventListener(roomEventListener)
        TRTCManager.get().registerStreamStatusListener(streamStatusListener)
    }

    private fun unregisterRoomEvent() {
        TRTCManager.get().unregisterRoomEventListener(roomEventListener)
        TRTCManager.get().unregisterStreamStatusListener(streamStatusListener)
    }

    /**
     * 根据摄像头状态和对方是否在房间，控制本地、对方画面是否显示
     */
    fun startPreviewLocalVideoIfCameraOpen() {
        Logger.d(TAG, "startPreviewLocalVideoIfCameraOpen")
        // With no remote users, the local preview or the "camera closed" tip fills the large
        // remote container and the small local container is hidden. Once any remote user is
        // present, the local container is shown and holds them instead.
        if (TRTCManager.get().mRemoteUidList.isEmpty()) {
            //只有本地画面
            localUserVideoViewContainer.visibility = View.GONE
            if (TRTCManager.get().isLocalUserCloseCamera()) {
                TRTCManager.get().cameraController.clearRemoteSurfaceView()
                remoteUserVideoViewContainer?.removeAllViews()
                // A View can have only one parent, and addView throws if the tip is still attached
                // elsewhere, so its old parent is emptied first; that also removes any other
                // children of that parent.
                if (tvCloseCameraTipSelf.parent != null) {
                    (tvCloseCameraTipSelf.parent as ViewGroup).removeAllViews()
                }
                remoteUserVideoViewContainer.addView(
                    tvCloseCameraTipSelf,
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
            } else {
                TRTCManager.get().cameraController
                    .addLocalSurfaceView(remoteUserVideoViewContainer)
            }
        } else {
            localUserVideoViewContainer.visibility = View.VISIBLE
            if (TRTCManager.get().isLocalUserCloseCamera()) {
                TRTCManager.get().cameraController.clearLocalSurfaceView()
                localUserVideoViewContainer?.removeAllViews()
                if (tvCloseCameraTipSelf.parent != null) {
                    (tvCloseCameraTipSelf.parent as ViewGroup).removeAllViews()
                }
                localUserVideoViewContainer.addView(
                    tvCloseCameraTipSelf,
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
            } else {
                TRTCManager.get().cameraController
                    .addLocalSurfaceView(localUserVideoViewContainer)
            }

        }

    }

    fun startPreviewRemoteVideo() {
        Logger.d(TAG, "startPreviewRemoteVideo")
        // isRemoteOpenCamera is set by onRemoteUserMuteVideo and defaults to true, so before any
        // event the remote surface is attached.
        if (isRemoteOpenCamera) {
            //对方摄像头状态为打开
            TRTCManager.get().cameraController.addRemoteSurfaceView(remoteUserVideoViewContainer)
        } else {
            remoteUserVideoViewContainer?.removeAllViews()
            remoteUserVideoViewContainer.addView(
                tvCloseCameraTipOther,
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
        remoteUserVideoViewContainer.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // The timeout acquire may have already released the lock, and releasing a lock that is not
        // held throws, hence the isHeld check.
        if (mWakeLock.isHeld) {
            mWakeLock.release()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The audio-device listener is removed only on Android M and later.
            AudioDeviceManager.unregisterAudioDeviceChangedListener(TAG)
        }
        // Removes the route callback added in initData and clears the reference so it cannot be
        // removed twice.
        mRouterCallback?.let {
            (getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter).removeCallback(it)
            mRouterCallback = null
        }
        super.onDestroy()
    }

    /**
     * 房间状态
     */
    abstract val roomStatesShowView: TextView

    /**
     * Last remote audio-mute state reported by onRemoteUserMuteAudio; isRemoteUserMute returns it
     * whatever userId is given.
     */
    var isRemoteMute = false
    /**
     * 对方画面容器
     */
    abstract val remoteUserVideoViewContainer: FrameLayout
    var isRemoteOpenCamera = true
    /**
     * 本地画面容器
     */
    abstract val localUserVideoViewContainer: FrameLayout
    /**
     * A single instance is reused and moved between containers, which is why callers detach it
     * from its previous parent before adding it.
     */
    private val tvCloseCameraTipSelf by lazy {
        TextView(this).apply {
            setTextColor(ContextCompat.getColor(this@TVideoChatActivity, R.color.color99))
            textSize = 14f
            this.gravity = Gravity.CENTER
            this.text = "摄像头已关闭"
            setBackgroundColor(ContextCompat.getColor(this@TVideoChatActivity, R.color.textHintColor))
        }
    }

    /**
     * Placeholder added to the remote container whenever the remote camera is reported off.
     */
    val tvCloseCameraTipOther by lazy {
        TextView(this).apply {
            setTextColor(ContextCompat.getColor(this@TVideoChatActivity, R.color.color686868))
            textSize = 14f
            this.gravity = Gravity.CENTER
            this.text = "对方摄像头关闭"
            setBackgroundColor(ContextCompat.getColor(this@TVideoChatActivity, R.color.colorB0))
        }
    }

    /**
     * Lazy, so the same instance is registered in onResume and unregistered in onPause.
     */
    private val roomEventListener by lazy {
        object : IRoomEventListener() {
            override fun onRemoteUserMuteAudio(muteAudio: Boolean) {
                Logger.d(TAG, "onRemoteUserMuteAudio\t$muteAudio")
                isRemoteMute = muteAudio
            }

            override fun onRemoteUserMuteVideo(openCamera: Boolean) {
                Logger.d(TAG, "onRemoteUserMuteVideo\t$openCamera")
                // View changes for this event are posted with runOnUiThread before they touch the
                // containers.
                runOnUiThread {
                    if (openCamera) {
                        //对方打开摄像头
                        isRemoteOpenCamera = true
                        // Re-enters startPreviewRemoteVideo, which now attaches the remote surface
                        // because the flag was just set to true.
                        startPreviewRemoteVideo()
                    } else {
                        //对方关闭摄像头
                        isRemoteOpenCamera = false
                        remoteUserVideoViewContainer?.removeAllViews()
                        remoteUserVideoViewContainer?.addView(
                            tvCloseCameraTipOther,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                }
            }

            override fun onUserLeft() {
                Logger.d(TAG, "onUserLeft")
                // Marks the peer as gone in red and drops their surface, while the local preview
                // layout is left as it is.
                runOnUiThread {
                    roomStatesShowView?.setText("对方已离开")
                    remoteUserVideoViewContainer.removeAllViews()
                    TRTCManager.get().cameraController.clearRemoteSurfaceView()
                    roomStatesShowView?.setTextColor(
                        ContextCompat.getColor(
                            this@TVideoChatActivity,
                            R.color.colorD65751
                        )
                    )
                }
            }

            override fun onUserJoin() {
                super.onUserJoin()
                Logger.d(TAG, "onUserJoin")
                // Now that a remote user exists, the local preview moves into the small local
                // container and the remote video or tip fills the large one.
                startPreviewLocalVideoIfCameraOpen()
                startPreviewRemoteVideo()
            }

            override fun onForceExitRoom(reason: String) {
                super.onForceExitRoom(reason)
                // Any forced exit leads to leaveRoom(true) except when the reason equals this
                // exact string, in which case this listener takes no further action.
                if ("已在其他设备进入视频通话" != reason) {
                    leaveRoom(true)
                }
            }
        }
    }

    fun clearView() {
        Logger.d(TAG, "clearView")
        remoteUserVideoViewContainer?.removeAllViews()
        localUserVideoViewContainer?.removeAllViews()
    }

    /**
     * Both outcomes clear the views and then end the chat, so the screen closes even if leaving
     * the room fails.
     */
    fun leaveRoom(endUse: Boolean = true) {
        Logger.d(TAG, "leaveRoom\t$endUse")
        TRTCManager.get().leaveRoom(object : IResultCallback {
            override fun onFailed(errorMsg: String) {
                clearView()
                endVideoChat(endUse)

            }

            override fun onSuccess() {
                clearView()
                endVideoChat(endUse)
            }
        })
    }

    fun updateLocalUserMute() {
        Logger.d(TAG, "updateLocalUserMute")
        TRTCManager.get().updateLocalUserMute()
    }

    /**
     * Reads the manager's state on every access rather than caching it.
     */
    val isLocalUserMute: Boolean
        get() = TRTCManager.get().isLocalUserMute()

    fun isRemoteUserMute(userId: String?): Boolean {
        return isRemoteMute
    }

    fun isLocalUserCloseCamera(): Boolean {
        return TRTCManager.get().isLocalUserCloseCamera()
    }

    //切换本地摄像头开关状态
    fun updateLocalUserCloseCamera() {
        // After toggling, the local area is laid out again so it shows either the preview or the
        // "camera closed" tip.
        Logger.d(TAG, "updateLocalUserCloseCamera")
        TRTCManager.get().updateLocalUserCloseCamera()
        // 更新摄像头状态
        startPreviewLocalVideoIfCameraOpen()
    }


    fun isRemoteUserCloseCamera(): Boolean {
        return !isRemoteOpenCamera
    }

    /**
     * Reads the shared config flag directly; updateLocalBeauty toggles it through the manager.
     */
    fun isOpenBeauty(): Boolean {
        return VideoPreviewConfig.mBeautyOpen
    }

    fun updateLocalBeauty() {
        TRTCManager.get().updateBeautyStatus()
    }

    override fun fitSystemWindows(): Boolean {
        return false
    }

    /**
     * Clicking this dialog's button runs the base handling and then finishes the activity.
     */
    private val mKickedOfflineDialog by lazy {
        object : BaseTipDialog(this) {
            override fun onClickButton(end: Boolean) {
                super.onClickButton(end)
                finish()
            }
        }
    }

    /**
     * On Android M and later without overlay permission, the back press is consumed to show the
     * dialog; otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                permissionDialog.show()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the overlay-settings request from permissionDialog: polling stops and
        // a toast appears if permission is still denied.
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
        // Leaving the foreground moves the call to the float window when overlay permission allows
        // it.
        showFloatWindow()
    }

    private fun showFloatWindow() {
        // Listeners are removed first so no callback touches views while the screen is switching
        // to the float window.
        unregisterRoomEvent()
        permissionDialog.dismiss()
        zoom(false)
    }

    override fun onResume() {
        super.onResume()
        registerRoomEvent()
        // Returning to the foreground takes the call back from float-window mode.
        TRTCManager.get().exitFloatWindowMode()
    }

    private val streamStatusListener by lazy {
        object : IStreamStatusListener() {
            override fun onEnterRoomResult(result: Long) {
                Logger.d(TAG, "onEnterRoomResult")
                super.onEnterRoomResult(result)
                runOnUiThread {
                    // A non-negative result counts as success, for example 120, which shows the
                    // connected text, lays out the local preview and notifies the manager; a
                    // result of -1 shows only the failure text.
                    if (result >= 0) {
                        roomStatesShowView?.setText(BaseR.string.connect_success)
                        startPreviewLocalVideoIfCameraOpen()
                        TRTCManager.get().joinRoomSuccess()
                    } else {
                        roomStatesShowView?.setText(BaseR.string.connect_failed)
                    }
                }
            }
            override fun waiting() {
                Logger.d(TAG, "streamStatusListener   waiting")
                // Shows the waiting text while no peer has joined the call.
                runOnUiThread { roomStatesShowView?.setText(BaseR.string.waiting) }
            }
        }
    }
}
