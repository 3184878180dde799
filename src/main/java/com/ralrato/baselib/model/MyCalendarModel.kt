/*
 * Groups calendar items into own, managed and followed lists.
 */
package com.ralrato.baselib.model

data class MyCalendarModel(
    val myCalendars: List<CalendarItemModel>,
    val manageCalendars: List<CalendarItemModel>,
    val followCalendars: List<CalendarItemModel>
)
