/*
 * Promotes itself to a foreground service as soon as it is created, choosing the path by SDK
 * level. From API 26 it first registers a notification channel and posts an ongoing,
 * minimum-priority notification on it, while earlier levels pass a bare Notification. The same
 * notification ID ties startForeground to the cancel in onDestroy. Starts are forwarded to the
 * analytics helper and return START_NOT_STICKY, and binding is refused by returning null.
 */
package com.ralrato.rtc.trtc_manager.service

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.ralrato.base.style.R
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class KeepAliveService : Service() {
    val TAG = "KeepAliveService"
    /**
     * Must stay the same between startForeground and the cancel in onDestroy.
     */
    val NOTIFICATION_ID = 17
    override fun onCreate() {
        super.onCreate()
        // Both branches below 26 behave the same; only API 26 and above need a channel-backed
        // notification.
        if (Build.VERSION.SDK_INT < 18) {
            startForeground(NOTIFICATION_ID, Notification())
        } else if (Build.VERSION.SDK_INT >= 26) {
            startForegroundAfterO()
        } else {
            startForeground(NOTIFICATION_ID, Notification())
        }
    }

    private fun startForegroundAfterO() {
        var NOTIFICATION_CHANNEL_ID = ""

        if (Build.VERSION.SDK_INT >= 26) {
            NOTIFICATION_CHANNEL_ID = "音视频"
            // The channel must exist before a notification built against its ID is posted.
            createNotificationChannel(NOTIFICATION_CHANNEL_ID, "音视频通话")
        }


        val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setOngoing(true).setSmallIcon(R.mipmap.ic_logo)
            .setPriority(NotificationCompat.PRIORITY_MIN).setCategory(Notification.CATEGORY_SERVICE)
            .setContentText("正在音视频通话中")
            .build()
        startForeground(NOTIFICATION_ID, notification)


    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        // IMPORTANCE_NONE keeps this channel's notifications out of the notification shade.
        val chan = NotificationChannel(
            channelId,
            channelName, NotificationManager.IMPORTANCE_NONE
        )
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        val service = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(chan)
        return channelId
    }

    override fun onDestroy() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        // A service killed by the system is not recreated until something starts it again.
        return START_NOT_STICKY
    }


}
