/*
 * Callback contract for a TRTC speed-test result, which may be null. Implementations may throw
 * JSONException.
 */
package com.ralrato.rtc.trtc_manager.callback

import com.tencent.trtc.TRTCCloudDef

import org.json.JSONException

interface OnTRTCSpeedTestResultCallback {
    @Throws(JSONException::class)
    fun onSpeedTestResult(result: TRTCCloudDef.TRTCSpeedTestResult?)
}
