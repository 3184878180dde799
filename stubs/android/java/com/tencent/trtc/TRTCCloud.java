// Stand-in for Tencent TRTC's TRTCCloud (TRTC SDK, native-only): a plain stand-in for the
// real-time video service and the camera, with no remote media. enterRoom reports onEnterRoom
// (elapsed ms > 0) and exitRoom onExitRoom(0), posted on the main looper to the listener set at
// that moment; startSpeedTest reports one result through onSpeedTestResult: a failed test, as there
// is no speed-test server here, unless a test's own setSpeedTestResult gave another. Audio, preview,
// camera, route, beauty and mix settings have nothing to act on; the room's parameters are kept,
// and getListener lets a caller play a peer's events.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static TRTCCloud instance;
    private static TRTCCloudDef.TRTCSpeedTestResult speedTestResult;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams roomParams;
    private boolean inRoom, destroyed;
    private Runnable pendingSpeedTest;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.destroyed = true;
            instance.listener = null;
            instance.main.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    /** The result the next speed tests report (null = a failed test). */
    public static void setSpeedTestResult(TRTCCloudDef.TRTCSpeedTestResult result) {
        speedTestResult = result;
    }

    public void setListener(TRTCCloudListener listener) { this.listener = listener; }
    public TRTCCloudListener getListener() { return listener; }
    public void setGSensorMode(int mode) { }
    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) { }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        this.roomParams = params;
        this.inRoom = true;
        post(() -> {
            TRTCCloudListener l = listener;
            // Kept at 1 ms or more because the SDK reports success as a positive elapsed time and
            // failure as a negative error code; a 0 ms entry would be neither.
            if (l != null) l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
        });
    }

    public void exitRoom() {
        boolean was = inRoom;
        inRoom = false;
        if (was) post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) l.onExitRoom(0);
        });
    }

    public void startLocalAudio(int quality) { }
    public void stopLocalAudio() { }
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) { }
    public void updateLocalView(TXCloudVideoView view) { }
    public void stopLocalPreview() { }
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) { }
    public void stopAllRemoteView() { }
    public void muteAllRemoteAudio(boolean mute) { }
    public void setAudioRoute(int route) { }
    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) { }

    /** No peer receives it; true while in a room, as the SDK accepts it then. */
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) { return inRoom; }

    public int startSpeedTest(TRTCCloudDef.TRTCSpeedTestParams params) {
        stopSpeedTest();
        final TRTCCloudDef.TRTCSpeedTestResult r = speedTestResult != null ? speedTestResult : new TRTCCloudDef.TRTCSpeedTestResult();
        pendingSpeedTest = () -> {
            pendingSpeedTest = null;
            TRTCCloudListener l = listener;
            if (l != null) l.onSpeedTestResult(r);
        };
        post(pendingSpeedTest);
        return 0;
    }

    public void stopSpeedTest() {
        if (pendingSpeedTest != null) main.removeCallbacks(pendingSpeedTest);
        pendingSpeedTest = null;
    }

    public TXBeautyManager getBeautyManager() { return beautyManager; }
    public TXDeviceManager getDeviceManager() { return deviceManager; }

    public boolean isInRoom() { return inRoom; }
    public TRTCCloudDef.TRTCParams getRoomParams() { return roomParams; }

    private void post(Runnable r) {
        main.post(() -> {
            if (!destroyed) r.run();
        });
    }
}
