package com.ralrato.rtc.rtc_api.listener

/**
 * 链接状态监听
 */
abstract class IConnectStatusListener {
    /**
     * 尝试重连，提示中断连接
     */
    open fun onTryToReconnect() {
    }

    /**
     * 连接彻底丢失，end_live
     */
    open fun onConnectLost() {
    }

    /**
     * 本地网络差
     */
    open fun onLocalNetBad() {
    }

    /**
     * 远端网络差
     */
    open fun onRemoteNetBad() {
    }

    /**
     * 连接恢复正常，dismiss hint
     */
    open fun onConnectionRecovery() {
    }

    /**
     * 连接正常
     */
    open fun connectNormal() {
    }
}
