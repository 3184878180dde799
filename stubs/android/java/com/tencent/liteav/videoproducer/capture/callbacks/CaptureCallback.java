// Stand-in for Tencent LiteAV's camera capture callback (TRTC SDK internals, native-only): the
// owner the tree's own CaptureStartedTask / CaptureCompletedTask (same package) hand a camera2
// capture start / result to. Nothing in the stand-ins captures, so nobody calls it here.
package com.tencent.liteav.videoproducer.capture.callbacks;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public interface CaptureCallback {
    void onCaptureStarted(CaptureRequest request);

    void onCaptureCompleted(TotalCaptureResult result, CaptureRequest request);
}
