package com.ralrato.baselib.model

/**
 * 带时区的时间点，timestamp 为毫秒
 */
data class TimeModel(
    val timestamp: Long?,
    val zoneId: String?
)
