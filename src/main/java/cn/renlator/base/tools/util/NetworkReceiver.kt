/*
 * Turns each connectivity broadcast into one onNetworkChange call, with the type code read from
 * the active network at receive time rather than from the intent; subclasses override
 * onNetworkChange, which does nothing here.
 */
package cn.renlator.base.tools.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * 网络变化广播：注册后在每次网络状态广播时回调 onNetworkChange，
 * type 为 0 WiFi、1 移动网络、2 其他已连接网络、-1 网络已断开
 */
open class NetworkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        // No active network, or one not yet connected, reports -1.
        val type = if (networkInfo == null || !networkInfo.isConnected) {
            -1
        } else {
            when (networkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> 0
                ConnectivityManager.TYPE_MOBILE -> 1
                else -> 2
            }
        }
        onNetworkChange(type)
    }

    open fun onNetworkChange(type: Int) {
    }
}
