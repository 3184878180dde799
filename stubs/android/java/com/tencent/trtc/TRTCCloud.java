// Stand-in for Tencent TRTC's TRTCCloud (TRTC SDK, native-only): a plain stand-in for the
// real-time video service and the camera, with no remote media. enterRoom reports onEnterRoom
// (elapsed ms > 0) and exitRoom onExitRoom(0), posted on the main looper to the listener set at
// that moment; startSpeedTest reports one result through onSpeedTestResult (an excellent one
// unless setSpeedTestResult gave another). Audio, preview, camera, route, beauty and mix settings
// are only recorded; getters expose them, and getListener lets a caller play a peer's events.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.LinkedHashMap;
import java.util.Map;

public class TRTCCloud {
    private static TRTCCloud instance;
    private static TRTCCloudDef.TRTCSpeedTestResult speedTestResult;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private final Map<String, TXCloudVideoView> remoteViews = new LinkedHashMap<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams roomParams;
    private TRTCCloudDef.TRTCVideoEncParam videoEncParam;
    private TRTCCloudDef.TRTCTranscodingConfig mixConfig;
    private TXCloudVideoView localView;
    private boolean inRoom, localPreview, localAudio, allRemoteAudioMuted, destroyed;
    private int scene = -1, audioRoute, gSensorMode, audioQuality;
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

    /** The result the next speed tests report (null = success, excellent quality). */
    public static void setSpeedTestResult(TRTCCloudDef.TRTCSpeedTestResult result) {
        speedTestResult = result;
    }

    public void setListener(TRTCCloudListener listener) { this.listener = listener; }
    public TRTCCloudListener getListener() { return listener; }
    public void setGSensorMode(int mode) { gSensorMode = mode; }
    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) { videoEncParam = param; }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        this.roomParams = params;
        this.scene = scene;
        this.inRoom = true;
        post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
        });
    }

    public void exitRoom() {
        boolean was = inRoom;
        inRoom = false;
        remoteViews.clear();
        if (was) post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) l.onExitRoom(0);
        });
    }

    public void startLocalAudio(int quality) { localAudio = true; audioQuality = quality; }
    public void stopLocalAudio() { localAudio = false; }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        deviceManager.switchCamera(frontCamera);
        localView = view;
        localPreview = true;
    }

    public void updateLocalView(TXCloudVideoView view) { localView = view; }
    public void stopLocalPreview() { localPreview = false; }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) { remoteViews.put(userId, view); }
    public void stopAllRemoteView() { remoteViews.clear(); }
    public void muteAllRemoteAudio(boolean mute) { allRemoteAudioMuted = mute; }
    public void setAudioRoute(int route) { audioRoute = route; }
    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) { mixConfig = config; }

    /** No peer receives it; true while in a room, as the SDK accepts it then. */
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) { return inRoom; }

    public int startSpeedTest(TRTCCloudDef.TRTCSpeedTestParams params) {
        stopSpeedTest();
        final TRTCCloudDef.TRTCSpeedTestResult r;
        if (speedTestResult != null) {
            r = speedTestResult;
        } else {
            r = new TRTCCloudDef.TRTCSpeedTestResult();
            r.success = true;
            r.quality = TRTCCloudDef.TRTC_QUALITY_Excellent;
            r.rtt = 30;
        }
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

    // ---- what the stand-in recorded
    public boolean isInRoom() { return inRoom; }
    public TRTCCloudDef.TRTCParams getRoomParams() { return roomParams; }
    public int getAppScene() { return scene; }
    public boolean isLocalAudioStarted() { return localAudio; }
    public boolean isLocalPreviewStarted() { return localPreview; }
    public TXCloudVideoView getLocalView() { return localView; }
    public Map<String, TXCloudVideoView> getRemoteViews() { return remoteViews; }
    public boolean isAllRemoteAudioMuted() { return allRemoteAudioMuted; }
    public int getAudioRoute() { return audioRoute; }
    public TRTCCloudDef.TRTCVideoEncParam getVideoEncoderParam() { return videoEncParam; }
    public TRTCCloudDef.TRTCTranscodingConfig getMixTranscodingConfig() { return mixConfig; }

    private void post(Runnable r) {
        main.post(() -> {
            if (!destroyed) r.run();
        });
    }
}
