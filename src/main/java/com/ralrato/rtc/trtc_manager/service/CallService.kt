/*
 * Singleton object extending Android's InCallService, declaring no members or overrides of its
 * own.
 */
package com.ralrato.rtc.trtc_manager.service

import android.telecom.InCallService

object CallService : InCallService()
