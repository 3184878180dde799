package com.ralrato.rtc.rtc_api.listener

/**
 * 订阅监听器
 */
abstract class IStreamStatusListener {
    /* rtc监听器
     * 进入房间结果
     * */
    open fun onEnterRoomResult(result: Long) {}

    /**
     * 等待对方加入
     */
    open fun waiting() {}
}
