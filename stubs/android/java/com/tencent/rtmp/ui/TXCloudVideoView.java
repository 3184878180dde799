// Stand-in for Tencent LiteAV's TXCloudVideoView (TRTC SDK, native-only): the view video is
// rendered into. Here no video is rendered; it is an empty FrameLayout the app places on screen.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
