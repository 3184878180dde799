package com.ralrato.rtc.trtc_manager.utils

import android.content.Context

/**
 * Renderer for remote video frames the SDK hands over as custom frames. TRTCManager only creates
 * it; no frames are routed to it.
 */
class CustomFrameRender(private val context: Context?)
