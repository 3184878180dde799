/*
 * Packages a completed camera2 capture, its TotalCaptureResult and CaptureRequest, into a Runnable
 * so the owning CaptureCallback's onCaptureCompleted can be run later by whatever executes the
 * task.
 */
package com.tencent.liteav.videoproducer.capture.callbacks;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

final class CaptureCompletedTask implements Runnable {
    private final CaptureCallback owner;
    private final TotalCaptureResult result;
    private final CaptureRequest request;

    private CaptureCompletedTask(CaptureCallback captureCallback, TotalCaptureResult totalCaptureResult, CaptureRequest captureRequest) {
        this.owner = captureCallback;
        this.result = totalCaptureResult;
        this.request = captureRequest;
    }

    /**
     * The only way to build one, as the constructor is private; callers get it typed only as
     * Runnable and cannot read the held values.
     */
    public static Runnable create(CaptureCallback captureCallback, TotalCaptureResult totalCaptureResult, CaptureRequest captureRequest) {
        return new CaptureCompletedTask(captureCallback, totalCaptureResult, captureRequest);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.onCaptureCompleted(this.result, this.request);
    }
}
