/*
 * Wraps one shared TRTCCloud instance so the app can create, join and leave a real-time
 * audio/video room, and passes SDK callbacks on to registered connection, stream and room-event
 * listeners. The lifecycle runs createRoom (builds the SDK instance, registers the end-chat
 * receiver, sets encoder and beauty), then joinRoom (starts audio, enters the room, starts
 * KeepAliveService), then leaveRoom (tears all of it down and resets state). The isCreated and
 * roomId fields make repeated calls return early. Remote users joining or leaving update
 * mRemoteUidList and the mix-stream layout. Float-window mode binds FloatWindowService and moves
 * local or remote video into its floating view, while a Handler polls for overlay permission.
 */
package com.ralrato.rtc.trtc_manager

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.provider.Settings

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.cache.LoginInfoCache

import com.ralrato.baselib.utils.RoleType
import com.ralrato.baselib.widget.FloatWindowService
import com.ralrato.rtc.rtc_api.callback.IResultCallback
import com.ralrato.rtc.rtc_api.control.ICameraController
import com.ralrato.rtc.rtc_api.listener.IConnectStatusListener
import com.ralrato.rtc.rtc_api.listener.IRoomEventListener
import com.ralrato.rtc.rtc_api.listener.IStreamStatusListener
import com.ralrato.rtc.trtc_manager.callback.OnTRTCSpeedTestResultCallback
import com.ralrato.rtc.trtc_manager.config.VideoPreviewConfig
import com.ralrato.rtc.trtc_manager.service.KeepAliveService
import com.ralrato.rtc.trtc_manager.utils.CustomFrameRender
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.liteav.beauty.TXBeautyManager
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The singleton keeps the Application context and the bound float service in instance fields for
 * the life of the process, which is what this lint suppression covers.
 */
@SuppressLint("StaticFieldLeak")
class TRTCManager private constructor() {

    companion object {

        private const val RTC_SDK_APP_ID = 0
        private const val RTC_MIX_APP_ID = 0
        private const val RTC_MIX_BIZ_ID = 0

        /**
         * Created on the first call to get(). Nothing ever resets it to null, so every later call
         * returns that same instance.
         */
        private var mInstance: TRTCManager? = null

        private fun getMInstance(): TRTCManager? {
            if (mInstance == null) {
                mInstance = TRTCManager()
            }
            return mInstance
        }

        @JvmStatic
        fun get(): TRTCManager {
            // getMInstance always assigns mInstance before returning it, so this non-null
            // assertion cannot fail.
            return getMInstance()!!
        }
    }

    /**
     * Every access returns the same CameraController object, so camera and surface changes made
     * through it act on shared state.
     */
    val cameraController: ICameraController
        get() = CameraController

    /**
     * 前、后置控制
     */
    var isFontCamera = VideoPreviewConfig.mFontCamera

    /**
     * Set to true only at the end of createRoom and to false at the start of leaveRoom.
     * bindFloatWindowsService also refuses to bind while it is false.
     */
    var isCreated = false

    /**
     * Guards previewInFloatWindow and exitFloatWindowMode so each runs once per enter/exit cycle.
     * It also decides whether onUserVideoAvailable updates the floating view.
     */
    private var isPreviewInFloatWindows = false

    /**
     * hasBind becomes true in onServiceConnected and false after a successful unbind or in
     * onServiceDisconnected.
     */
    fun hasVideoFloatService(): Boolean {
        return hasBind
    }

    /**
     * The no-argument Handler uses the Looper of the thread that creates the singleton. Each
     * message re-posts itself every LOOP_CHECK_TIME ms while requestFloatWindow is true, until
     * overlay permission is granted.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (requestFloatWindow) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(
                        context
                    )
                ) {
                    get().enterFloatWindowService()
                    // Drops any other queued polls so enterFloatWindowService runs only once per
                    // permission grant.
                    handler.removeCallbacksAndMessages(null)
                } else {
                    this.sendEmptyMessageDelayed(0, LOOP_CHECK_TIME)
                }
            } else {
                // Polling was stopped, so the queue is drained and nothing is re-posted.
                handler.removeCallbacksAndMessages(null)
            }
        }
    }

    /**
     * 循环申请监听浮窗权限结果
     */
    fun startLoopRequestPermissionResult() {
        // The flag must be set before posting; otherwise the first message would see false and
        // cancel the loop at once.
        requestFloatWindow = true
        //监听浮窗权限开启结果
        handler.sendEmptyMessageDelayed(0, LOOP_CHECK_TIME)
    }

    /**
     * 停止监听浮窗权限结果
     */
    fun stopLoopRequestPermissionResult() {
        // The flag is cleared as well as the queue, so a message already being handled takes the
        // stop branch instead of re-posting.
        requestFloatWindow = false
        //停止监听浮窗权限开启结果
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 尝试进入浮窗
     */
    fun enterFloatWindowService() {

        // Binding is asynchronous. On the first call hasBind is still false, so the preview starts
        // later from onServiceConnected; on later calls the service is already bound and the
        // preview starts here.
        bindFloatWindowsService()

        if (hasBind) {
            previewInFloatWindow()
        }
    }

    private fun bindFloatWindowsService() {

        Logger.d(TAG, "bindFloatWindowsService $hasBind")

        if (hasBind) {
            return
        }

        // No binding happens before createRoom or after leaveRoom.
        if (!get().isCreated) {
            return
        }

        val intent = Intent(context, FloatWindowService::class.java)

        // BIND_AUTO_CREATE starts the service if it is not running. The binder arrives in
        // mVideoServiceConnection.
        context?.bindService(intent, mVideoServiceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun previewInFloatWindow() {

        // Returns early if the video is already in the floating view, so views are not added
        // twice.
        if (isPreviewInFloatWindows) {
            return
        }

        Logger.d(TAG, "floatWindowMode")

        mFloatService?.addFloatWindow()

        // With no remote users, the floating view shows the local camera. Once anyone has joined,
        // it shows remote video and the local surface is cleared.
        mFloatService?.floatingView?.let { floatView ->
            if (mRemoteUidList.isEmpty()) {
                //添加本地视频画面
                get().cameraController.addLocalSurfaceView(floatView)
            } else {
                //添加远端视频画面
                get().cameraController.addRemoteSurfaceView(floatView)
                get().cameraController.clearLocalSurfaceView()
            }
        }
        isPreviewInFloatWindows = true
    }

    /**
     * Only leaveRoom calls this, after exitFloatWindowMode has removed the window view.
     */
    private fun unBindFloatWindowsService() {

        Logger.d(TAG, "unBindFloatWindowsService $hasBind")

        if (!hasBind) {
            return
        }
        if (hasBind) {
            try {
                // unbindService throws IllegalArgumentException if the connection is not bound. In
                // that case hasBind stays true and the error is only logged.
                context?.unbindService(mVideoServiceConnection)
                hasBind = false
            } catch (e: Exception) {
                Logger.e(TAG, "exitFloatWindowMode failed" + e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the floating window view is removed here; the service stays bound until leaveRoom
     * unbinds it.
     */
    fun exitFloatWindowMode() {

        if (!isPreviewInFloatWindows) {
            return
        }
        isPreviewInFloatWindows = false
        mFloatService?.removeWindowView()
    }

    /**
     * Read on every handler message to decide between re-posting and stopping.
     */
    private var requestFloatWindow = false
    private var hasBind = false
    /**
     * Set by init. This must happen before createRoom, which dereferences it with !!.
     */
    private var context: Application? = null
    private var mFloatService: FloatWindowService? = null
    /**
     * Set by startSpeedTest and cleared by stopSpeedTest. onSpeedTestResult forwards results only
     * while it is set.
     */
    private var mOnTRTCSpeedTestResultCallback: OnTRTCSpeedTestResultCallback? = null
    /**
     * Non-null between createRoom and leaveRoom. Because calls use ?., they do nothing outside
     * that window.
     */
    var mTRTCCloud: TRTCCloud? = null

    val TAG = "TRTCManager"
    /**
     * Built on first access with the current context, so init should run before it is first used.
     */
    private val customFrameRender: CustomFrameRender by lazy {
        CustomFrameRender(context)
    }

    fun init(context: Application) {
        get().context = context
    }

    /**
     * Weak references let the views be garbage-collected once the UI drops them; the getters below
     * then build fresh ones.
     */
    private var tRTCVideoViewSelf: WeakReference<TXCloudVideoView>? = null
    private var tRTCVideoViewOther: WeakReference<TXCloudVideoView>? = null

    /**
     * Returns the cached view if it is still reachable. Otherwise it creates a disabled,
     * non-focusable TXCloudVideoView and caches it weakly.
     */
    fun getLocalVideoView(): TXCloudVideoView {
        if (tRTCVideoViewSelf?.get() == null) {
            val view = TXCloudVideoView(context)
            view.isEnabled = false
            view.isFocusable = false
            tRTCVideoViewSelf = WeakReference(view)
        }
        return tRTCVideoViewSelf?.get()!!
    }

    fun getRemoteVideoView(): TXCloudVideoView {
        if (tRTCVideoViewOther?.get() == null) {
            val view = TXCloudVideoView(context)
            view.isEnabled = false
            view.isFocusable = false
            tRTCVideoViewOther = WeakReference(view)
        }
        return tRTCVideoViewOther?.get()!!
    }

    /**
     * Idempotent: a second call while isCreated is true only reports success.
     */
    fun createRoom(callback: IResultCallback) {

        if (isCreated) {
            callback.onSuccess()
            return
        }

        // Registered here and unregistered in leaveRoom. The end_videochat broadcast triggers
        // leaveRoom through mBroadcastReceiver.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(mBroadcastReceiver,
            IntentFilter().apply {
                addAction("com.ralrato.cygnus_app_hybrid.end_videochat")
            })

        // 初始化 TRTC 实例
        mTRTCCloud = TRTCCloud.sharedInstance(context).apply {

            // Turns off gravity-sensor-based rotation, so the video orientation does not follow
            // how the device is held.
            setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_DISABLE)
            setListener(globalRoomEventsListener)

            // Encoder targets 750 kbps with a 200 kbps floor, 20 fps and portrait output.
            val param = TRTCCloudDef.TRTCVideoEncParam()
            param.videoResolution = 108
            param.videoBitrate = 750
            param.minVideoBitrate = 200
            param.videoFps = 20
            param.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT

            setVideoEncoderParam(param)
        }

        // 回调
        callback.onSuccess()

        // Marks the room as created, which also unlocks float-service binding.
        isCreated = true

        //配置美颜
        refreshBeautyConfig()
    }

    /**
     * Calling again with the current roomId re-sends result 0 to stream listeners and reports
     * success without entering the room again.
     */
    fun joinRoom(roomId: String, callback: IResultCallback?) {

        if (roomId == get().roomId) {
            for (iStreamStatusListener in mRoomStreamStatusListener) {
                iStreamStatusListener.onEnterRoomResult(0)
            }
            callback?.onSuccess()
            return
        }

        get().roomId = roomId

        // 配置参数
        val tRTCParams = TRTCCloudDef.TRTCParams().apply {
            sdkAppId = RTC_SDK_APP_ID
            userId = LoginInfoCache.userId
            // roomId must be a decimal integer string: "12345" becomes 12345, and anything else
            // makes parseInt throw NumberFormatException.
            this.roomId = Integer.parseInt(roomId)
            userSig = LoginInfoCache.tRTCToken
            // Only the consult role sets a record id. For example, room "12345" and user "u1" give
            // "12345_u1".
            if(RoleType.thisIsConsult()){
                userDefineRecordId = roomId + "_" + LoginInfoCache.userId
            }
        }

        //语音音质开启本地音频
        mTRTCCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)

        // 开始进入房间
        mTRTCCloud?.enterRoom(
            tRTCParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE
        )

        //开始回调
        callback?.onSuccess()

        // The callback fires before onEnterRoom reports the real result. KeepAliveService is
        // started here and stopped in leaveRoom.
        context?.startService(Intent(context, KeepAliveService::class.java))

        get().cameraController.setMicrophoneDisable(!VideoPreviewConfig.mMicrophoneOpen)
    }

    /**
     * Tear-down order: reset flags and config, stop audio routing, leave the float window, stop
     * the SDK, clear local state, then destroy the shared instance.
     */
    fun leaveRoom(callback: IResultCallback?) {

        // Cleared first so a later createRoom can build a new instance and float binding is
        // refused from here on.
        isCreated = false

        //恢复默认值
        VideoPreviewConfig.resetConfig()

        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(mBroadcastReceiver)

        // 切换成扬声器模式
        AudioDeviceManager.switchToSpeaker(mAudioManager)

        // AudioDeviceManager listening is stopped only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceManager.stopListening()
        }

        get().exitFloatWindowMode()
        // The window view is removed before unbinding, while mFloatService is still reachable.
        unBindFloatWindowsService()

        // 离开房间
        if (mTRTCCloud != null) {
            // Local audio and preview are stopped before exitRoom. The listener is then detached
            // so later SDK callbacks no longer reach the registered listeners.
            mTRTCCloud?.stopLocalAudio()
            mTRTCCloud?.stopLocalPreview()
            mTRTCCloud?.exitRoom()
            mTRTCCloud?.setListener(null)
        }

        // Only the weak references are cleared; any view the UI still holds is left alone.
        tRTCVideoViewOther?.clear()
        tRTCVideoViewSelf?.clear()

        // Clearing these means the next room starts with no remote users and no stored video
        // flags, so the first availability event counts as a change.
        mRemoteUidList.clear()
        mRemoteVideoAvailableList.clear()

        // mTRTCCloud is nulled before destroySharedInstance so no method here reaches the
        // destroyed object. Resetting roomId also stops the next joinRoom with the same id from
        // returning early.
        mTRTCCloud = null
        get().roomId = ""
        TRTCCloud.destroySharedInstance()
        context?.stopService(Intent(context, KeepAliveService::class.java))
        // 回调
        callback?.onSuccess()
    }

    /**
     * Sends command id forceExitEventId with a one-byte payload, reliable and ordered. The peer's
     * onRecvCustomCmdMsg matches the id and raises onForceExitRoom with an empty reason.
     */
    fun forceOtherExit() {
        Logger.d(TAG, "发送自定义消息")
        mTRTCCloud?.sendCustomCmdMsg(forceExitEventId, byteArrayOf(1), true, true)
    }

    /**
     * Same as leaveRoom, with a non-null callback.
     */
    fun finish(callback: IResultCallback) {
        leaveRoom(callback)
    }

    fun getCurrentRoomId(): String {
        return roomId
    }

    /**
     * If remote users were already recorded, room listeners get onUserJoin; otherwise stream
     * listeners are told to wait.
     */
    fun joinRoomSuccess() {

        if (mRemoteUidList.isNotEmpty()) {
            for (iRoomEventListener in mRoomEventListenerList) {
                iRoomEventListener.onUserJoin()
            }
        } else {
            for (iStreamStatusListener in mRoomStreamStatusListener) {
                iStreamStatusListener.waiting()
            }
        }
    }

    /**
     * The same id is used for sending in forceOtherExit and for matching in onRecvCustomCmdMsg.
     */
    val forceExitEventId = 10086

    // 是否混流
    val openMixStream = true

    /**
     * Empty means not in a room. joinRoom compares against it, and leaveRoom resets it.
     */
    private var roomId: String = ""

    // 房间内远端用户列表
    val mRemoteUidList = ArrayList<String>()

    /**
     * The last known video availability per remote user, used to detect real changes in
     * onUserVideoAvailable.
     */
    val mRemoteVideoAvailableList = mutableMapOf<String, Boolean>()

    /**
     * Looked up on first use, which is the call in leaveRoom.
     */
    private val mAudioManager: AudioManager by lazy {
        context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Interval in milliseconds between overlay-permission checks.
     */
    val LOOP_CHECK_TIME = 100L

    /**
     * Every received broadcast is first passed to PushAutoTrackHelper. Only the end_videochat
     * action then calls leaveRoom.
     */
    private val mBroadcastReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
                when(intent?.action){
                    "com.ralrato.cygnus_app_hybrid.end_videochat" -> {
                        leaveRoom(null)
                    }
                }
            }
        }
    }

    /**
     * CopyOnWriteArrayList lets listeners register or unregister during dispatch; each loop
     * iterates over a snapshot.
     */
    private val mRoomEventListenerList = CopyOnWriteArrayList<IRoomEventListener>()
    private val mRoomStreamStatusListener = CopyOnWriteArrayList<IStreamStatusListener>()
    private val mRoomConnectStatusListener = CopyOnWriteArrayList<IConnectStatusListener>()

    /**
     * Duplicates are allowed: adding the same listener twice notifies it twice, and one remove
     * drops only one copy.
     */
    fun registerConnectStatusListener(listener: IConnectStatusListener) {
        mRoomConnectStatusListener.add(listener)
    }

    fun registerStreamStatusListener(listener: IStreamStatusListener) {
        mRoomStreamStatusListener.add(listener)
    }

    fun registerRoomEventListener(listener: IRoomEventListener) {
        mRoomEventListenerList.add(listener)
    }

    fun unregisterConnectStatusListener(listener: IConnectStatusListener) {
        mRoomConnectStatusListener.remove(listener)
    }

    fun unregisterStreamStatusListener(listener: IStreamStatusListener) {
        mRoomStreamStatusListener.remove(listener)
    }

    fun unregisterRoomEventListener(listener: IRoomEventListener) {
        mRoomEventListenerList.remove(listener)
    }

    /**
     * 准备混流
     */
    fun startMixWithUserId(userId: String?) {

        if (RoleType.thisIsConsult()) {
            Logger.d(TAG, "开始混流 ：userId - $userId ,roomId - $roomId")
            val config = TRTCCloudDef.TRTCTranscodingConfig().apply {
                appId = RTC_MIX_APP_ID
                bizId = RTC_MIX_BIZ_ID
                videoWidth = 720
                videoHeight = 640
                videoBitrate = 1000
                videoFramerate = 15
                //手动指定每路画面的布局
                mode = TRTCCloudDef.TRTC_TranscodingConfigMode_Manual
            }

            // 设置混流后主播的画面位置
            val mainUser = TRTCCloudDef.TRTCMixUser().apply {
                // If no logged-in user id exists, a fixed placeholder string is used instead.
                this.userId = LoginInfoCache.userId ?: "\$PLACE_HOLDER_LOCAL_MAIN\$"
                zOrder = 0
                x = 0
                y = 0
                width = 360
                height = 640
                streamType = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG
                this.roomId = get().roomId
            }

            // 设置混流后连麦观众的画面位置
            val mixUser = TRTCCloudDef.TRTCMixUser().apply {
                // 此 userId 必须保证在 TRTC 房间中
                this.userId = userId ?: "\$PLACE_HOLDER_REMOTE\$"
                streamType = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG

                zOrder = 1
                x = 360
                y = 0
                width = 360
                height = 640
            }
            // The list order matches zOrder 0 for the local tile and 1 for the remote tile.
            config.mixUsers = arrayListOf(mainUser, mixUser)
            mTRTCCloud?.setMixTranscodingConfig(config)
        }
    }

    /**
     * @param userId 离开的用户，以 visitor 开头时停止混流
     */
    fun stopMixWithUserId(userId: String?) {
        // Only ids starting with "visitor" stop mixing. For example, "visitor42" clears the
        // config, while other ids leave mixing running.
        if (userId?.startsWith("visitor") == true) {
            Logger.d(TAG, "关闭混流 ：userId - $userId ")
            // Passing null to setMixTranscodingConfig stops the mix transcoding.
            mTRTCCloud?.setMixTranscodingConfig(null)
        }
    }

    /**
     * 切换闭麦状态
     */
    fun updateLocalUserMute() {

        // Toggles the stored flag and then applies it. isLocalUserMute reports its inverse.
        VideoPreviewConfig.mMicrophoneOpen = !VideoPreviewConfig.mMicrophoneOpen

        get().cameraController.setMicrophoneDisable(!VideoPreviewConfig.mMicrophoneOpen)
    }

    /**
     * 获取麦克风状态
     */
    fun isLocalUserMute(): Boolean {
        return !VideoPreviewConfig.mMicrophoneOpen
    }

    /**
     * 获取镜头关闭状态
     */
    fun isLocalUserCloseCamera(): Boolean {
        return VideoPreviewConfig.mCameraClosed
    }

    /**
     * 更新我的摄像头状态
     */
    fun updateLocalUserCloseCamera() {
        // Toggles the stored flag and starts or stops the camera to match the new value.
        VideoPreviewConfig.mCameraClosed = !VideoPreviewConfig.mCameraClosed
        if (VideoPreviewConfig.mCameraClosed) {
            //相机关闭
            get().cameraController.stopCamera()
        } else {
            //相机打开
            get().cameraController.startCamera()
        }
    }

    /**
     * Before createRoom, there is no mTRTCCloud. The shared instance is then fetched and given the
     * global listener so the result still arrives in onSpeedTestResult. Both bandwidth values
     * default to 0.
     */
    fun startSpeedTest(expectedUpBandwidth: Int = 0, expectedDownBandwidth: Int = 0, listener: OnTRTCSpeedTestResultCallback) {

        Logger.e(TAG, "startSpeedTest")

        mOnTRTCSpeedTestResultCallback = listener
        val param = TRTCCloudDef.TRTCSpeedTestParams().apply {
            sdkAppId = RTC_SDK_APP_ID
            userId = LoginInfoCache.userId
            userSig = LoginInfoCache.tRTCToken
            this.expectedUpBandwidth = expectedUpBandwidth
            this.expectedDownBandwidth = expectedDownBandwidth
        }
        (mTRTCCloud ?: TRTCCloud.sharedInstance(context).apply { setListener(globalRoomEventsListener) }).startSpeedTest(param)
    }

    /**
     * The callback is cleared after stopping, so any result that arrives later is dropped.
     */
    fun stopSpeedTest() {
        (mTRTCCloud ?: TRTCCloud.sharedInstance(context)).stopSpeedTest()
        mOnTRTCSpeedTestResultCallback = null
        Logger.e(TAG, "stopSpeedTest")
    }

    /**
     * 美颜
     */
    fun updateBeautyStatus() {
        // Toggles the flag and reapplies beauty settings. Before createRoom only the flag changes;
        // createRoom applies it later.
        VideoPreviewConfig.mBeautyOpen = !VideoPreviewConfig.mBeautyOpen
        refreshBeautyConfig()
    }

    /**
     * Each SDK callback updates local state, then notifies the matching listener list.
     */
    private val globalRoomEventsListener: TRTCCloudListener = object : TRTCCloudListener() {


        override fun onUserVideoAvailable(userId: String, available: Boolean) {

            // Events for users not in mRemoteUidList are logged and ignored.
            val indexOf = mRemoteUidList.indexOf(userId)

            Logger.d(
                TAG,
                "onUserVideoAvailable userId $userId," + " mUserCount ," + "available $available ," + "--- index is $indexOf" + " isPreviewInFloatWindows is $isPreviewInFloatWindows"
            )

            if (indexOf == -1) {
                return
            }

            if (isPreviewInFloatWindows) {
                // An unknown user defaults to false, so a first true counts as a change and
                // attaches the remote view.
                val userSeaVisitorStatus = mRemoteVideoAvailableList[userId] ?: false
                val isChangedStatus = available != userSeaVisitorStatus
                if (isChangedStatus) {
                    if (available) {
                        mFloatService?.floatingView?.let { floatView ->
                            get().cameraController.addRemoteSurfaceView(floatView)
                        }
                    } else {
                        mFloatService?.floatingView?.removeAllViews()
                    }
                }
            }
            // Stored whether or not float mode is active, so later float updates compare against
            // the latest value.
            mRemoteVideoAvailableList[userId] = available

            for (iRoomEventListener in mRoomEventListenerList) {
                iRoomEventListener.onRemoteUserMuteVideo(available)
            }
        }

        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            super.onUserAudioAvailable(userId, available)
            Logger.d(TAG, "onUserAudioAvailable userId $userId," + " mUserCount ," + "available $available")
        }

        // joinRoom's same-room path also calls onEnterRoomResult, but with a fixed result of 0.
        override fun onEnterRoom(result: Long) {

            Logger.d(TAG, "onEnterRoom result:$result")

            for (iStreamStatusListener in mRoomStreamStatusListener) {
                iStreamStatusListener.onEnterRoomResult(result)
            }
        }

        override fun onRemoteUserEnterRoom(userId: String?) {

            Logger.d(TAG, "onRemoteUserEnterRoom result:$userId")

            if (userId != null) {
                // A null id is not recorded. Mixing still starts with a placeholder, and
                // onUserJoin still fires.
                mRemoteUidList.add(userId)
            }

            if (openMixStream) {
                startMixWithUserId(userId)
            }

            for (iRoomEventListener in mRoomEventListenerList) {
                iRoomEventListener.onUserJoin()
            }
        }

        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)

            Logger.d(TAG, "onExitRoom result:$reason")

            // Reason 1 gets the "entered on another device" message; every other reason gets the
            // "room dissolved" message.
            val des = if (reason == 1) "已在其他设备进入视频通话" else "当前房间整个被解散"

            for (iRoomEventListener in mRoomEventListenerList) {
                iRoomEventListener.onForceExitRoom(des)
            }

        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)

            // Removing an id that is absent or null leaves the list unchanged.
            mRemoteUidList.remove(userId)

            if (openMixStream) {
                stopMixWithUserId(userId)
            }

            for (iRoomEventListener in mRoomEventListenerList) {
                iRoomEventListener.onUserLeft()
            }

            Logger.d(TAG, "onRemoteUserLeaveRoom result:$userId  ,$reason")
        }

        override fun onRemoteVideoStatusUpdated(
            userId: String?, streamType: Int, status: Int, reason: Int, extraInfo: Bundle?
        ) {
            super.onRemoteVideoStatusUpdated(userId, streamType, status, reason, extraInfo)
            Logger.d(
                TAG,
                "onRemoteVideoStatusUpdated result:$status  ,$reason , $extraInfo"
            )
        }

        override fun onStartPublishing(err: Int, errMsg: String?) {
            Logger.d(TAG, "onStartPublishing result:$err,$errMsg")
        }

        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {

            Logger.d(TAG, "onError result:$errCode,$errMsg")

            if (errCode == -1314) {
                // 相机未授权
                Logger.d(TAG, "Current application is not authorized to use the camera")
            }
        }

        override fun onNetworkQuality(
            localQuality: TRTCCloudDef.TRTCQuality?, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?
        ) {

            Logger.d(TAG, "onNetworkQuality - local:${localQuality?.quality}, remote:${remoteQuality?.firstOrNull()?.quality}")

            // Values above 3 trigger the callback: quality 4 notifies listeners, quality 3 does
            // not.
            if (localQuality != null && localQuality.quality > 3) {
                for (iConnectStatusListener in mRoomConnectStatusListener) {
                    iConnectStatusListener.onLocalNetBad()
                }
            }

            // Only the first remote entry is checked. An empty list gives 0, so no callback fires.
            if (remoteQuality != null && remoteQuality.firstOrNull()?.quality ?: 0 > 3) {
                for (iConnectStatusListener in mRoomConnectStatusListener) {
                    iConnectStatusListener.onRemoteNetBad()
                }
            }
        }

        override fun onConnectionLost() {
            super.onConnectionLost()
            Logger.e(TAG, "onConnectionLost - 网络连接断开")
            for (iConnectStatusListener in mRoomConnectStatusListener) {
                iConnectStatusListener.onConnectLost()
            }
        }

        override fun onTryToReconnect() {
            super.onTryToReconnect()
            Logger.e(TAG, "onConnectionLost - 网络正在重连")
            for (iConnectStatusListener in mRoomConnectStatusListener) {
                iConnectStatusListener.onTryToReconnect()
            }
        }

        override fun onConnectionRecovery() {
            super.onConnectionRecovery()
            Logger.e(TAG, "onConnectionLost - 网络连接恢复")
            for (iConnectStatusListener in mRoomConnectStatusListener) {
                iConnectStatusListener.onConnectionRecovery()

            }
        }

        override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, message: ByteArray?) {

            Logger.d(TAG, "收到自定义消息 - $cmdID")

            // Only forceExitEventId is acted on; the payload is ignored.
            if (cmdID == forceExitEventId) {
                for (iRoomEventListener in mRoomEventListenerList) {
                    iRoomEventListener.onForceExitRoom("")
                }
            }
        }

        override fun onSpeedTestResult(result: TRTCCloudDef.TRTCSpeedTestResult?) {
            super.onSpeedTestResult(result)

            Logger.d(TAG, "onSpeedTestResult\t${result == null}")

            // The result may be null and is forwarded as is.
            mOnTRTCSpeedTestResultCallback?.onSpeedTestResult(result)
        }
    }

    private val mVideoServiceConnection: ServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {

            // The cast assumes the binder is a FloatWindowService.MyBinder from the same process.
            val myBinder = service as FloatWindowService.MyBinder
            mFloatService = myBinder.service
            hasBind = true

            // Moves video into the floating view as soon as the service binds, completing
            // enterFloatWindowService.
            previewInFloatWindow()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Clearing both fields lets a later enterFloatWindowService bind again.
            hasBind = false
            mFloatService = null
        }
    }

    /**
     * Both branches keep the nature style. On sets beauty and whiteness to 3 with sharpness on;
     * off sets them to 0 with sharpness off. Nothing happens while mTRTCCloud is null.
     */
    private fun refreshBeautyConfig() {
        if (VideoPreviewConfig.mBeautyOpen) {
            mTRTCCloud?.beautyManager?.setBeautyStyle(TXBeautyManager.BEAUTY_STYLE_NATURE)
            mTRTCCloud?.beautyManager?.setBeautyLevel(3F)
            mTRTCCloud?.beautyManager?.setWhitenessLevel(3F)
            mTRTCCloud?.beautyManager?.enableSharpnessEnhancement(true)

        } else {
            mTRTCCloud?.beautyManager?.setBeautyStyle(TXBeautyManager.BEAUTY_STYLE_NATURE)
            mTRTCCloud?.beautyManager?.setBeautyLevel(0F)
            mTRTCCloud?.beautyManager?.setWhitenessLevel(0F)
            mTRTCCloud?.beautyManager?.enableSharpnessEnhancement(false)
        }
    }
}
