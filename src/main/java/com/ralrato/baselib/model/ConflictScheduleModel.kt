package com.ralrato.baselib.model

/**
 *  <pre>
 *      desc   :冲突日程
 *  </pre>
 */
data class ConflictScheduleModel(
    val startTime: String,
    val endTime: String,
    val title: String
)
