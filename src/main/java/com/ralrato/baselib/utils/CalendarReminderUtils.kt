/*
 * Writes reminder events into the device calendar through the CalendarContract content provider,
 * and finds or deletes them by title. addCalendarEvent first obtains a calendar id via
 * checkAndAddCalendarAccount, which reads an existing calendar or inserts a local one as a sync
 * adapter. It then inserts the event and an alert reminder tied to the new event id. The delete
 * and lookup methods scan every event not flagged deleted and compare titles exactly. Most
 * failures end in a silent return or a -1 id rather than an exception, and callers must already
 * hold calendar permissions, since the annotations only silence lint.
 */
package com.ralrato.baselib.utils

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.text.TextUtils

import java.util.TimeZone

object CalendarReminderUtils {
    private const val CALENDARS_NAME = "tellus"
    private const val CALENDARS_ACCOUNT_NAME = "reminder@calendar.example"
    private const val CALENDARS_ACCOUNT_TYPE = "com.ralrato.cygnus_app_hybrid"
    private const val CALENDARS_DISPLAY_NAME = "Renlator"
    private const val CALENDER_URL = "content://com.android.calendar/calendars"
    private const val CALENDER_EVENT_URL = "content://com.android.calendar/events"
    private const val CALENDER_REMINDER_URL = "content://com.android.calendar/reminders"

    /**
     * 获取日历账户id，不存在则先创建账户，失败时返回-1
     */
    private fun checkAndAddCalendarAccount(context: Context): Int {
        // Example: with no calendars, the first check gives -1, the insert succeeds, and the id
        // then comes from a second query rather than from the insert's own id; if the insert
        // fails, the result is -1.
        var oldId = checkCalendarAccount(context)
        if (oldId >= 0) {
            return oldId
        }
        val addId = addCalendarAccount(context)
        if (addId >= 0) {
            oldId = checkCalendarAccount(context)
        } else {
            oldId = -1
        }
        return oldId
    }

    /**
     * 检查是否存在现有账户，存在则返回账户id，否则返回-1
     *
     * @param context
     * @return
     */
    @SuppressLint("MissingPermission")
    private fun checkCalendarAccount(context: Context): Int {
        // The query has no selection, so the first row of any calendar on the device supplies the
        // id, not only a calendar created by addCalendarAccount.
        val cursor = context.contentResolver.query(Uri.parse(CALENDER_URL), null, null, null, null)
        if (null == cursor) {
            return -1
        }
        return try {
            var count = cursor.count
            if (count > 0) {
                cursor.moveToFirst()
                cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID))
            } else {
                -1
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * 添加日历账户，账户创建了才能创建相应的日历事件
     * account_name	账户名
     * account_type	账户类型
     * name	日历名
     * ownerAccount	账方
     * sync_events	同步账户 1同步 0取消同步
     * calendar_displayname	账户名称
     * visible	是否可见 1可见 0不可见
     * canOrganizerRespond
     * @param context
     * @return 失败时返回-1
     */
    private fun addCalendarAccount(context: Context): Long {
        // The new calendar takes the device's default time zone as it is at creation time.
        val timeZone = TimeZone.getDefault()
        val value = ContentValues()
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME)
        //账户名
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
        //账户类型
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
        //账户名称
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME)
        //是否可见
        value.put(CalendarContract.Calendars.VISIBLE, 1)
        //颜色
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
        value.put(
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.CAL_ACCESS_OWNER
        )
        //同步账户 默认设置为1 同步
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        //事件时区
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID())
        //账方 自定义
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        var calendarUri = Uri.parse(CALENDER_URL)
        // Inserting into the calendars table is allowed only for a sync adapter, so the URI
        // carries CALLER_IS_SYNCADAPTER=true plus the same account name and type as the values.
        calendarUri = calendarUri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(
                CalendarContract.Calendars.ACCOUNT_NAME,
                CALENDARS_ACCOUNT_NAME
            )
            .appendQueryParameter(
                CalendarContract.Calendars.ACCOUNT_TYPE,
                CALENDARS_ACCOUNT_TYPE
            )
            .build()
        // A null insert result maps to -1; otherwise the new row id is parsed from the end of the
        // returned URI.
        val result = context.contentResolver.insert(calendarUri, value) ?: return -1
        return ContentUris.parseId(result)
    }

    /**
     * 添加日历事件
     * @param context
     * @param title 日历事件标题
     * @param description 日历事件描述
     * @param startTime 日历事件开始时间
     * @param endTime 日历事件结束时间
     * @param beforeAlarmMinutes 开始前提醒的分钟数
     */
    @SuppressLint("MissingPermission")
    fun addCalendarEvent(
        context: Context?,
        title: String?,
        description: String?,
        startTime: Long,
        endTime: Long,
        beforeAlarmMinutes: Int
    ) {
        // Every failure path in this method returns without notice, so the caller cannot tell
        // whether the event was written.
        if (context == null) {
            return
        }
        val calId = checkAndAddCalendarAccount(context) //获取日历账户ID
        if (calId < 0) { //获取账户id失败直接返回，添加日历事件失败
            return
        }

        //添加日历事件
        val event = ContentValues()
        event.put(CalendarContract.Events.TITLE, title)
        event.put(CalendarContract.Events.DESCRIPTION, description)
        event.put(CalendarContract.Events.CALENDAR_ID, calId) //插入账户id
        // DTSTART and DTEND are UTC epoch milliseconds as CalendarContract expects, and
        // EVENT_TIMEZONE is set to the device's default id.
        event.put(CalendarContract.Events.DTSTART, startTime)
        event.put(CalendarContract.Events.DTEND, endTime)
        event.put(CalendarContract.Events.HAS_ALARM, 1) //设置有闹钟
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        // Only the event insert is guarded: a null result or an exception returns before any
        // reminder is written, while an exception from the reminder insert propagates.
        val newEvent = try {
            context.contentResolver.insert(Uri.parse(CALENDER_EVENT_URL), event) ?: return //添加事件失败直接返回
        } catch (e: Exception) {
            return
        }
        val eventId = ContentUris.parseId(newEvent)

        //事件提醒的设定
        val values = ContentValues()
        // The reminder is bound to the event by its parsed id; with beforeAlarmMinutes = 15 and
        // METHOD_ALERT, the alert fires 15 minutes before DTSTART.
        values.put(CalendarContract.Reminders.EVENT_ID, eventId)
        //提前beforeAlarmMinutes提醒
        values.put(CalendarContract.Reminders.MINUTES, beforeAlarmMinutes)
        values.put(
            CalendarContract.Reminders.METHOD,
            CalendarContract.Reminders.METHOD_ALERT
        )
        val uri = context.contentResolver.insert(Uri.parse(CALENDER_REMINDER_URL), values)
        if (uri == null) { //添加闹钟提醒失败直接返回
            return
        }
    }

    /**
     * 删除日历事件
     *
     * @param context
     * @param title 日历事件标题
     */
    @SuppressLint("MissingPermission")
    fun deleteCalendarEvent(context: Context?, title: String) {
        if (context == null) {
            return
        }
        // The query spans all calendars, so same-titled events in other calendars are deleted too;
        // rows with DELETED = 1 are left out.
        val eventCursor: Cursor = context.contentResolver.query(
            Uri.parse(CALENDER_EVENT_URL),
            null,
            " (" + Events.DELETED + " != 1)", null, null
        ) ?: //查询返回空值
        return
        try {

            if (eventCursor.count > 0) {
                //遍历所有事件，找到title事件
                eventCursor.moveToFirst()
                while (!eventCursor.isAfterLast) {
                    val eventTitle = eventCursor.getString(
                        eventCursor
                            .getColumnIndex(CalendarContract.Events.TITLE)
                    )
                    // An empty title matches nothing, so the loop walks every row without
                    // deleting; otherwise each exact, case-sensitive match is removed through its
                    // own id-appended URI, and the cursor keeps advancing after each delete.
                    if (!TextUtils.isEmpty(title) && title == eventTitle) {
                        val id = eventCursor.getInt(
                            eventCursor
                                .getColumnIndex(CalendarContract.Events._ID)
                        ) //取得id
                        val deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), id.toLong())
                        val rows = context.contentResolver.delete(deleteUri, null, null)
                        if (rows == -1) { //事件删除失败
                            return
                        }
                    }
                    eventCursor.moveToNext()
                }
            }
        } finally {
            eventCursor.close()
        }
    }

    /**
     * Returns true only when the provider gives back no cursor; an empty result still returns
     * false, so this does not report whether any events exist.
     */
    @SuppressLint("MissingPermission")
    fun isNoCursor(context: Context): Boolean {
        val eventCursor: Cursor = context.contentResolver.query(
            Uri.parse(CALENDER_EVENT_URL),
            null,
            " (" + Events.DELETED + " != 1)",
            null,
            null
        ) ?: //查询返回空值
        return true
        eventCursor.close()
        return false
    }

    /**
     * Returns false at the first non-deleted event whose title equals title exactly, and true when
     * the cursor is null, has no rows, title is empty or nothing matches; query exceptions are not
     * caught, only the cursor close is guaranteed.
     */
    @SuppressLint("MissingPermission")
    fun isNoCalendarData(context: Context, title: String): Boolean {
        var eventCursor: Cursor? = null
        try {
            eventCursor = context.contentResolver.query(
                Uri.parse(CALENDER_EVENT_URL),
                null,
                " (" + Events.DELETED + " != 1)",
                null,
                null
            )
            if (eventCursor == null) {
                return true
            }

            if (eventCursor.count > 0) {
                //遍历所有事件，找到title事件
                eventCursor.moveToFirst()
                while (!eventCursor.isAfterLast) {
                    val eventTitle = eventCursor.getString(
                        eventCursor
                            .getColumnIndex(CalendarContract.Events.TITLE)
                    )

                    if (!TextUtils.isEmpty(title) && title == eventTitle) {
                        return false
                    }
                    eventCursor.moveToNext()
                }
            }
        } finally {
            eventCursor?.close()
        }
        return true
    }
}
