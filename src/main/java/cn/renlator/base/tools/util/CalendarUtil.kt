/*
 * Calendar arithmetic on java.util.Calendar in the default time zone and locale; no Calendar is
 * kept between calls, since each helper takes a fresh one from getCalendar. The month-view helpers
 * share weekOf, which turns a date's day of week into 1 = Monday … 7 = Sunday through toWeek, and
 * compare it with weekStart to count the padding days of the neighbouring months.
 * initCalendarForMonthView and getMonthViewFirstDay start from the same padded first day. Day
 * counts go through startOfDayUtcMillis so that differences divide evenly by ONE_DAY.
 */
package cn.renlator.base.tools.util

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 日历计算工具。月份参数从 1 开始；weekStart 为视图每行的第一天，1（周一）到 7（周日）
 */
object CalendarUtil {
    private const val ONE_DAY = 24 * 60 * 60 * 1000L

    /**
     * 以 Calendar.DAY_OF_WEEK - 1 为下标的星期名称
     */
    @JvmField
    val WEEK_DESC = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    @JvmStatic
    fun getCalendar(): Calendar {
        return Calendar.getInstance()
    }

    /**
     * 当前时区 id，例如 "Asia/Shanghai"
     */
    @JvmStatic
    fun getTimeZoneId(): String {
        return TimeZone.getDefault().id
    }

    /**
     * 当前时区相对 GMT 的偏移，例如 "GMT+08:00"
     */
    @JvmStatic
    fun getGMTString(): String {
        val offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
        // The sign is taken apart from the magnitude so that an offset of -210 minutes prints as
        // GMT-03:30, with no negative hour or minute.
        val sign = if (offsetMinutes < 0) "-" else "+"
        val abs = Math.abs(offsetMinutes)
        return String.format(Locale.getDefault(), "GMT%s%02d:%02d", sign, abs / 60, abs % 60)
    }

    /**
     * 时区名称和偏移，例如 "中国标准时间(GMT+08:00)"
     */
    @JvmStatic
    fun getTimeZoneDisplayNameAndGMT(): String {
        val timeZone = TimeZone.getDefault()
        // Whether daylight time is in effect now picks the summer or standard name, matching the
        // offset getGMTString reports.
        val daylight = timeZone.inDaylightTime(Date())
        return "${timeZone.getDisplayName(daylight, TimeZone.LONG, Locale.getDefault())}(${getGMTString()})"
    }

    /**
     * 两个日期相差的自然日数（end 在 start 之后为正），与时刻无关
     */
    @JvmStatic
    fun getDayOffsetNoMonthDiff(start: Date, end: Date): Int {
        // Both dates reduce to their local calendar day, so 23:59 on one day and 00:01 on the next
        // give 1.
        return ((startOfDayUtcMillis(end) - startOfDayUtcMillis(start)) / ONE_DAY).toInt()
    }

    /**
     * 范围内的自然日数，首尾两天都算在内
     */
    @JvmStatic
    fun getDaysInRange(start: Date, end: Date): Int {
        return getDayOffsetNoMonthDiff(start, end) + 1
    }

    /**
     * start 之后第 offset 天的日期（时刻与 start 相同）
     */
    @JvmStatic
    fun getDateByOffsetNoMonthStartDiff(start: Date, offset: Int): Date {
        val calendar = getCalendar()
        calendar.time = start
        // add carries over month and year ends, so offset 1 from a month's last day lands on the
        // next month's 1st.
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        return calendar.time
    }

    @JvmStatic
    fun getDateByOffset(start: Date, offset: Int): Date {
        return getDateByOffsetNoMonthStartDiff(start, offset)
    }

    /**
     * 范围内的月份数，首尾两月都算在内，例如 2023-11 到 2024-02 为 4
     */
    @JvmStatic
    fun getMonthsInRange(start: Date, end: Date): Int {
        val startCalendar = getCalendar().apply { time = start }
        val endCalendar = getCalendar().apply { time = end }
        // Calendar.MONTH is 0-based on both sides, so the offset cancels; end in the same month
        // gives 1, and end one month before start gives 0.
        return (endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)) * 12 +
                endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH) + 1
    }

    /**
     * 该月天数
     */
    @JvmStatic
    fun getMonthDaysCount(year: Int, month: Int): Int {
        val calendar = getCalendar()
        // clear drops the current time so set fixes midnight of the 1st; getActualMaximum then
        // yields 29 for a leap February.
        calendar.clear()
        calendar.set(year, month - 1, 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * 月视图第一行中位于 1 号之前的上月天数
     */
    @JvmStatic
    fun getMonthViewStartDiff(year: Int, month: Int, weekStart: Int): Int {
        // Adding 7 keeps the result in 0..6: a 1st on Sunday (7) gives 6 with weekStart 1 and 0
        // with weekStart 7.
        return (weekOf(year, month, 1) - weekStart + 7) % 7
    }

    /**
     * 月视图最后一行中位于月末之后的下月天数
     */
    @JvmStatic
    fun getMonthEndDiff(year: Int, month: Int, weekStart: Int): Int {
        // A row ends the day before weekStart, wrapping: weekStart 1 gives (1+5)%7+1 = 7, and
        // weekStart 7 gives 6.
        val lastWeekDay = (weekStart + 5) % 7 + 1
        // A last day on Wednesday (3) in rows ending on Sunday (7) gives (7-3+7)%7 = 4.
        return (lastWeekDay - weekOf(year, month, getMonthDaysCount(year, month)) + 7) % 7
    }

    /**
     * 月视图显示的第一天，"yyyy-MM-dd"
     */
    @JvmStatic
    fun getMonthViewFirstDay(year: Int, month: Int, weekStart: Int): String {
        val calendar = getCalendar()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -getMonthViewStartDiff(year, month, weekStart))
        return format(calendar)
    }

    /**
     * 月视图显示的最后一天，"yyyy-MM-dd"
     */
    @JvmStatic
    fun getMonthViewLatestDay(year: Int, month: Int, weekStart: Int): String {
        val calendar = getCalendar()
        calendar.clear()
        calendar.set(year, month - 1, getMonthDaysCount(year, month))
        // The range ends with the row holding the month's last day, so it can cover fewer days
        // than the 42 cells of initCalendarForMonthView.
        calendar.add(Calendar.DAY_OF_MONTH, getMonthEndDiff(year, month, weekStart))
        return format(calendar)
    }

    /**
     * 月视图的 6 行 42 天：上月末尾几天、本月全部、下月开头几天。today 由调用方传入当天，
     * 这里的数据不区分当天，MonthView 自己判断
     */
    @JvmStatic
    fun initCalendarForMonthView(year: Int, month: Int, today: CalendarData, weekStart: Int): List<CalendarData> {
        val calendar = getCalendar()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -getMonthViewStartDiff(year, month, weekStart))
        // Six rows of seven fit any month: at most 6 padding days plus 31 days fill 37 cells, and
        // the rest come from the next month.
        val list = ArrayList<CalendarData>(42)
        for (i in 0 until 42) {
            val data = CalendarData()
            data.year = calendar.get(Calendar.YEAR)
            data.month = calendar.get(Calendar.MONTH) + 1
            data.day = calendar.get(Calendar.DAY_OF_MONTH)
            data.week = toWeek(calendar.get(Calendar.DAY_OF_WEEK))
            data.simpleDisplayName = String.format(Locale.getDefault(), "%02d月%02d日", data.month, data.day)
            list.add(data)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return list
    }

    /**
     * Calendar.DAY_OF_WEEK (1 = Sunday) to 1 = Monday … 7 = Sunday.
     */
    private fun toWeek(dayOfWeek: Int): Int {
        // Sunday (1) becomes 7; Monday (2) through Saturday (7) each shift down by one.
        return if (dayOfWeek == Calendar.SUNDAY) 7 else dayOfWeek - 1
    }

    private fun weekOf(year: Int, month: Int, day: Int): Int {
        val calendar = getCalendar()
        calendar.clear()
        calendar.set(year, month - 1, day)
        return toWeek(calendar.get(Calendar.DAY_OF_WEEK))
    }

    /**
     * Midnight of the date's local day expressed on the UTC scale, so that a day is always
     * ONE_DAY long, daylight saving changes included.
     */
    private fun startOfDayUtcMillis(date: Date): Long {
        val calendar = getCalendar()
        calendar.time = date
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utc.clear()
        utc.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        return utc.timeInMillis
    }

    private fun format(calendar: Calendar): String {
        return String.format(
            Locale.getDefault(), "%04d-%02d-%02d",
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
}
