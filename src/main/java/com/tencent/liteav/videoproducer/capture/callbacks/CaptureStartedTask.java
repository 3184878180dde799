/*
 * Packages a camera2 capture-start event's CaptureRequest into a Runnable that later calls the
 * owning CaptureCallback's onCaptureStarted.
 */
package com.tencent.liteav.videoproducer.capture.callbacks;

import android.hardware.camera2.CaptureRequest;

final class CaptureStartedTask implements Runnable {
    private final CaptureCallback owner;
    private final CaptureRequest request;

    private CaptureStartedTask(CaptureCallback captureCallback, CaptureRequest captureRequest) {
        this.owner = captureCallback;
        this.request = captureRequest;
    }

    /**
     * The only entry point, since the constructor is private; the callback and request are kept as
     * given until run forwards them.
     */
    public static Runnable create(CaptureCallback captureCallback, CaptureRequest captureRequest) {
        return new CaptureStartedTask(captureCallback, captureRequest);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.onCaptureStarted(this.request);
    }
}
