/*
 * Runs the consultant's side of a one-to-one video consultation on top of the shared RTC chat
 * activity, adding its control bar, a call timer and network and room status messages. On each
 * resume it creates the room, first fetching a token if none is cached, and refreshes the
 * camera-permission warning. When the room reports that the other user joined, it starts the
 * session through the view model, and each usedDuration value resets the seconds counter that
 * MainHandler advances and shows every second. Ending is confirmed through EndChatDialog, and the
 * endResult observer closes the task.
 */
package cn.renlator.consultant.ui.activity.consult

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.renlator.base.tools.util.DateUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.VideoChatViewModel
import cn.renlator.consultant.databinding.ActivityConsultantVideoChatRoomBinding

import com.ralrato.baselib.dialog.BaseYNCenterDialog
import com.ralrato.baselib.model.VideoDurationModel
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.PermissionExt
import com.ralrato.baselib.utils.PermissionType
import com.ralrato.baselib.utils.ToastUtils
import com.ralrato.baselib.utils.clickWithTrigger
import com.ralrato.baselib.widget.DragFrameLayout
import com.ralrato.rtc.rtc_api.listener.IConnectStatusListener
import com.ralrato.rtc.rtc_api.listener.IRoomEventListener
import com.ralrato.rtc.trtc_manager.TRTCManager
import com.ralrato.rtc.trtc_manager.config.VideoPreviewConfig
import com.ralrato.rtc.trtc_manager.config.VolumeStatus
import com.ralrato.rtc.trtc_manager.view.TVideoChatActivity
import com.ralrato.rtc.trtc_manager.widget.BottomChoiceAudioDialog

import java.lang.ref.WeakReference
import kotlin.math.max

class ConsultantVideoChatActivity : TVideoChatActivity<VideoChatViewModel, ActivityConsultantVideoChatRoomBinding>() {
    /**
     * Elapsed call time in seconds, despite the name: sendStartMessage seeds it, and MainHandler
     * shows it and adds one on each one-second tick.
     */
    var durationMills: Long = 0

    private val endChatDialog by lazy {
        EndChatDialog().also { it.setInfo("结束通话", "结束后无法继续通话，确认结束吗？", "取消", "结束") }
    }
    private val switchVolumeDialog: BottomChoiceAudioDialog by lazy { BottomChoiceAudioDialog(this) }

    private val connectStatusListener by lazy { ConnectStatusListener() }

    private val roomEventListener by lazy { RoomEventListener() }

    /**
     * Headphones and Bluetooth share the same glyph, so the button cannot tell those two outputs
     * apart.
     */
    override fun changeOutputFuncUI(volumeStatus: VolumeStatus) {
        val text = when (volumeStatus) {
            VolumeStatus.MUTE -> getString(R.string.volume_mute_fill)
            VolumeStatus.EARPIECE -> getString(R.string.receiver_line)
            VolumeStatus.SPEAKER -> getString(R.string.loudspeaker_line)
            VolumeStatus.HEADPHONES -> getString(R.string.headphone_fill)
            VolumeStatus.BLUETOOTH -> getString(R.string.headphone_fill)
        }
        viewBinding.tvSwitchSpeaker.text = text
    }

    override fun initView() {
        super.initView()
        // Syncs every toggle button with the current state before any click handler can change it.
        initConfigUI()
        viewBinding.tvCloseStream.clickWithTrigger { endChatDialog.show() }

        viewBinding.tvSwitchCamera.clickWithTrigger {
            TRTCManager.get().cameraController.switchCamera()
        }
        viewBinding.tvCloseCamera.clickWithTrigger {
            // Without camera permission the tap only opens the permission dialog, so camera state
            // and its button stay unchanged.
            if (isCameraGranted().not()) {
                val cameraStr = getString(R.string.trtc_camera)
                requestPermissionDialog(cameraStr)
                return@clickWithTrigger
            }
            updateLocalUserCloseCamera()
            updateCameraUI()
        }
        viewBinding.tvSwitchBeauty.clickWithTrigger {
            updateLocalBeauty()
            updateBeautyUI()
        }
        viewBinding.tvQuiet.clickWithTrigger {
            updateLocalUserMute()
            updateMuteUI()
        }
        viewBinding.tvExit.clickWithTrigger {
            zoom()
        }
        viewBinding.tvCloseStream2.text = "结束咨询"

        viewBinding.tvStatus.setText(R.string.connecting)
        // Tapping the control bar hides it; dispatchTouchEvent is what shows it again.
        viewBinding.conControllerViews.setOnClickListener {
            if (viewBinding.conControllerViews.visibility == View.VISIBLE) {
                viewBinding.conControllerViews.visibility = View.GONE
            }
        }
        viewBinding.tvSwitchSpeaker.clickWithTrigger {
            switchVolumeDialog.refreshData()
            switchVolumeDialog.show()
        }
    }

    private fun requestPermissionDialog(permissionType: String) {
        PermissionExt.showPermissionDeniedDialog(
            this,
            PermissionType.Custom,
            String.format(getString(R.string.trtc_request_permission_dialog_content), permissionType),
            String.format(getString(R.string.trtc_request_permission_dialog_title), permissionType)
        )
    }

    override fun initData() {
        super.initData()
        // Both listeners are lazily created single instances, so the same objects are registered
        // each time.
        TRTCManager.get().registerConnectStatusListener(connectStatusListener)
        TRTCManager.get().registerRoomEventListener(roomEventListener)
        // Each new duration value restarts the counter from that value rather than adding to it.
        mViewModel?.usedDuration?.observe(this) {
            sendStartMessage(it)
        }
        // The `!!` makes a missing view model fail here instead of silently skipping the finish
        // observer.
        mViewModel?.endResult!!.observe(this) {
            this@ConsultantVideoChatActivity.finishAndRemoveTask()
        }
    }

    private fun initConfigUI() {
        // Output state is read from the shared preview config, not from this activity.
        changeOutputFuncUI(VideoPreviewConfig.mVolumeStatus)
        updateBeautyUI()
        updateCameraUI()
        updateMuteUI()
    }

    private fun updateBeautyUI() {
        if (this.isOpenBeauty()) {
            viewBinding.tvSwitchBeauty.text = getString(R.string.magic_fill)
        } else {
            viewBinding.tvSwitchBeauty.text = getString(R.string.magic_line)
        }
    }

    private fun updateMuteUI() {
        if (this.isLocalUserMute) {
            viewBinding.tvQuiet.setTextColor(ContextCompat.getColor(this, R.color.red))
            viewBinding.tvQuiet.setText(R.string.mic_off_fill)
            viewBinding.tvQuiet.setBackgroundResource(R.drawable.shape_dot_alpha_red_back_video_chat)
        } else {
            viewBinding.tvQuiet.setText(R.string.mic_line)
            viewBinding.tvQuiet.setTextColor(ContextCompat.getColor(this, R.color.white))
            viewBinding.tvQuiet.setBackgroundResource(R.drawable.shape_dot_alpha_gray_back_video_chat)
        }
    }

    private fun updateCameraUI() {
        if (this.isLocalUserCloseCamera()) {
            viewBinding.tvCloseCamera.setTextColor(ContextCompat.getColor(this, R.color.red))
            viewBinding.tvCloseCamera.setText(R.string.video_off_fill)
            viewBinding.tvCloseCamera.setBackgroundResource(R.drawable.shape_dot_alpha_red_back_video_chat)
        } else {
            viewBinding.tvCloseCamera.setTextColor(ContextCompat.getColor(this, R.color.white))
            viewBinding.tvCloseCamera.setText(R.string.video_r_call_line)
            viewBinding.tvCloseCamera.setBackgroundResource(R.drawable.shape_dot_alpha_gray_back_video_chat)
        }
    }

    private fun startPublishStream() {
        // Each onResume runs this path, so with a cached token createRoom is called again on every
        // return to the foreground.
        if (CacheUtil.get().getTRTCToken().isNullOrEmpty()) {
            // Without a cached token, the room is created only after refreshTokenResult delivers a
            // new one. The observer is added only once, although this runs in every onResume.
            if (mViewModel?.refreshTokenResult?.hasObservers() == false) {
                mViewModel?.refreshTokenResult?.observe(this) {
                    createRoom()
                }
            }
            mViewModel?.getToken()
        } else {
            createRoom()
        }
    }

    override fun onResume() {
        super.onResume()
        startPublishStream()
        // Runs on every resume so the warning reflects a permission granted in settings while the
        // activity was paused.
        checkPermission()
    }

    /**
     * True between a lost connection or reconnect attempt and its recovery; while set, local
     * poor-network toasts are suppressed so they don't pile onto the reconnect message.
     */
    var isConnecting = false
    inner class ConnectStatusListener : IConnectStatusListener() {
        override fun onRemoteNetBad() {
            ToastUtils.showShort("对方网络质量不佳")
        }

        override fun onLocalNetBad() {
            if (this@ConsultantVideoChatActivity.isConnecting.not()) {
                ToastUtils.showShort("当前网络质量不佳")
            }
        }

        override fun onConnectLost() {
            super.onConnectLost()
            isConnecting = true
            ToastUtils.showLong("连接中断")
        }

        override fun onConnectionRecovery() {
            super.onConnectionRecovery()
            isConnecting = false
            ToastUtils.showShort("网络已恢复")
        }

        override fun onTryToReconnect() {
            super.onTryToReconnect()
            isConnecting = true
            ToastUtils.showLong("正在尝试重新连接")
        }
    }

    inner class RoomEventListener : IRoomEventListener() {
        /**
         * Stops the running timer, so the status text keeps the "left" message instead of being
         * overwritten by the next tick.
         */
        override fun onUserLeft() {
            runOnUiThread {
                viewBinding.tvStatus.text = "对方已离开"
            }
            viewBinding.tvStatus.setTextColor(ContextCompat.getColor(this@ConsultantVideoChatActivity, R.color.colorD65751))
            weakHandler.get()?.removeCallbacksAndMessages(null)
        }

        /**
         * Both view model calls run on the UI thread; a resulting usedDuration value is what
         * starts the timer through sendStartMessage.
         */
        override fun onUserJoin() {
            runOnUiThread {
                mViewModel?.startUse(scheduleId)
                mViewModel?.getVideoUsedTime(scheduleId)
            }
        }
    }

    private fun sendStartMessage(model: VideoDurationModel?) {
        // Adds the seconds since startTime to the duration already used. Example: useDuration 120
        // and a start 30000 ms ago give 120 + 30000 / 1000 = 150. A null model, or any exception
        // in the calculation, gives 0.
        durationMills = try {
            if (model != null) {
                // max with 0 keeps a startTime later than the device clock from subtracting time.
                if (model.startTime == null) model.useDuration else model.useDuration + Math.abs(max(System.currentTimeMillis() - model.startTime!!.timestamp, 0L)) / 1000
            } else {
                0L
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        // Removing the pending tick first keeps only one self-rescheduling chain alive, so
        // repeated duration updates don't make the clock run faster.
        weakHandler.get()?.removeMessages(0)
        weakHandler.get()?.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * Bound to the main looper, so handleMessage can update views directly.
     */
    inner class MainHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Beyond MAX_TIME the timer text turns the same red used for "user left"; otherwise it
            // stays white.
            if (durationMills > MAX_TIME) {
                viewBinding.tvStatus.setTextColor(ContextCompat.getColor(this@ConsultantVideoChatActivity, R.color.colorD65751))
            } else {
                viewBinding.tvStatus.setTextColor(ContextCompat.getColor(this@ConsultantVideoChatActivity, R.color.white))
            }
            viewBinding.tvStatus.text = DateUtil.secToTime(durationMills)
            durationMills++
            this.sendEmptyMessageDelayed(0, 1000)
        }
    }

    /**
     * Stopping the tick runs even when endUse is false; only the server-side end call depends on
     * it.
     */
    override fun endVideoChat(endUse: Boolean) {
        runOnUiThread {
            if (endUse) {
                mViewModel?.endUse(scheduleId)
            }
            weakHandler.get()?.removeMessages(0)
        }
    }

    inner class EndChatDialog : BaseYNCenterDialog(this@ConsultantVideoChatActivity) {
        override fun onClickButton(positive: Boolean) {
            if (positive) {
                // Cancel does nothing; confirming leaves the room with true passed on.
                leaveRoom(true)
            }
        }
    }

    override fun getInflater(): (LayoutInflater) -> ActivityConsultantVideoChatRoomBinding = ActivityConsultantVideoChatRoomBinding::inflate


    override val remoteUserVideoViewContainer: FrameLayout get() = viewBinding.frameyoutRemoteUser

    override val localUserVideoViewContainer: FrameLayout get() = viewBinding.frameLayoutLocal

    override val roomStatesShowView: TextView get() = viewBinding.tvStatus

    /**
     * On a finger-down, if the controls are hidden and the touch is not inside a focused
     * DragFrameLayout, it shows them and consumes the event, so that first tap reaches no other
     * view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 屏幕触摸事件处理
        if (ev.action == MotionEvent.ACTION_DOWN && isShouldHide(currentFocus, ev) && viewBinding.conControllerViews.visibility == View.GONE) {
            viewBinding.conControllerViews.visibility = View.VISIBLE
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断点击的区域是否可以隐藏上方的操作按钮
     */
    protected fun isShouldHide(v: View?, ev: MotionEvent): Boolean {
        // Any focus other than a DragFrameLayout, including none, counts as outside and returns
        // true.
        if (v != null && (v is DragFrameLayout)) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left: Int = l.get(0)
            val top: Int = l.get(1)
            val bottom: Int = top + v.height
            val right: Int = left + v.width
            // 判断点击位置是否在在视频预览窗上
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }
        return true
    }

    private fun checkPermission() {
        if (isCameraGranted()) {
            viewBinding.iftCameraWarn.visibility = View.GONE
        } else {
            viewBinding.iftCameraWarn.visibility = View.VISIBLE
        }
    }

    /**
     * Checked live each time, so the camera button and the warning both follow permission changes
     * made outside the app.
     */
    private fun isCameraGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Both handler properties are lazy, so mHandler being declared after this one is fine: it is
     * built on first access through weakHandler, and mHandler keeps a strong reference so get()
     * does not return null.
     */
    private val weakHandler by lazy {
        WeakReference(mHandler)
    }
    private val mHandler: MainHandler by lazy { MainHandler(Looper.getMainLooper()) }
}
