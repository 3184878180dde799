/*
 * Shows a bottom dialog with three linked wheels for year, month and day, limited to a start and
 * an end date, and hands the chosen date to a subclass through onTimeChange. initView binds the
 * views and calls setSolar with today's date. setRange can later replace the limits and the shown
 * date by calling setSolar again. setSolar builds the month and day adapters for the shown date
 * and installs listeners: turning the year wheel runs setReMonth, which rebuilds the month wheel
 * and then calls setReDay, and turning the month wheel calls setReDay directly. currentYear is
 * shared state that these listeners, setCurrentDate and the submit handler read to tell whether
 * the start year, the end year or a middle year is shown.
 */
package com.ralrato.baselib.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.renlator.base.tools.util.CalendarUtil
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.contrarywind.view.WheelView
import com.ralrato.base.style.R
import java.util.Calendar

/**
 * Subclasses only have to implement onTimeChange; the layout comes from layoutId, and inflation is
 * left to BaseBottomDialog.
 */
abstract class ChooseTimeDialog(context: Context) : BaseBottomDialog(context) {

    val TAG: String = "ChooseTimeDialog"

    //默认开始年
    val DEFAULT_START_YEAR = 1900

    //默认结束年
    val DEFAULT_END_YEAR = 2100

    //默认开始月
    val DEFAULT_START_MONTH = 1

    //默认结束月
    val DEFAULT_END_MONTH = 12

    //默认开始日
    val DEFAULT_START_DAY = 1

    //默认结束日
    val DEFAULT_END_DAY = 31

    //年份
    var startYear: Int = DEFAULT_START_YEAR
    /**
     * Years are full calendar years, and setRange overwrites them.
     */
    var endYear: Int = DEFAULT_END_YEAR

    //月份
    var startMonth: Int = DEFAULT_START_MONTH
    /**
     * Month limits are stored 1-based, from 1 to 12, unlike Calendar.MONTH.
     */
    var endMonth: Int = DEFAULT_END_MONTH

    //日
    var startDay: Int = DEFAULT_START_DAY
    /**
     * setSolar can lower this field to the length of the shown month, e.g. 31 becomes 30 when the
     * end month is April, and later month changes keep the lowered value.
     */
    var endDay: Int = DEFAULT_END_DAY

    /**
     * Month numbers with 31 days; a month in neither this list nor months_little is treated as
     * February.
     */
    lateinit var months_big: Array<String>
    lateinit var months_little: Array<String>
    /**
     * Lookups call contains on month.toString(), so months must be 1-based strings: April is "4",
     * not "3".
     */
    lateinit var list_big: List<String>
    lateinit var list_little: List<String>

    /**
     * With NumericWheelAdapter(min, max), index i on a wheel shows the value min + i, so every
     * index below is a value minus the adapter's first value.
     */
    private lateinit var wv_year: WheelView
    private lateinit var wv_month: WheelView
    private lateinit var wv_day: WheelView

    private lateinit var btnSubmit: TextView
    private lateinit var btnCancel: TextView
    private lateinit var tvTimeZone: TextView

    /**
     * The year currently shown on the year wheel, kept in step by setSolar, setCurrentDate and
     * setReMonth.
     */
    private var currentYear: Int = 0

    override fun layoutId(): Int {
        return R.layout.dialog_choose_time
    }

    override fun initView(view: View) {

        // These must be filled before setSolar runs further down, because its day lookups read
        // them.
        months_big = arrayOf("1", "3", "5", "7", "8", "10", "12")
        months_little = arrayOf("4", "6", "9", "11")
        list_big = months_big.asList()
        list_little = months_little.asList()

        // Each init resets the range to 1900-01-01 through 2100-12-31, so setRange only takes
        // effect when called after initView, which also creates the wheels it uses.
        startYear = DEFAULT_START_YEAR
        startMonth = DEFAULT_START_MONTH
        startDay = DEFAULT_START_DAY

        endYear = DEFAULT_END_YEAR
        endMonth = DEFAULT_END_MONTH
        endDay = DEFAULT_END_DAY

        btnSubmit = view.findViewById(R.id.tv_deter)
        btnCancel = view.findViewById(R.id.tv_cancel)
        wv_year = view.findViewById(R.id.year_pick)
        wv_month = view.findViewById(R.id.month_pick)
        wv_day = view.findViewById(R.id.day_pick)
        tvTimeZone = view.findViewById(R.id.tv_time_zone)
        tvTimeZone.text = CalendarUtil.getTimeZoneDisplayNameAndGMT()
        // Turns wheel indices back into a 1-based date with the offsets the adapters use: in the
        // start year the months begin at startMonth, and in its first month the days begin at
        // startDay; otherwise both begin at 1. Example: range starting 2020-03-15 with 2020 shown,
        // month index 0 and day index 2 gives 2020-3-17.
        btnSubmit.setOnClickListener {
            var year = -1
            var month = -1
            var day = -1
            if (currentYear == startYear) {
                if (wv_month.currentItem + startMonth == startMonth) {
                    year = wv_year.currentItem + startYear
                    month = wv_month.currentItem + startMonth
                    day = wv_day.currentItem + startDay
                } else {
                    year = wv_year.currentItem + startYear
                    month = wv_month.currentItem + startMonth
                    day = wv_day.currentItem + 1
                }
            } else {
                year = wv_year.currentItem + startYear
                month = wv_month.currentItem + 1
                day = wv_day.currentItem + 1
            }
            // The callback runs before dismiss, while the wheels still hold the selection.
            onTimeChange(year, month, day)
            dismiss()
        }
        btnCancel.setOnClickListener { dismiss() }
        setWheelViewStyle(wv_year)
        setWheelViewStyle(wv_month)
        setWheelViewStyle(wv_day)

        wv_year.setLabel("年")
        wv_month.setLabel("月")
        wv_day.setLabel("日")
        // Calendar.MONTH is 0-based, which is the form setSolar expects.
        val now = CalendarUtil.getCalendar()
        setSolar(
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH)
        )
        setScrollEnable(false)
    }

    /**
     * Expects a full year, a 0-based month and a 1-based day. setReMonth runs twice: first to
     * build the month adapter for the new year before its index is set, then to rebuild the day
     * adapter for the chosen month before the day index is set.
     */
    fun setCurrentDate(
        year: Int,
        month: Int,
        day: Int
    ) {
        currentYear = year
        // This expects a 0-based month. With an adapter that starts at 1, index 0 is January; in
        // the start year the adapter starts at startMonth, so the index is offset by it.
        wv_year.currentItem = year - startYear
        setReMonth(wv_year.currentItem)
        // Example: startYear 2020 and startMonth 3, setCurrentDate(2020, 4, 10) puts index 4 + 1 -
        // 3 = 2 on the month wheel, which is May, and day index 9.
        wv_month.currentItem = if (year == startYear) month + 1 - startMonth else month
        setReMonth(wv_year.currentItem)
        wv_day.currentItem =
            if (year == startYear && month + 1 == startMonth) day - startDay else day - 1
    }

    /**
     * 设置选择器的显示状态
     *
     * @param wheelView 选择器实例
     */
    private fun setWheelViewStyle(wheelView: WheelView) {
        // Seven rows are visible; cyclic scrolling wraps from the last item back to the first.
        wheelView.setItemsVisibleCount(7)
        wheelView.setAlphaGradient(true)
        wheelView.setCyclic(true)
        wheelView.setDividerColor(ContextCompat.getColor(context, R.color.transparent)) //分割线颜色
        wheelView.setTextColorOut(ContextCompat.getColor(context, R.color.colorc2)) //未选中项文字颜色
        wheelView.setTextColorCenter(ContextCompat.getColor(context, R.color.color1f)) //选中项文字颜色
        wheelView.isCenterLabel(false)
    }

    // 设置可以选择的时间范围
    fun setRange(
        startCalendar: Calendar,
        endCalendar: Calendar,
        currentCalendar: Calendar
    ) {
        // Calendar.MONTH is 0-based, so one is added to match the 1-based month fields.
        startYear = startCalendar.get(Calendar.YEAR)
        startMonth = startCalendar.get(Calendar.MONTH) + 1
        startDay = startCalendar.get(Calendar.DAY_OF_MONTH)
        endYear = endCalendar.get(Calendar.YEAR)
        endMonth = endCalendar.get(Calendar.MONTH) + 1
        endDay = endCalendar.get(Calendar.DAY_OF_MONTH)
        // currentCalendar is expected to lie within the range, because setSolar finds indices by
        // subtraction such as year - startYear.
        setSolar(
            currentCalendar.get(Calendar.YEAR),
            currentCalendar.get(Calendar.MONTH),
            currentCalendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * month is 0-based and day 1-based. Sets the year wheel, picks one of four month adapters
     * depending on whether the shown year is both limits, the start year, the end year or a middle
     * year, then builds the day wheel for that month and attaches the linking listeners.
     */
    private fun setSolar(
        year: Int,
        month: Int,
        day: Int
    ) {
        this.currentYear = year
        wv_year.adapter = NumericWheelAdapter(startYear, endYear)
        wv_year.currentItem = year - startYear
        if (startYear == endYear) { //开始年等于终止年
            wv_month.adapter = NumericWheelAdapter(startMonth, endMonth)
            // Example: range 2020-03 to 2020-08, showing June (month 5), gives adapter 3..8 and
            // index 5 + 1 - 3 = 3.
            wv_month.currentItem = month + 1 - startMonth
        } else if (year == startYear) { //起始日期的月份控制
            wv_month.adapter = NumericWheelAdapter(startMonth, 12)
            wv_month.currentItem = month + 1 - startMonth
        } else if (year == endYear) { //终止日期的月份控制
            wv_month.adapter = NumericWheelAdapter(1, endMonth)
            // This adapter starts at 1, so the 0-based month is already the index.
            wv_month.currentItem = month
        } else {
            wv_month.adapter = NumericWheelAdapter(1, 12)
            wv_month.currentItem = month
        }
        // Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
        var leapFlag =
            year % 4 == 0 && year % 100 != 0 || year % 400 == 0
        // A 1-based string so it can be matched against list_big and list_little.
        val currentMonth_i: String = (month + 1).toString()
        // When the range is a single month, both day limits apply to the same wheel, and the field
        // endDay is cut to that month's length, e.g. 31 becomes 28 for February 2023.
        if (startYear == endYear && startMonth == endMonth) { //开始年月等于终止年月
            if (list_big.contains(currentMonth_i)) {
                if (endDay > 31) {
                    endDay = 31
                }
                wv_day.adapter = NumericWheelAdapter(startDay, endDay)
            } else if (list_little.contains(currentMonth_i)) {
                if (endDay > 30) {
                    endDay = 30
                }
                wv_day.adapter = NumericWheelAdapter(startDay, endDay)
            } else {
                if (leapFlag) {
                    if (endDay > 29) {
                        endDay = 29
                    }
                    wv_day.adapter = NumericWheelAdapter(startDay, endDay)
                } else {
                    if (endDay > 28) {
                        endDay = 28
                    }
                    wv_day.adapter = NumericWheelAdapter(startDay, endDay)
                }
            }
            wv_day.currentItem = day - startDay
        } else {
            // In the start month the days run from startDay to the month's end, so the index is
            // day - startDay.
            if (year == startYear && currentMonth_i == startMonth.toString()) {
                //起始日期的天数控制
                if (list_big.contains(currentMonth_i)) {
                    wv_day.adapter = NumericWheelAdapter(startDay, 31)
                } else if (list_little.contains(currentMonth_i)) {
                    wv_day.adapter = NumericWheelAdapter(startDay, 30)
                } else {
                    if (leapFlag) {
                        wv_day.adapter = NumericWheelAdapter(startDay, 29)
                    } else {
                        wv_day.adapter = NumericWheelAdapter(startDay, 28)
                    }
                }
                wv_day.currentItem = day - startDay
            } else if (year == endYear && currentMonth_i == endMonth.toString()) {
                //终止日期的天数控制
                if (list_big.contains(currentMonth_i)) {
                    // In the end month the days run from 1 to endDay, with endDay cut to the
                    // month's length and written back to the field.
                    if (endDay > 31) {
                        endDay = 31
                    }
                    wv_day.adapter = NumericWheelAdapter(1, endDay)
                } else if (list_little.contains(currentMonth_i)) {
                    if (endDay > 30) {
                        endDay = 30
                    }
                    wv_day.adapter = NumericWheelAdapter(1, endDay)
                } else {
                    if (leapFlag) {
                        if (endDay > 29) {
                            endDay = 29
                        }
                        wv_day.adapter = NumericWheelAdapter(1, endDay)
                    } else {
                        if (endDay > 28) {
                            endDay = 28
                        }
                        wv_day.adapter = NumericWheelAdapter(1, endDay)
                    }
                }
                wv_day.currentItem = day - 1
            } else {
                //计算大月小月天数
                if (list_big.contains(currentMonth_i)) {
                    // Any other month gets its full length: 31, 30, 29 or 28.
                    wv_day.adapter = NumericWheelAdapter(1, 31)
                } else if (list_little.contains(currentMonth_i)) {
                    wv_day.adapter = NumericWheelAdapter(1, 30)
                } else {
                    if (leapFlag) {
                        wv_day.adapter = NumericWheelAdapter(1, 29)
                    } else {
                        wv_day.adapter = NumericWheelAdapter(1, 28)
                    }
                }
                wv_day.currentItem = day - 1
            }
        }

        // 添加联动监听
        wv_year.setOnItemSelectedListener { index ->
            setReMonth(index)
        }
        // index + 1 is the month only for adapters that start at 1. In the start year the adapter
        // starts at startMonth, so the month is startMonth + index, e.g. startMonth 3 and index 2
        // give May. Upper limits of 31 are passed as is, and setReDay cuts them to the month's
        // length.
        wv_month.setOnItemSelectedListener { index ->
            val monthNum = index + 1
            if (startYear == endYear) { //开始年等于终止年
                if (startMonth == endMonth) {
                    setReDay(
                        currentYear,
                        startMonth + monthNum - 1, startDay, endDay, list_big, list_little
                    )
                } else if (startMonth + monthNum - 1 == startMonth) {
                    setReDay(
                        currentYear,
                        startMonth + monthNum - 1, startDay, 31, list_big, list_little
                    )
                } else if (endMonth == startMonth + monthNum - 1) {
                    setReDay(
                        currentYear,
                        startMonth + monthNum - 1, 1, endDay, list_big, list_little
                    )
                } else {
                    setReDay(
                        currentYear,
                        startMonth + monthNum - 1, 1, 31, list_big, list_little
                    )
                }
            } else if (currentYear == startYear) {
                if (startMonth + monthNum - 1 == startMonth) {
                    setReDay(
                        currentYear,
                        startMonth + monthNum - 1, startDay, 31, list_big, list_little
                    )
                } else {
                    setReDay(
                        currentYear,
                        startMonth + monthNum - 1, 1, 31, list_big, list_little
                    )
                }
            } else if (currentYear == endYear) {
                if (monthNum == endMonth) {
                    setReDay(
                        currentYear,
                        wv_month.getCurrentItem() + 1,
                        1,
                        endDay,
                        list_big,
                        list_little
                    )
                } else {
                    setReDay(
                        currentYear,
                        wv_month.getCurrentItem() + 1,
                        1,
                        31,
                        list_big,
                        list_little
                    )
                }
            } else {
                setReDay(
                    currentYear, monthNum, 1, 31, list_big,
                    list_little
                )
            }
        }
    }

    /**
     * Turns a year-wheel index into a year, stores it in currentYear and rebuilds the month
     * adapter for that year. The month index is kept rather than the month value, so in the start
     * year index 0 means startMonth. When the new adapter is shorter, the index is moved to its
     * last item, e.g. December (index 11) into an end year with endMonth 6 becomes June (index 5).
     * The day wheel is then rebuilt, starting at startDay only when the result is the start month
     * of the start year.
     */
    private fun setReMonth(index: Int) {
        val yearNum = index + startYear
        currentYear = yearNum
        var currentItem: Int = wv_month.currentItem
        if (startYear == endYear) { //开始年等于终止年
            wv_month.setAdapter(NumericWheelAdapter(startMonth, endMonth))
            if (currentItem > wv_month.adapter.itemsCount - 1) {
                currentItem = wv_month.adapter.itemsCount - 1
                wv_month.setCurrentItem(currentItem)
            }
            val monthNum: Int = currentItem + startMonth
            if (startMonth == endMonth) {
                setReDay(yearNum, monthNum, startDay, endDay, list_big, list_little)
            } else if (monthNum == startMonth) {
                setReDay(yearNum, monthNum, startDay, 31, list_big, list_little)
            } else if (monthNum == endMonth) {
                setReDay(yearNum, monthNum, 1, endDay, list_big, list_little)
            } else {
                setReDay(yearNum, monthNum, 1, 31, list_big, list_little)
            }
        } else if (yearNum == startYear) {
            wv_month.setAdapter(NumericWheelAdapter(startMonth, 12))
            if (currentItem > wv_month.adapter.itemsCount - 1) {
                currentItem = wv_month.adapter.itemsCount - 1
                wv_month.setCurrentItem(currentItem)
            }
            val monthNum: Int = currentItem + startMonth
            if (monthNum == startMonth) {
                setReDay(yearNum, monthNum, startDay, 31, list_big, list_little)
            } else {
                setReDay(yearNum, monthNum, 1, 31, list_big, list_little)
            }
        } else if (yearNum == endYear) {
            wv_month.setAdapter(NumericWheelAdapter(1, endMonth))
            if (currentItem > wv_month.adapter.itemsCount - 1) {
                currentItem = wv_month.adapter.itemsCount - 1
                wv_month.setCurrentItem(currentItem)
            }
            val monthNum: Int = currentItem + 1
            if (monthNum == endMonth) {
                setReDay(yearNum, monthNum, 1, endDay, list_big, list_little)
            } else {
                setReDay(yearNum, monthNum, 1, 31, list_big, list_little)
            }
        } else {
            // A middle year always has 12 months, so the kept index needs no cap.
            wv_month.setAdapter(NumericWheelAdapter(1, 12))
            setReDay(
                yearNum,
                wv_month.currentItem + 1,
                1, 31, list_big, list_little
            )
        }
    }

    // 按年月重建日选择器，endD 会被限制在当月的最大天数内
    private fun setReDay(
        year_num: Int,
        monthNum: Int,
        startD: Int,
        endD: Int,
        list_big: List<String>,
        list_little: List<String>
    ) {
        // A local copy: cutting it here leaves the field endDay unchanged, and the list parameters
        // likewise hide the fields of the same name.
        var endDay = endD
        // Read before the adapter is replaced so the old position can be checked against the new
        // size.
        val currentItem = wv_day.currentItem
        val leapFlag =
            year_num % 4 == 0 && year_num % 100 != 0 || year_num % 400 == 0
        if (list_big.contains(monthNum.toString())) {
            if (endDay > 31) {
                endDay = 31
            }
            wv_day.setAdapter(NumericWheelAdapter(startD, endDay))
        } else if (list_little.contains(monthNum.toString())) {
            if (endDay > 30) {
                endDay = 30
            }
            wv_day.setAdapter(NumericWheelAdapter(startD, endDay))
        } else {
            if (leapFlag) {
                if (endDay > 29) {
                    endDay = 29
                }
                wv_day.setAdapter(NumericWheelAdapter(startD, endDay))
            } else {
                if (endDay > 28) {
                    endDay = 28
                }
                wv_day.setAdapter(NumericWheelAdapter(startD, endDay))
            }
        }
        // Keeps the index inside the new adapter, e.g. day index 30 (the 31st) moving to April's
        // 1..30 becomes index 29, the 30th.
        if (currentItem > wv_day.adapter.itemsCount - 1) {
            wv_day.currentItem = wv_day.adapter.itemsCount - 1
        }
    }

    /**
     * The safe call leaves the title unchanged when no view with that id is found.
     */
    fun setTitleText(text: String?) {
        val dateToday = findViewById<TextView>(R.id.tv_title)
        dateToday?.text = text
    }

    /**
     * 回调接口
     */
    abstract fun onTimeChange(
        year: Int,
        month: Int,
        day: Int
    )
}
