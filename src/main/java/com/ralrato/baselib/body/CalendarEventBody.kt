/*
 * Holds one calendar event's data, with start and end times as strings next to a separate timezone
 * string.
 */
package com.ralrato.baselib.body

data class CalendarEventBody(
    val calendarId: String,
    val comment: String,
    val eventType: Int,
    val participants: List<String>,
    val startTime: String,
    val endTime: String,
    val timezone: String,
    val title: String,
    val useAdvisory: Boolean
)
