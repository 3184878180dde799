/*
 * Drives the consultant's schedule screens against the test server: the @Before method logs the
 * consultant in and lands on the home screen, and each test then taps through the calendar tab,
 * the busy-time form, the time dialog, the chat plugin board or a schedule's detail. The helpers
 * find a day's cell on the shown month page, turn the dialog's wheels with synthetic taps, and
 * read the server's stored events. Each flow is checked twice: once by what the screens show and
 * once by what the server, or the phone's calendar provider, now holds.
 */
package cn.renlator.consultant

import android.content.pm.PackageManager
import android.os.SystemClock
import android.provider.CalendarContract
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.base.tools.util.CalendarData
import cn.renlator.consultant.testing.AppTestBase
import cn.renlator.consultant.ui.activity.consult.AddBusyTimeActivity
import cn.renlator.consultant.ui.activity.consult.BusyTimeDetailActivity
import cn.renlator.consultant.ui.activity.consult.CantCreateScheduleActivity
import cn.renlator.consultant.ui.activity.consult.CreateScheduleActivity
import cn.renlator.consultant.ui.activity.consult.CreateScheduleByTimeActivity
import cn.renlator.consultant.ui.activity.consult.VideoChatScheduleActivity
import cn.renlator.consultant.ui.activity.consult.chat.ConsultantTalkRoomActivity
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.ralrato.baselib.widget.calendar.MonthView
import com.ralrato.baselib.widget.calendar.MonthViewPager
import io.rong.imkit.utils.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/** The consultant's calendar, busy time, schedules made from a chat, the phone's reminder, a schedule's detail. */
@Config(qualifiers = "w411dp-h2000dp")
class ScheduleTest : AppTestBase() {
    /**
     * Read once per test instance; the expected dots and rest days, and the date wheel's index in
     * pickStart, are all measured from this date.
     */
    private val today = LocalDate.now()

    @Before
    fun consultantOnAPhoneWithACalendar() {
        session.logIn("13800000001")
        session.launch()
        session.run(2500)
    }

    /**
     * Re-read on every call, so a check made after an action sees the server's current list.
     */
    private fun events() = server.data().getJSONArray("events").map { it as JSONObject }

    /** The cell of [date] on the month page shown. */
    private fun dayCell(date: LocalDate): View {
        // Goes from the inner pager to the view holder at its current item, which is the MonthView
        // of the month on screen.
        val pager = session.find<MonthViewPager>(R.id.month_view_pager)!!.monthViewPager
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView as MonthView
        @Suppress("UNCHECKED_CAST")
        val days = (page.adapter as BaseQuickAdapter<CalendarData, *>).data
        // The date must be on the shown page: otherwise the index is -1, there is no holder, and
        // the !! on the next line throws.
        val i = days.indexOfFirst { it.year == date.year && it.month == date.monthValue && it.day == date.dayOfMonth }
        return page.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Turns a wheel of the time dialog to item [to] by tapping the rows above or below its centre. */
    private fun turn(wheel: WheelView, to: Int) {
        // The row height is taken as 1.6 times a 16sp size in pixels, so an offset of n rows from
        // the centre lands on the item n places away.
        val row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, wheel.resources.displayMetrics) * 1.6f
        repeat(300) {
            if (wheel.currentItem == to) return
            // The step is clamped to three rows each way. For example, from item 5 to item 12 the
            // first tap goes 3 rows below the centre, and taps repeat until the wheel reads 12, up
            // to 300 taps.
            val y = wheel.height / 2f + (to - wheel.currentItem).coerceIn(-3, 3) * row
            val t = SystemClock.uptimeMillis()
            // A down and an up at the same point 50 ms apart count as a tap, not a drag.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, y, 0))
        }
        assertEquals(to, wheel.currentItem)
    }

    /** In the time dialog shown, turns the date, hour and minute wheels to [start] and confirms. */
    private fun pickStart(start: LocalDateTime) {
        // The date wheel's index is the number of days since one year before today. For tomorrow
        // that is the past year's length plus one, e.g. 366 after a 365-day year. The hour and
        // minute wheels are turned to the index equal to the value.
        turn(session.find(R.id.date_pick)!!, ChronoUnit.DAYS.between(today.minusYears(1), start.toLocalDate()).toInt())
        turn(session.find(R.id.time_hour_pick)!!, start.hour)
        turn(session.find(R.id.time_minutes_pick)!!, start.minute)
        session.click(R.id.tv_deter)
        session.run(1000)
    }

    /** Opens the schedule tab of the consultant's home. */
    private fun scheduleTab() {
        session.click(R.id.linear_schedule)
        session.run(1500)
    }

    /** In the open chat: the plugin board's "create schedule", then the schedule type. */
    private fun createScheduleFromChat(type: String) {
        session.click(R.id.rc_plugin_toggle)
        session.clickText("创建日程")
        session.clickText(type)
        session.run(1500)
    }

    @Test
    fun monthMarksEventDaysAndRestDaysAndListsTheChosenDay() {
        scheduleTab()
        // Today's dot appearing shows the month's events have loaded; only then are the other days
        // checked.
        session.waitFor { dayCell(today).findViewById<View>(R.id.view_status).visibility == View.VISIBLE }
        // Dots are expected from yesterday through three days ahead and nowhere else. The loop
        // only covers days of the current month.
        val eventDays = (-1L..3L).map { today.plusDays(it) }
        for (day in 1..today.lengthOfMonth()) {
            val date = today.withDayOfMonth(day)
            val cell = dayCell(date)
            assertEquals("dot on $date", date in eventDays, cell.findViewById<View>(R.id.view_status).visibility == View.VISIBLE)
            // Saturday and Sunday are the only values of DayOfWeek at or after SATURDAY, so the
            // rest marker is expected exactly on weekends.
            assertEquals("rest on $date", date.dayOfWeek >= DayOfWeek.SATURDAY, cell.findViewById<View>(R.id.tv_rest).visibility == View.VISIBLE)
        }
        session.waitFor { session.seen("23:00-23:50  视频咨询 · 小林") }

        // Choosing tomorrow replaces the list: tomorrow's busy time appears and today's video item
        // is gone.
        dayCell(today.plusDays(1)).performClick()
        session.waitFor { session.seen("10:00-12:00  忙碌时段") }
        assertFalse(session.seen("视频咨询 · 小林"))
        val tomorrow = today.plusDays(1)
        assertTrue(session.find<TextView>(R.id.tv_choose_date)!!.text.startsWith("${tomorrow.monthValue}月${tomorrow.dayOfMonth}日 周"))

        session.click(R.id.iv_add_schedule)
        assertTrue(session.find<View>(R.id.lin_add_busy_time)!!.isShown)
    }

    @Test
    fun busyTimeIsRefusedOnAConflictThenAddedShownOpenedAndDeleted() {
        scheduleTab()
        session.click(R.id.iv_add_schedule)
        session.click(R.id.lin_add_busy_time)
        val add = session.top!!
        assertTrue(add is AddBusyTimeActivity)
        val tomorrow = today.plusDays(1)

        // Tomorrow 10:30 overlaps the busy time from 10:00 to 12:00: the conflict is shown and adding is off.
        session.click(R.id.tv_start_time)
        pickStart(tomorrow.atTime(10, 30))
        // The message lists each overlapping item with full start and end date-times.
        session.waitFor { session.seen("该时段已有 1 个日程") }
        assertEquals("该时段已有 1 个日程\n$tomorrow 10:00:00-$tomorrow 12:00:00  忙碌时段", session.find<TextView>(R.id.tv_schedule_time_error)!!.text.toString())
        assertFalse(session.find<View>(R.id.tv_add_busy_time)!!.isEnabled)

        session.click(R.id.tv_start_time)
        // 20:00 tomorrow overlaps nothing, so the button is enabled again and the error is hidden.
        pickStart(tomorrow.atTime(20, 0))
        session.waitFor { session.find<View>(R.id.tv_add_busy_time)!!.isEnabled }
        assertFalse(session.find<View>(R.id.tv_schedule_time_error)!!.isShown)
        session.find<EditText>(R.id.et_busy_time_desc)!!.setText("写个案报告")
        session.click(R.id.tv_add_busy_time)
        session.waitFor { add.isFinishing }
        // single() fails on zero or several matches. The stored busy time runs one hour, 20:00 to
        // 21:00.
        val busy = events().single { it.getString("comment") == "写个案报告" }
        assertTrue(busy.getString("startTime").startsWith("$tomorrow 20:00"))
        assertTrue(busy.getString("endTime").startsWith("$tomorrow 21:00"))

        // The day is tapped again so its list is reloaded after the new busy time is added.
        dayCell(tomorrow).performClick()
        session.waitFor { session.seen("20:00-21:00  忙碌时段") }
        session.clickText("20:00-21:00  忙碌时段")
        val detail = session.top!!
        assertTrue(detail is BusyTimeDetailActivity)
        session.waitFor { session.seen("写个案报告") }
        session.click(R.id.tv_delete_schedule)
        // The delete needs a confirm dialog. Afterwards the event is gone from the server, and
        // reloading the day shows only the earlier busy time.
        session.clickText("删除")
        session.waitFor { detail.isFinishing }
        assertTrue(events().none { it.getString("comment") == "写个案报告" })
        dayCell(tomorrow).performClick()
        session.waitFor { !session.seen("20:00-21:00") }
        assertTrue(session.seen("10:00-12:00  忙碌时段"))
    }

    @Test
    fun reservedVideoScheduleFromAConsentingVisitorsChatIsCreatedAndWrittenToThePhonesCalendar() {
        // group-1 is the chat with the consenting visitor.
        session.openChat("group-1")
        createScheduleFromChat("视频咨询")
        assertTrue(session.top is CreateScheduleActivity)
        session.click(R.id.lin_reserve_time)
        val create = session.top!!
        assertTrue(create is CreateScheduleByTimeActivity)
        // The visitor has a video session left, so the plan toggle is on and creating is allowed.
        session.waitFor { session.find<View>(R.id.tv_create_video_chat)!!.isEnabled }

        val start = today.plusDays(2).atTime(20, 0)
        session.click(R.id.tv_start_time_clock)
        pickStart(start)
        // Creating the schedule first asks for the calendar permission before the flow continues.
        session.click(R.id.tv_create_video_chat)

        // The phone asks for the calendar permission; the user allows it.
        session.waitFor { shadowOf(create).lastRequestedPermission != null }
        val ask = shadowOf(create).lastRequestedPermission
        assertTrue(ask.requestedPermissions.contains(android.Manifest.permission.WRITE_CALENDAR))
        // Robolectric shows no permission dialog: the grant is recorded on the application and the
        // result is handed to the activity directly, as if the user allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*ask.requestedPermissions)
        create.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        session.waitFor { session.top is ConsultantTalkRoomActivity && create.isFinishing }
        assertEquals("group-1", session.top!!.intent.getStringExtra(RouteUtils.TARGET_ID))

        // The server's record is of type 2, with visitor-1 as the only participant and the order
        // item it belongs to.
        val event = events().single { it.getIntValue("eventType") == 2 && it.getString("startTime").startsWith("${start.toLocalDate()} 20:00") }
        assertEquals(listOf("visitor-1"), event.getJSONArray("participantIds").toJavaList(String::class.java))
        val title = event.getString("title")
        assertTrue(title.endsWith("的通话"))
        assertEquals("OI1004", event.getString("orderItemId"))

        // The phone's calendar entry starts at second 59 of the chosen minute and lasts 50
        // minutes, i.e. 3,000,000 ms. For a 20:00 start that is 20:00:59 to 20:50:59.
        val startMillis = start.withSecond(59).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        RuntimeEnvironment.getApplication().contentResolver.query(CalendarContract.Events.CONTENT_URI,
            arrayOf(CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND), null, null, null)!!.use {
            // Exactly one calendar entry was written, with the server's title after a fixed
            // prefix.
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("与阁楼来访$title", it.getString(0))
            assertEquals(startMillis, it.getLong(1))
            assertEquals(startMillis + 50 * 60_000, it.getLong(2))
        }

        session.top!!.finish()
        session.run(800)
        scheduleTab()
        dayCell(start.toLocalDate()).performClick()
        // Back on the home's schedule tab, the new session is listed from 20:00 to 20:50 under its
        // title.
        session.waitFor { session.seen("20:00-20:50  $title") }
    }

    @Test
    fun visitorWithoutConsentGetsTheCantCreatePage() {
        // visitor-2 has not agreed to the informed consent.
        session.openChat("group-2")
        val before = events().size
        createScheduleFromChat("视频咨询")
        assertTrue(session.top is CantCreateScheduleActivity)
        assertTrue(session.seen("视频咨询"))
        // The refusal page opens and no event reaches the server.
        assertEquals(before, events().size)
    }

    @Test
    fun scheduleDetailShowsResendsTheReminderAndDeletes() {
        // The detail opens by route with the event id as its data extra.
        session.open("/common/VIDEOCHATSCHEDULEACTIVITY", "data" to "7301")
        val detail = session.top!!
        assertTrue(detail is VideoChatScheduleActivity)
        session.waitFor { session.seen("待确认") }
        assertTrue(session.seen("小林"))
        // The start-time field holds the time, then a line break before its next line.
        assertTrue(session.find<TextView>(R.id.tv_start_time_clock)!!.text.startsWith("15:00\n"))

        // Resending reminds the visitor and opens the visitor's chat.
        session.click(R.id.tv_resend)
        // Resending closes the detail, opens visitor-1's chat and raises the server's remind count
        // to 1.
        session.waitFor { detail.isFinishing && session.top is ConsultantTalkRoomActivity }
        assertEquals("group-1", session.top!!.intent.getStringExtra(RouteUtils.TARGET_ID))
        assertEquals(1, events().single { it.getString("id") == "7301" }.getIntValue("remindCount"))
        session.top!!.finish()
        session.run(500)

        // A fresh detail is opened for the deletion, because the first one has finished.
        session.open("/common/VIDEOCHATSCHEDULEACTIVITY", "data" to "7301")
        val again = session.top!!
        session.waitFor { session.find<View>(R.id.tv_delete_schedule)!!.isShown }
        session.click(R.id.tv_delete_schedule)
        session.clickText("删除")
        session.waitFor { again.isFinishing }
        assertTrue(events().none { it.getString("id") == "7301" })

        // a feedback event (type 4) is neither text nor video: its detail opens without the video row
        server.data().getJSONArray("events").add(JSONObject().fluentPutAll(events().first { it.getString("id") == "10001" }).fluentPut("id", "7302").fluentPut("eventType", 4))
        session.open("/common/VIDEOCHATSCHEDULEACTIVITY", "data" to "7302")
        session.waitFor { session.seen("已确认") }
        assertFalse(session.find<View>(R.id.con_use_video_chat_time)!!.isShown)
    }
}
