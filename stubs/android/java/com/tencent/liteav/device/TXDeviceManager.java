// Stand-in for Tencent LiteAV's TXDeviceManager (TRTC SDK, native-only): no camera is opened, the
// camera in use (front or back) is only recorded.
package com.tencent.liteav.device;

public class TXDeviceManager {
    private boolean frontCamera = true;

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }
}
