/*
 * A bottom dialog for picking a schedule's start and end time with one set of date, hour and
 * minute wheels that edits whichever time isChooseStartTime selects. Every wheel change goes
 * through updateSelectTime, which rebuilds the chosen string from the wheel positions, refreshes
 * the labels, runs checkTime and recolours the labels. Each show() first calls
 * updateNormalChooseTime to fill in defaults from the current time, and that needs initView to
 * have built the wheels and set rangeStartDate. Both times are kept as "yyyy-MM-dd HH:mm:ss"
 * strings and parsed again on every check, and the confirm button passes them to onChooseTimeRange
 * only when checkTime returns 0.
 */
package cn.renlator.consultant.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.util.CalendarData
import cn.renlator.base.tools.util.CalendarUtil
import cn.renlator.base.tools.util.DateUtil
import cn.renlator.consultant.R
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.ralrato.baselib.dialog.BaseBottomDialog
import com.ralrato.baselib.utils.ScheduleTimeRangeConfig
import com.ralrato.baselib.utils.ToastUtils
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

/**
 * Subclasses only implement onChooseTimeRange, which is called both on every show with the default
 * range and on a confirmed, validated range.
 */
abstract class ChooseScheduleTimeDialog(context: Context) : BaseBottomDialog(context) {

    private val TAG get() = ChooseScheduleTimeDialog::class.java.simpleName


    private lateinit var tvCancel: TextView

    private lateinit var tvDeter: TextView
    private lateinit var tvStartTime: TextView
    private lateinit var tvEndTime: TextView
    private lateinit var tvTimeZone: TextView

    private lateinit var datePicker: WheelView
    private lateinit var hourPicker: WheelView
    private lateinit var minutesPicker: WheelView

    /**
     * When false, taps on the start label are ignored, the start label is drawn grey and the
     * wheels are switched to the end time on show.
     */
    var isEnableChooseStartTime: Boolean = true

    /**
     * When false, taps on the end label are ignored and the end label is drawn grey on show.
     */
    var isEnableChooseEndTime: Boolean = true

    /**
     * True means the wheels write choosedStartTime, false means choosedEndTime; while true,
     * updateTimeRange shows no duration hint.
     */
    var isChooseStartTime: Boolean = true
    private lateinit var tvChooseTimeRange: TextView

    /**
     * Date wheel index 0; setDatePick sets it to one year before now, and every day offset used to
     * position or read the date wheel is measured from it.
     */
    private lateinit var rangeStartDate: Date
    private lateinit var rangeEndDate: Date

    /**
     * Supplies the default offset from now, the default duration, the allowed distance of the
     * start from now and the allowed duration range used by checkTime.
     */
    var scheduleTimeRangeConfig = ScheduleTimeRangeConfig.RESERVE_SCHEDULE_TIME_CONFIG

    /**
     * Must be assigned before checkTime or updateTimeRange parse them with a non-null assertion;
     * updateNormalChooseTime does this on each show.
     */
    private lateinit var choosedStartTime: String
    private lateinit var choosedEndTime: String

    abstract fun onChooseTimeRange(startTime: String, endTime: String)

    override fun initView(view: View) {

        setScrollEnable(false)

        // Each lookup is asserted non-null, so the layout from layoutId must contain every one of
        // these ids or initView throws.
        tvCancel = findViewById<TextView>(R.id.tv_cancel)!!

        tvDeter = findViewById<TextView>(R.id.tv_deter)!!
        tvStartTime = findViewById<TextView>(R.id.tv_start_time)!!
        tvEndTime = findViewById<TextView>(R.id.tv_end_time)!!
        tvTimeZone = findViewById<TextView>(R.id.tv_time_zone)!!
        datePicker = findViewById<WheelView>(R.id.date_pick)!!
        hourPicker = findViewById<WheelView>(R.id.time_hour_pick)!!
        minutesPicker = findViewById<WheelView>(R.id.time_minutes_pick)!!
        tvChooseTimeRange = findViewById<TextView>(R.id.tv_time_range)!!

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvDeter.setOnClickListener {
            // Checks run in a fixed order and only the first failure is reported; each failure
            // shows a toast and keeps the dialog open, and only a result of 0 calls back and
            // dismisses.
            val checkTimeResult = checkTime()
            when (checkTimeResult) {
                -5 -> {
                    // The maximum duration is shown in hours with trailing zeros stripped, for
                    // example 240 minutes gives "4" and 90 minutes gives "1.5".
                    ToastUtils.showLong(context.getString(R.string.schedule_time_minutes_hours_range_over_format).format(scheduleTimeRangeConfig.mMinTimeRangeMinutes, BigDecimal(scheduleTimeRangeConfig.mMaxTimeRangeMinutes/60.0).stripTrailingZeros().toPlainString()))
                }
                -4 -> {
                    // The -4 failure concerns the start's distance from now, so the start label is
                    // turned red.
                    tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.colorff3e32))
                    ToastUtils.showLong(context.getString(R.string.reserve_schedule_time_before_error_format).format(scheduleTimeRangeConfig.mMinAfterCurrentTimeMinutes))
                }
                -3 -> ToastUtils.showLong(context.getString(R.string.schedule_time_over_error))
                -2 -> {
                    ToastUtils.showLong(context.getString(R.string.schedule_start_time_cant_before_current_time))
                    tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.colorff3e32))
                }
                -1 -> {
                    ToastUtils.showLong(context.getString(R.string.schedule_endtime_cant_before_start_time))
                }
                0 -> {
                    onChooseTimeRange(choosedStartTime,choosedEndTime)
                    dismiss()
                }
            }
        }

        tvTimeZone.text = CalendarUtil.getTimeZoneDisplayNameAndGMT()

        // Adapters and rangeStartDate must exist before show() positions the wheels, so this setup
        // runs here rather than in updateNormalChooseTime.
        initWheelViewConfig(datePicker)
        initWheelViewConfig(hourPicker)
        initWheelViewConfig(minutesPicker)
        setDatePick()
        setHourPick()
        setMinutes()

        // 1.选择开始时间
        tvStartTime.setOnClickListener {
            // Switching to the start resets it to the end minus mNormalTimeRange and moves the
            // wheels there, so any earlier start choice is replaced.
            if(!isEnableChooseStartTime){
                return@setOnClickListener
            }
            isChooseStartTime = true
            tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.theme_txt_color))
            if (isEnableChooseEndTime) {
                tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.color1f))
            }
            updateTimeRange()
            updateStartTimeByEndTime()
        }

        // 2.选择结束时间
        tvEndTime.setOnClickListener {
            // Switching to the end resets it to the start plus mNormalTimeRange and moves the
            // wheels there.
            if(!isEnableChooseEndTime){
                return@setOnClickListener
            }
            isChooseStartTime = false
            if (isEnableChooseStartTime) {
                tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.color1f))
            }
            tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.theme_txt_color))
            updateTimeRange()
            updatePositionEndTimeByStartTime()
        }
    }

    /**
     * 更新普通默认时间
     */
    fun updateNormalChooseTime() {
        // Start defaults to now plus mAfterCurrentTimeMinutes, for example 10:20 with 30 gives
        // 10:50; a value of 0 or less leaves it at now.
        val selectCalendar = CalendarUtil.getCalendar()
        if (scheduleTimeRangeConfig.mAfterCurrentTimeMinutes > 0) {
            selectCalendar.add(Calendar.MINUTE, scheduleTimeRangeConfig.mAfterCurrentTimeMinutes)
        }

        // With the start locked, the wheels are placed on the end time instead.
        if (!isEnableChooseStartTime) isChooseStartTime = false
        if (isChooseStartTime) {
            // Date index is the day offset from rangeStartDate, while hour and minute indices
            // equal their values because those wheels list 0..23 and 0..59.
            val dayOffset = CalendarUtil.getDayOffsetNoMonthDiff(rangeStartDate, selectCalendar.time)
            datePicker.setCurrentItem(dayOffset)

            val hour = selectCalendar.get(Calendar.HOUR_OF_DAY)
            hourPicker.setCurrentItem(hour)

            val minutes = selectCalendar.get(Calendar.MINUTE)
            minutesPicker.setCurrentItem(minutes)

            tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.theme_txt_color))
            if (isEnableChooseEndTime) {
                tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.color1f))
            }
        }

        // 选择开始时间
        val startTime = selectCalendar.time.time / 1000
        tvStartTime.text = "${DateUtil.getFormatTime(startTime, "HH:mm")}\n${DateUtil.getFormatTime(startTime, "MM月dd日")}"
        // The start gets seconds 59 and the end 00, so a 10:50:59 start and an 11:50:00 end differ
        // by 3541 seconds, which getTimeRangeMinutes rounds up to 60 minutes.
        choosedStartTime = "${DateUtil.getFormatTime(startTime, "yyyy-MM-dd HH:mm")}:59"

        // Default end is the start plus mNormalTimeRange.
        selectCalendar.add(Calendar.MINUTE, scheduleTimeRangeConfig.mNormalTimeRange)

        // 选择结束时间
        val endTime = selectCalendar.time.time / 1000
        tvEndTime.text = "${DateUtil.getFormatTime(endTime, "HH:mm")}\n${DateUtil.getFormatTime(endTime, "MM月dd日")}"
        choosedEndTime = "${DateUtil.getFormatTime(endTime, "yyyy-MM-dd HH:mm")}:00"

        if (!isChooseStartTime) {
            val dayOffset = CalendarUtil.getDayOffsetNoMonthDiff(rangeStartDate, selectCalendar.time)
            datePicker.setCurrentItem(dayOffset)

            val hour = selectCalendar.get(Calendar.HOUR_OF_DAY)
            hourPicker.setCurrentItem(hour)

            val minutes = selectCalendar.get(Calendar.MINUTE)
            minutesPicker.setCurrentItem(minutes)

            if (isEnableChooseStartTime) {
                tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.color1f))
            }
            tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.theme_txt_color))
        }

        // A locked start always ends up grey, with the end highlighted and the wheels editing the
        // end.
        if (!isEnableChooseStartTime) {
            tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.color99))
            tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.theme_txt_color))
            isChooseStartTime = false
        }

        if (!isEnableChooseEndTime) {
            tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.color99))
        }

        updateTimeRange()
        // The callback fires here on every show, before the user confirms and without checkTime
        // being run.
        onChooseTimeRange(choosedStartTime,choosedEndTime)
    }

    /**
     * 选择结束时间后,更新开始时间
     */
    fun updateStartTimeByEndTime() {
        // Parses the current end and steps back mNormalTimeRange minutes to get a new start, then
        // moves all three wheels to it.
        val selectCalendar = CalendarUtil.getCalendar()
        selectCalendar.time = DateUtil.date2Date(choosedEndTime, "yyyy-MM-dd HH:mm:ss")
        selectCalendar.add(Calendar.MINUTE, -scheduleTimeRangeConfig.mNormalTimeRange)

        val dayOffset = CalendarUtil.getDayOffsetNoMonthDiff(rangeStartDate, selectCalendar.time)
        datePicker.setCurrentItem(dayOffset)

        val hour = selectCalendar.get(Calendar.HOUR_OF_DAY)
        hourPicker.setCurrentItem(hour)

        val minutes = selectCalendar.get(Calendar.MINUTE)
        minutesPicker.setCurrentItem(minutes)

        val startTime = selectCalendar.time.time / 1000
        tvStartTime.text = "${DateUtil.getFormatTime(startTime, "HH:mm")}\n${DateUtil.getFormatTime(startTime, "MM月dd日")}"
        // Seconds come from the parsed end, so the new start ends in :00 rather than the :59 that
        // getSelectTime produces.
        choosedStartTime = "${DateUtil.getFormatTime(startTime, "yyyy-MM-dd HH:mm:ss")}"
    }

    /**
     * 选择开始时间后,更新结束时间
     */
    fun updatePositionEndTimeByStartTime() {
        // Parses the current start and adds mNormalTimeRange minutes to get a new end, then moves
        // all three wheels to it.
        val selectCalendar = CalendarUtil.getCalendar()
        selectCalendar.time = DateUtil.date2Date(choosedStartTime, "yyyy-MM-dd HH:mm:ss")
        selectCalendar.add(Calendar.MINUTE, scheduleTimeRangeConfig.mNormalTimeRange)

        val dayOffset = CalendarUtil.getDayOffsetNoMonthDiff(rangeStartDate, selectCalendar.time)
        datePicker.setCurrentItem(dayOffset)

        val hour = selectCalendar.get(Calendar.HOUR_OF_DAY)
        hourPicker.setCurrentItem(hour)

        val minutes = selectCalendar.get(Calendar.MINUTE)
        minutesPicker.setCurrentItem(minutes)

        val endTime = selectCalendar.time.time / 1000
        tvEndTime.text = "${DateUtil.getFormatTime(endTime, "HH:mm")}\n${DateUtil.getFormatTime(endTime, "MM月dd日")}"
        choosedEndTime = "${DateUtil.getFormatTime(endTime, "yyyy-MM-dd HH:mm:ss")}"
    }

    /**
     * 选择开始时间后,更新结束时间
     */
    fun updateEndTimeByStartTime() {
        // Same end calculation as above but the wheels are left alone, so updateSelectTime can use
        // it while the wheels still show the start.
        val calendar = CalendarUtil.getCalendar()
        calendar.time = DateUtil.date2Date(choosedStartTime, "yyyy-MM-dd HH:mm:ss")
        calendar.add(Calendar.MINUTE, scheduleTimeRangeConfig.mNormalTimeRange)
        val endTime = calendar.time.time / 1000
        tvEndTime.text = "${DateUtil.getFormatTime(endTime, "HH:mm")}\n${DateUtil.getFormatTime(endTime, "MM月dd日")}"
        choosedEndTime = "${DateUtil.getFormatTime(endTime, "yyyy-MM-dd HH:mm:ss")}"
    }

    /**
     * Defaults are recalculated on every show, replacing whatever was picked before.
     */
    override fun show() {
        updateNormalChooseTime()
        super.show()
    }

    private fun setDatePick() {
        // The selectable range runs from one year before now to one year after now.
        val calendar = CalendarUtil.getCalendar()
        calendar.add(Calendar.YEAR, -1) // 上年
        rangeStartDate = calendar.time
        calendar.add(Calendar.YEAR, 2) // 下年
        rangeEndDate = calendar.time
        Logger.d(
            TAG,
            "setDatePick\t ${DateUtil.getFormatTime(
                rangeStartDate.time / 1000,
                "yyyy-MM-dd HH:mm:ss"
            )}\t ${DateUtil.getFormatTime(rangeEndDate.time / 1000, "yyyy-MM-dd HH:mm:ss")}"
        )

        // 可选日期范围 差值天数
        val availableDays = CalendarUtil.getDaysInRange(rangeStartDate, rangeEndDate)
        // 可选日期范围
        val availableDatas = mutableListOf<CalendarData>()
        // Entry i is the date i days after rangeStartDate, so a wheel index and a day offset mean
        // the same thing, and getSelectTime relies on this.
        for (index in 0 until availableDays) {
            val date = CalendarUtil.getDateByOffsetNoMonthStartDiff(rangeStartDate, index)
            val calendarData = CalendarUtil.getCalendar()
            calendarData.time = date
            val data = CalendarData().apply {
                year = calendarData.get(Calendar.YEAR)
                month = calendarData.get(Calendar.MONTH) + 1 // Calendar 月份从0开始
                day = calendarData.get(Calendar.DATE)
                simpleDisplayName = DateUtil.getFormatTime(date.time / 1000, "MM月dd日")
            }
            availableDatas.add(data)
        }

        // Serves the prebuilt list, with the count taken from the same availableDays that sized
        // it.
        datePicker.adapter = object : WheelAdapter<CalendarData> {
            override fun getItemsCount(): Int {
                return availableDays
            }

            override fun getItem(index: Int): CalendarData {
                return availableDatas.get(index)
            }

            override fun indexOf(o: CalendarData): Int {
                return availableDatas.indexOf(o)
            }
        }

        // Any change on any wheel re-reads all three wheels through updateSelectTime.
        datePicker.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                updateSelectTime()
            }
        })

    }


    private fun setHourPick() {
        val hours = mutableListOf<Int>()
        // Items are 0..23, so the hour wheel's index is the hour itself.
        for (index in 0 until 24) {
            hours.add(index)
        }
        hourPicker.adapter = ArrayWheelAdapter(hours)
        hourPicker.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                updateSelectTime()
            }
        })
    }

    private fun setMinutes() {
        val minutes = mutableListOf<Int>()
        // Items are 0..59, so the minute wheel's index is the minute itself.
        for (index in 0 until 60) {
            minutes.add(index)
        }
        minutesPicker.adapter = ArrayWheelAdapter(minutes)
        minutesPicker.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                updateSelectTime()
            }
        })
    }

    /***
     * 配置WheelView属性
     */
    private fun initWheelViewConfig(wheelTime: WheelView) {
        wheelTime.setItemsVisibleCount(7)
        wheelTime.setAlphaGradient(true)
        // Wheels wrap independently, so scrolling the hour past 23 back to 0 leaves the date wheel
        // where it was.
        wheelTime.setCyclic(true) // 是否循环滚动
        wheelTime.setDividerColor(ContextCompat.getColor(context, R.color.transparent))
        wheelTime.setTextColorOut(ContextCompat.getColor(context, R.color.colorc2))
        wheelTime.setTextColorCenter(ContextCompat.getColor(context, R.color.color1f))
        wheelTime.isCenterLabel(true)
    }


    /**
     * 选择日期，更新当前选择的日期时间戳
     */
    fun updateSelectTime() {
        // Editing the start also moves the end to the start plus mNormalTimeRange without moving
        // the wheels, while editing the end leaves the start unchanged.
        if (isChooseStartTime) {
            choosedStartTime = getSelectTime()
            val calendar = DateUtil.date2Date(choosedStartTime, "yyyy-MM-dd HH:mm:ss")!!
            val startMillis = calendar.time / 1000
            tvStartTime.text =
                "${DateUtil.getFormatTime(
                    startMillis,
                    "HH:mm"
                )}\n${DateUtil.getFormatTime(startMillis, "MM月dd日")}"
            updateEndTimeByStartTime()
        } else {
            choosedEndTime = getSelectTime()
            val calendar = DateUtil.date2Date(choosedEndTime, "yyyy-MM-dd HH:mm:ss")!!
            val endMillis = calendar.time / 1000
            tvEndTime.text =
                "${DateUtil.getFormatTime(endMillis, "HH:mm")}\n${DateUtil.getFormatTime(
                    endMillis,
                    "MM月dd日"
                )}"
        }

        // On success the label being edited is highlighted; on failure the edited label turns red,
        // except that while editing the end a -3 or -4 result marks the start, since those results
        // concern the start's distance from now.
        val checkTimeResult = checkTime()
        // 验证正常
        if (checkTimeResult == 0) {
            if (isChooseStartTime && isEnableChooseStartTime) {
                tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.theme_txt_color))
                if (isEnableChooseEndTime) {
                    tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.color1f))
                }
            } else if (!isChooseStartTime && isEnableChooseEndTime) {
                tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.theme_txt_color))
                if (isEnableChooseStartTime) {
                    tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.color1f))
                }
            }
        } else {
            if (isChooseStartTime) {
                tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.colorff3e32))
            } else {
                if (checkTimeResult == -4 || checkTimeResult == -3) {
                    tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.colorff3e32))
                } else {
                    tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.colorff3e32))
                }
            }
        }
        updateTimeRange()
    }

    /**
     * 获取选择的时间
     */
    fun getSelectTime(): String {
        // The date comes from the date wheel's day offset and the hour and minute straight from
        // the wheel indices.
        val date = CalendarUtil.getDateByOffsetNoMonthStartDiff(
            rangeStartDate,
            datePicker.currentItem
        ) //得到当月那天的日期
        val currentHour = hourPicker.currentItem
        val currentMinutes = minutesPicker.currentItem

        // Example: hour index 9 and minute index 5 give "<date> 09:05:59".
        return "${DateUtil.getFormatTime(date.time / 1000, "yyyy-MM-dd")} ${String.format(
            "%02d",
            currentHour
        )}:${String.format("%02d", currentMinutes)}:59"
    }

    /**
     * 检查时间范围  返回值0：通过，-1 开始时间大于结束时间 -3 开始时间超过预约范围
     * -4 开始时间不足间隔时间（离当前） -5 时长范围不满足
     */
    fun checkTime(): Int {
        Logger.e(
            TAG,
            "checkTime \t $choosedStartTime\t$choosedEndTime"
        )
        // The current time is the reference for the start-distance checks below.
        val selectCalendar = CalendarUtil.getCalendar()
        val checkStartTime = DateUtil.date2Date(choosedStartTime, "yyyy-MM-dd HH:mm:ss")!!
        val checkEndTime = DateUtil.date2Date(choosedEndTime, "yyyy-MM-dd HH:mm:ss")!!

        // 结束时间需大于开始时间
        if (!checkEndTime.after(checkStartTime)) {
            Logger.e(TAG, "开始时间大于结束时间")
            return -1
        }
        // Minutes from now to the start, rounded up, for example now 10:20:30 and start 10:50:59
        // give 31; a start in the past gives zero or less.
        val timeRangeMinutes = getTimeRangeMinutes(checkStartTime.time, selectCalendar.timeInMillis)
        // 开始时间超过预约范围
        if (scheduleTimeRangeConfig.mMaxAfterCurrentTimeMinutes > 0 && timeRangeMinutes > scheduleTimeRangeConfig.mMaxAfterCurrentTimeMinutes) {
            Logger.e(TAG, "开始时间超过了当前时间 $timeRangeMinutes")
            return -3
        }
        // 开始时间不足间隔时间（离当前）
        if (scheduleTimeRangeConfig.mMinAfterCurrentTimeMinutes > 0 && timeRangeMinutes < scheduleTimeRangeConfig.mMinAfterCurrentTimeMinutes) {
            Logger.e(TAG, "开始时间不够超过当前时间 $timeRangeMinutes")
            return -4
        }

        // Both duration limits are always applied, for example a 60-minute duration fails when
        // mMaxTimeRangeMinutes is 30.
        val durationMinutes = getTimeRangeMinutes(checkEndTime.time, checkStartTime.time)
        if (durationMinutes < scheduleTimeRangeConfig.mMinTimeRangeMinutes || durationMinutes > scheduleTimeRangeConfig.mMaxTimeRangeMinutes) {
            Logger.e(TAG, "时长范围不满足 $durationMinutes")
            return -5
        }

        return 0
    }


    /**
     * 更新选择的时间范围提示
     */
    fun updateTimeRange() {
        // Cleared first so that no old hint is left showing while the start is being edited or
        // when no rule matches.
        tvChooseTimeRange.text = ""
        if (isChooseStartTime) {
            return
        }
        var timeRange = ""
        val checkStartTime = DateUtil.date2Date(choosedStartTime, "yyyy-MM-dd HH:mm:ss")!!
        val checkEndTime = DateUtil.date2Date(choosedEndTime, "yyyy-MM-dd HH:mm:ss")!!
        val timeRangeMinutes = getTimeRangeMinutes(checkEndTime.time, checkStartTime.time)
        // Under an hour the hint shows only for 50 minutes or a multiple of 30, for example
        // "(30分钟)".
        if (timeRangeMinutes < 60) {
            if (timeRangeMinutes == 50) {
                timeRange = "(50分钟)"
            } else if (timeRangeMinutes % 30 == 0) {
                timeRange = "(${timeRangeMinutes}分钟)"
            }
        } else {
            // From an hour up, the hint shows only for multiples of 30 up to 240 minutes with the
            // busy config or up to 90 otherwise, so 90 gives "(1.5小时)" and 120 with the default
            // config gives nothing.
            val shouldShow: Boolean = if (scheduleTimeRangeConfig == ScheduleTimeRangeConfig.BUSY_TIME_SCHEDULE_TIME_CONFIG) {
                timeRangeMinutes <= 240
            } else {
                timeRangeMinutes <= 90
            }
            if (timeRangeMinutes % 30 == 0 && shouldShow) {
                timeRange =
                    "(${BigDecimal(timeRangeMinutes / 60.0).stripTrailingZeros().toPlainString()}小时)"
            }
        }

        tvChooseTimeRange.text = timeRange
    }

    /**
     * 获取时间段内分钟差，不足一分钟按一分钟计
     */
    fun getTimeRangeMinutes(endTime: Long, startTime: Long): Int {
        // The value here is in seconds despite its name; the millisecond remainder is dropped by
        // integer division.
        val diffMinutes = (endTime - startTime) / (1000)
        // Adding 59 before dividing rounds up, so 3541 seconds gives 60 and 61 seconds gives 2;
        // small negative spans such as -30 seconds give 0.
        return diffMinutes.plus(59).div(60).toInt()
    }

    /**
     * The layout must provide every view id that initView looks up.
     */
    override fun layoutId(): Int {
        return R.layout.dialog_choose_schedule_time
    }


}
