package com.ralrato.baselib.model

/**
 * 访客在线/注销状态，status 与 OnlineStatusModel.status、UserInfoModel.status 的取值一致
 */
enum class LogOff(val status: Int) {
    /**
     * These numbers are matched against OnlineStatusModel.status and UserInfoModel.status, so
     * renumbering breaks that mapping.
     */
    OFFLINE(0),     // 离线
    ONLINE(1),      // 在线
    REST_DAY(2),    // 休假
    LOG_OFF_ING(3), // 注销中
    LOG_OFFED(4)    // 已注销
}
