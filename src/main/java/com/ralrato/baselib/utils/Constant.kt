/*
 * Holds app-wide constants: conversation operation codes, environment flags, key names and web
 * page links. The static page links take their host from h5StaticUrlHeader, which is chosen by
 * isRELEASE. Because USE_AGREEMENT and the other page links are strings built when the object is
 * first initialized, later changes do not reach them. h5HostUrl is different: its getter reads
 * isProd on every call.
 */
package com.ralrato.baselib.utils

import cn.renlator.base.network.CurrentApiAddress

object Constant {

    /**
     * Each entry carries a value code from 0 to 7. Because value is a var, it can be reassigned at
     * runtime, and it is a separate field from the entry's ordinal.
     */
    enum class ConversationOperate(var value: Int) {

        /**
         * 删除
         */
        DELETE(0),

        /**
         * 更新单条消息
         */
        UPDATESINGLE(1),

        /**
         * 更新列表
         */
        UPDATEALL(2),

        /**
         * 根据按钮类型删除消息
         */
        DELETE_MESSAGES_BY_BTNTYPE(3),

        /**
         * 消息到底部
         */
        SCROLL_END(4),

        /**
         * 根据按钮id更新消息
         */
        UPDATE_MESSAGES_BY_BTNTYPE(5),

        /**
         * 根据消息Type 更新消息
         */
        UPDATE_MESSAGES_BY_MESSAGETYPE(6),

        /**
         * 更新群组信息
         */
        UPDATE_GROUP_INFO(7)
    }

    /**
     * 项目采用baseUrl不是打包环境  连接的是正式环境
     */
    var isProd: Boolean = "https://api.sample-app.example" == CurrentApiAddress.getInstance().apiAddress

    /**
     * 是否为打包环境
     */
    @JvmField
    val isRELEASE: Boolean = true

    const val LIVE_EVENT_GROUP = "group_info"


    /**
     *每次点击开始咨询回调获取的targetId缓存起来，下次发消息直接从缓存获取 (调用工具类)
     */
    const val CACHE_NAME_TALK_START_TARGET_ID = "talk_start_target_id"


    /**
     * 隐私协议
     */
    const val PRIVACY_AGREEMENT =
        "https://storage.sample-co.example/app/html/yszc.html"

    /**
     * 出静态页面的头部链接
     */
    const val H5_STATIC_URL_HEADER_TEST = "http://test.sample-co.example/app-static/html"

    /**
     * With isRELEASE fixed at true, h5StaticUrlHeader always returns this host. Every page link
     * built from it therefore points here.
     */
    const val H5_STATIC_URL_HEADER = "https://cdn.sample-co.example/app/html"

    //获取静态页面的头部链接
    @get:JvmStatic
    val h5StaticUrlHeader: String
        get() = if (isRELEASE) H5_STATIC_URL_HEADER else H5_STATIC_URL_HEADER_TEST

    /**
     * 使用协议
     */
    @JvmField
    var USE_AGREEMENT = "$h5StaticUrlHeader/yhxy_0329.html"

    /**
     * 青少年使用协议
     */
    val TEENAGER_USE_AGREEMENT = "$h5StaticUrlHeader/childprotect.html"

    /**
     * 关于病历或者行为记录说明
     */
    @JvmField
    val SPECIALLY_MEDICAL_RECORDS_OR_BEHAVIOR =
        "$h5StaticUrlHeader/service_description.html"

    /**
     * 帮助中心
     */
    @JvmField
    val HELP_CENTER = "$h5StaticUrlHeader/guide-for-new-user/help-center.html"

    /**
     * TEST 环境 h5 链接的 host
     */
    val H5_HOST_URL_TEST = "http://test.hybrid.sample-app.example"
    /**
     * h5HostUrl returns this host only while isProd is true. Otherwise it returns the test host
     * above.
     */
    val H5_HOST_URL = "https://hybrid.sample-app.example"

    /**
     * 获取 h5 链接的 host
     */
    @get:JvmStatic
    val h5HostUrl: String
        get() = if (isProd) H5_HOST_URL else H5_HOST_URL_TEST
    @JvmStatic @JvmName("h5HostUrlOf") fun getH5HostUrl() = h5HostUrl
}
