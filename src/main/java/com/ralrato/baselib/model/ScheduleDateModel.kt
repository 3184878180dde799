/*
 * Groups one date string with the schedule items listed under it.
 */
package com.ralrato.baselib.model

data class ScheduleDateModel(
    val date: String,
    val calendarEventDtoList: List<ScheduleItemModel>,
)
