package com.ralrato.rtc.rtc_api.listener

/**
 * 房间事件监听
 */
abstract class IRoomEventListener {

    /* rtc监听器
    * 某个用户加入
    * */
    open fun onUserJoin() {}

    /* rtc监听器
    * 某个用户离开
    * */
    open fun onUserLeft() {}

    /* rtc监听器
    * 用户已发布rtc流
    * */
    open fun onRemoteUserPublishResource() {}

    /* rtc监听器
    * 用户已禁麦
    * */
    open fun onRemoteUserMuteAudio(muteAudio: Boolean) {}

    /* rtc监听器
    * 用户开关流
    * */
    open fun onRemoteUserMuteVideo(openCamera: Boolean) {}

    /* rtc监听器
    * 强制推出房间
    * */
    open fun onForceExitRoom(reason: String) {}
}
