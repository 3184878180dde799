/*
 * Defines the string keys used to pass values between screens, plus Int codes for schedule kinds
 * and helpers that turn those codes into enums and classify them. The two convert functions map
 * raw Ints onto ScheduleType and ScheduleEventType, and the four is…Schedule predicates then test
 * a ScheduleEventType by medium or by timing.
 */
package com.ralrato.baselib.utils

/**
 * 路由参数常量
 *
 */
object RouterParametersConstant {

    // 显示加载框参数
    const val NEED_SHOW_LOADING = "if_need_show_loading"

    // 返回操作类型
    const val BACK_ACTION_TYPE = "back_action"

    // 开始匹配顾问
    const val START_MATCH_CONSULTANT = "start_match_consultant"

    /**
     * These are Int values rather than key strings; 1 and 2 are distinct, so a receiver can tell
     * BACK_CHAT_ROOM from BACK_CLOSE.
     */
    const val BACK_CHAT_ROOM = 1

    const val BACK_CLOSE = 2

    // 跳转来源
    const val FROM = "from"

    // 来源页面名称
    const val SOURCE_PAGE_NAME = "source_page_name"

    // 流程来源于匹配顾问流程
    const val FROM_MATCH_CONSULT_TYPE = "match_consult"

    // 流程来源于单独购买流程
    const val FROM_BUY_PLAN_TYPE = "buy_plan"

    // 帮助中心页面
    const val HELP_CENTER_PAGE = "help_center"

    // 产品类型
    const val PRODUCT_TYPE = "product_type"

    // 订单id
    const val ORDER_ID = "order_id"

    // 一些常用页面跳转需要数据使用的key
    const val DATA = "data"

    // 跳转时需要的参数 Key
    const val ENNAME = "enname"

    const val TITLE = "title"

    const val SECOND_TITLE = "second_title"

    const val THERAPIES = "therapies"

    const val ID = "id"

    const val SKU_ID = "sku_id"

    const val AREA = "area"

    const val REALNAME = "real_name"

    /**
     * Unlike most keys, this value is upper case, as are PATH and TYPE, so a sender and a receiver
     * must both use this constant rather than retyping the text.
     */
    const val PHONE = "PHONE"

    const val CALLID = "call_id"

    const val CERT = "cert"

    const val PATH = "PATH"


    const val USER_NAME = "user_name"

    const val USER_BIRTH = "user_birth"

    const val USER_SEX = "user_sex"

    // 来访者是否已经咨询过
    const val USER_CONSULTED = "user_consulted"

    //其他带参数的常量
    // 邀请码
    const val INVOTE_CODE = "invote_code"

    const val TYPE = "TYPE"

    // 需要透明背景
    const val NEED_WINDOW_TRANSPARENT = "need_window_transparent"

    // 是否需要顶部导航栏
    const val NEED_SHOW_TOOLBAR = "need_show_toolbar"


    /**
     * Any code other than 1 or 2 falls back to VIDEO_CHAT: 0, 7 and -1 all give VIDEO_CHAT, so an
     * unknown code cannot be told apart from 0.
     */
    fun convertScheduleType(scheduleType: Int): ScheduleType {
        var type = ScheduleType.VIDEO_CHAT
        when (scheduleType) {
            0 -> {
                type = ScheduleType.VIDEO_CHAT
            }
            1 -> {
                type = ScheduleType.REALTIME_TEXT
            }
            2 -> {
                type = ScheduleType.BUSY_TIME
            }
        }
        return type
    }

    /**
     * Inverse of ScheduleEventType.scheduleEventType for -1 and 1 to 6; any other code, such as 0
     * or 9, stays UNKNOW, the same result as -1.
     */
    fun convertScheduleEventType(scheduleEventType: Int): ScheduleEventType {
        var type = ScheduleEventType.UNKNOW
        when (scheduleEventType) {
            -1 -> {
                type = ScheduleEventType.UNKNOW
            }
            1 -> {
                type = ScheduleEventType.BUSY_TIME
            }
            2 -> {
                type = ScheduleEventType.VIDEO_CHAT_RESERVE
            }
            3 -> {
                type = ScheduleEventType.VIDEO_CHAT_IMMEDIATE
            }
            4 -> {
                type = ScheduleEventType.FEED_BACK
            }
            5 -> {
                type = ScheduleEventType.REALTIME_TEXT_RESERVE
            }
            6 -> {
                type = ScheduleEventType.REALTIME_TEXT_IMMEDIATE
            }
        }

        return type
    }

    /**
     * Together with isRealTimeTextSchedule this splits events by medium; BUSY_TIME, FEED_BACK and
     * UNKNOW give false here and in the other three predicates.
     */
    fun isVideoChatSchedule(eventType: ScheduleEventType): Boolean {

        return eventType == ScheduleEventType.VIDEO_CHAT_RESERVE || eventType == ScheduleEventType.VIDEO_CHAT_IMMEDIATE
    }

    fun isRealTimeTextSchedule(eventType: ScheduleEventType): Boolean {

        return eventType == ScheduleEventType.REALTIME_TEXT_RESERVE || eventType == ScheduleEventType.REALTIME_TEXT_IMMEDIATE
    }

    /**
     * Splits events by timing across both media, so REALTIME_TEXT_RESERVE is true here and also in
     * isRealTimeTextSchedule.
     */
    fun isReserveSchedule(eventType: ScheduleEventType): Boolean {
        return eventType == ScheduleEventType.VIDEO_CHAT_RESERVE || eventType == ScheduleEventType.REALTIME_TEXT_RESERVE
    }

    fun isImmediateSchedule(eventType: ScheduleEventType): Boolean {
        return eventType == ScheduleEventType.VIDEO_CHAT_IMMEDIATE || eventType == ScheduleEventType.REALTIME_TEXT_IMMEDIATE
    }

    enum class ScheduleType(val scheduleType: Int) {
        VIDEO_CHAT(0),
        REALTIME_TEXT(1),
        BUSY_TIME(2)
    }

    enum class ScheduleEventType(val scheduleEventType: Int) {
        UNKNOW(-1),
        BUSY_TIME(1),
        VIDEO_CHAT_RESERVE(2),
        VIDEO_CHAT_IMMEDIATE(3),
        FEED_BACK(4),
        REALTIME_TEXT_RESERVE(5),
        REALTIME_TEXT_IMMEDIATE(6)
    }
}
