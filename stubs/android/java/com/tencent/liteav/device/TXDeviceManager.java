// Stand-in for Tencent LiteAV's TXDeviceManager (TRTC SDK, native-only): no camera is opened, so
// switching it has nothing to act on.
package com.tencent.liteav.device;

public class TXDeviceManager {
    public int switchCamera(boolean frontCamera) {
        return 0;
    }
}
