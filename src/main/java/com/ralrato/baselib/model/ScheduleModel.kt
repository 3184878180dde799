/*
 * Holds events grouped by date plus a separate flat event list, both nullable.
 */
package com.ralrato.baselib.model

data class ScheduleModel(
    val normalCalendarEventDtoList: List<ScheduleDateModel>?,
    val moreDaysCalendarEventDtoList: List<ScheduleItemModel>?,
)
