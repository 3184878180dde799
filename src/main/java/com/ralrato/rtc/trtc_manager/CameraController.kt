/*
 * Attaches the shared local and remote video views from TRTCManager.get() to caller-supplied
 * FrameLayouts, and drives camera, preview and microphone calls on its mTRTCCloud. Every TRTC call
 * goes through the nullable mTRTCCloud, so each one does nothing while it is null. The add methods
 * start rendering into a view, detach that view from any earlier parent and then add it to the
 * target. The clear methods only detach. Camera facing is read from and toggled in TRTCManager's
 * isFontCamera, so startCamera and addLocalSurfaceView reopen whichever side switchCamera last
 * chose.
 */
package com.ralrato.rtc.trtc_manager

import android.view.ViewGroup
import android.widget.FrameLayout

import cn.renlator.base.tools.Logger

import com.ralrato.rtc.rtc_api.control.ICameraController

object CameraController : ICameraController {
    val TAG = CameraController::class.java.simpleName

    override fun addLocalSurfaceView(frameLayout: FrameLayout) {
        try {
            Logger.d(TAG, "addLocalSurfaceView $frameLayout")
            // Preview always renders into the same view object. Any exception from here or from
            // moving the view is caught and only printed.
            TRTCManager.get().mTRTCCloud?.startLocalPreview(
                TRTCManager.get().isFontCamera,
                TRTCManager.get().getLocalVideoView()
            )
            // Detaching first is needed because addView throws IllegalStateException when the
            // child already has a parent, for example when the preview moves from one screen's
            // layout to another.
            if (TRTCManager.get().getLocalVideoView().parent != null) {
                (TRTCManager.get().getLocalVideoView().parent as ViewGroup).removeView(
                    TRTCManager.get().getLocalVideoView()
                )
            }
            // Empties the target so that it shows only this view.
            frameLayout.removeAllViews()
            frameLayout.addView(TRTCManager.get().getLocalVideoView())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun updateLocalSurfaceView() {
        Logger.d(TAG, "updateLocalSurfaceView ")
        // Points the local preview at whatever getLocalVideoView() returns now.
        TRTCManager.get().mTRTCCloud?.updateLocalView(TRTCManager.get().getLocalVideoView())
    }

    override fun clearLocalSurfaceView() {
        Logger.d(TAG, "clearLocalSurfaceView ")
        // This only detaches the view. The local preview keeps running until stopCamera is called.
        if (TRTCManager.get().getLocalVideoView().parent != null) {
            (TRTCManager.get().getLocalVideoView().parent as ViewGroup).removeView(
                TRTCManager.get().getLocalVideoView()
            )
        }
    }

    override fun addRemoteSurfaceView(frameLayout: FrameLayout) {
        try {
            Logger.d(TAG, "addRemoteSurfaceView $frameLayout")
            // With an empty mRemoteUidList nothing happens and frameLayout keeps its old children.
            // Only the first uid is shown, even when several remote users are present.
            if (TRTCManager.get().mRemoteUidList.size > 0) {
                // Stream type 1 is requested for the first remote user
                TRTCManager.get().mTRTCCloud?.startRemoteView(
                    TRTCManager.get().mRemoteUidList[0],
                    1,
                    TRTCManager.get().getRemoteVideoView()
                )
                if (TRTCManager.get().getRemoteVideoView().parent != null) {
                    (TRTCManager.get().getRemoteVideoView().parent as ViewGroup).removeView(
                        TRTCManager.get().getRemoteVideoView()
                    )
                }
                frameLayout.removeAllViews()
                frameLayout.addView(TRTCManager.get().getRemoteVideoView())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun clearRemoteSurfaceView() {
        Logger.d(TAG, "clearRemoteSurfaceView ")
        if (TRTCManager.get().getRemoteVideoView().parent != null) {
            (TRTCManager.get().getRemoteVideoView().parent as ViewGroup).removeView(
                TRTCManager.get().getRemoteVideoView()
            )
            // stopAllRemoteView runs only when the view had a parent, so a remote view that was
            // never attached leaves remote rendering as it was.
            TRTCManager.get().mTRTCCloud?.stopAllRemoteView()
        }
    }

    override fun switchCamera() {
        Logger.d(TAG, "switchCamera")
        val mDeviceMgr = TRTCManager.get().mTRTCCloud?.getDeviceManager()
        // The flag is flipped before the device call, so it changes even when mTRTCCloud is null.
        TRTCManager.get().isFontCamera = !TRTCManager.get().isFontCamera
        mDeviceMgr?.switchCamera(TRTCManager.get().isFontCamera)
    }

    override fun stopCamera() {
        Logger.d(TAG, "stopCamera")
        TRTCManager.get().mTRTCCloud?.stopLocalPreview()
    }

    override fun startCamera() {
        Logger.d(TAG, "startCamera")
        TRTCManager.get().mTRTCCloud?.startLocalPreview(
            TRTCManager.get().isFontCamera,
            TRTCManager.get().getLocalVideoView()
        )
    }

    override fun setMicrophoneDisable(mute: Boolean) {
        Logger.d(TAG, "setMicrophoneDisable\t$mute")
        if (mute) {
            TRTCManager.get().mTRTCCloud?.stopLocalAudio()
        } else {
            // Unmuting restarts local audio with argument 1. Muting stops local audio altogether.
            TRTCManager.get().mTRTCCloud?.startLocalAudio(1)
        }
    }

    override fun debugModeSwitchTinySteam(closeTinyStream: Boolean) {
    }
}
