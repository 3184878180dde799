/*
 * Holds one user's settings for a calendar, keyed by userId and calendarId, as an immutable value
 * object.
 */
package com.ralrato.baselib.model

/**
 * Both alarm config lists and inviteAlarmType are typed Any, so callers must cast their contents
 * before use.
 */
data class CalendarSettingModel(
    val alarmType: Int,
    val allDayAlarmConfigs: List<Any>,
    val calendarId: Int,
    val createTime: String,
    val enableRestTime: Boolean,
    val id: Int,
    val inviteAlarmType: Any,
    val isDelete: Boolean,
    val normalAlarmConfigs: List<Any>,
    val restDays: List<Int>,
    val updateTime: String,
    val userId: String
)
