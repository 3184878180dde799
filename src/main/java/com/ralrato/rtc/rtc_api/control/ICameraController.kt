package com.ralrato.rtc.rtc_api.control

import android.widget.FrameLayout

/**
 * 相机控制
 */
interface ICameraController {

    /* 操作相机
    * 开启相机操作
    * */
    fun startCamera()

    /*结束相机操作
    * */
    fun stopCamera()

    /*开启相机渲染
    * 一般在房间事件开启的时候进行初始化
    * */
    fun addLocalSurfaceView(frameLayout: FrameLayout)

    /*更新相机渲染视图
    * 在fragment 重新更新的时候进行 相机的渲染视图更新
    * */
    fun updateLocalSurfaceView()

    /**
     * 清空本地渲染视图缓存
     */
    fun clearLocalSurfaceView()

    /*开启远端视图的view
    * 一般在房间时间开启的时候进行初始化
    * */
    fun addRemoteSurfaceView(frameLayout: FrameLayout)

    /**
     * 清空远端渲染缓存
     */
    fun clearRemoteSurfaceView()

    /**
     * 关闭麦克风 静音处理
     * */
    fun setMicrophoneDisable(mute: Boolean)

    /* 硬件适配
    * 切换前后摄像头
    * */
    fun switchCamera()

    /* 硬件适配
    * 开启关闭小流
    * */
    fun debugModeSwitchTinySteam(closeTinyStream: Boolean)

}
