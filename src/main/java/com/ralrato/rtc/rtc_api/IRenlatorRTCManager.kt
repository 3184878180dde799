package com.ralrato.rtc.rtc_api

import android.app.Application
import com.ralrato.rtc.rtc_api.callback.IResultCallback
import com.ralrato.rtc.rtc_api.control.ICameraController
import com.ralrato.rtc.rtc_api.listener.IConnectStatusListener
import com.ralrato.rtc.rtc_api.listener.IRoomEventListener
import com.ralrato.rtc.rtc_api.listener.IStreamStatusListener

/**
 *
 * rtc 管理器
 */
interface IRenlatorRTCManager {

    /**
     * 创建房间
     * */
    fun createRoom(context: Application, callback: IResultCallback)

    /**
     * 加入房间
     * */
    fun joinRoom(roomId: String, callback: IResultCallback)

    /**
     * 结束
     */
    fun finish(callback: IResultCallback)

    /**
     * 离开房间
     */
    fun leaveRoom(callback: IResultCallback?)

    /**
     * 切换音频模式
     */
    fun changeAudioModel(isHeadset: Boolean)

    /**
     * 断开远端设备的连接
     */
    fun forceOtherExit()

    /**
     * 停止连接
     */
    fun onDestroy()

    /**
     * 获取相机控制器
     */
    fun getCameraController(): ICameraController

    /**
     * 接收主播推流
     */
    fun subscribeAVStream(callback: IStreamStatusListener)

    /**
     * 注册房间事件
     */
    fun registerRoomEventListener(listener: IRoomEventListener)

    /**
     * 注册链接状态
     */
    fun registerConnectStatusListener(listener: IConnectStatusListener)

}
