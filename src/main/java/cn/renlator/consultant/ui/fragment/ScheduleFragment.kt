/*
 * Shows a month calendar with the schedule list for the selected day. initView binds the views,
 * sets today as the selection, registers the ViewModel observers in scribe, and then requests the
 * calendar data and settings. Month changes re-request the month's schedule markers, and day
 * selections re-request that day's events. Both requests read the shared
 * chooseYear/chooseMonth/chooseDay fields. A non-empty consultantId switches to viewing another
 * consultant, which hides the add button, shows a tip and a rest-day panel, and narrows the day
 * range. onResume repeats both requests.
 */
package cn.renlator.consultant.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.base.tools.util.CalendarUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.ScheduleAdapter
import cn.renlator.consultant.arch.ScheduleViewModel
import cn.renlator.consultant.databinding.FragmentScheduleBinding
import cn.renlator.consultant.ui.dialog.ChooseAddScheduleTypeDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.model.ScheduleItemModel
import com.ralrato.baselib.ui.BaseFragment
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.RouterParametersConstant
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory
import com.ralrato.baselib.widget.DefaultItemDecoration
import com.ralrato.baselib.widget.IconFontTextView
import com.ralrato.baselib.widget.calendar.CalendarView
import java.util.Calendar

class ScheduleFragment : BaseFragment<ScheduleViewModel, FragmentScheduleBinding>() {
    private lateinit var calendarView: CalendarView
    private lateinit var tvTitle: TextView
    private lateinit var tvToday: TextView
    private lateinit var tvChooseDate: TextView
    private lateinit var rvSchedule: RecyclerView
    private lateinit var adapter: ScheduleAdapter
    private lateinit var ivAddScheduleType: ImageView
    private lateinit var viewStubScheduleTip: ViewStub
    private lateinit var viewStubRestDay: ViewStub
    private var restDayView: View? = null
    /**
     * Selected date shared by the listener and the two fetch methods; chooseMonth is 1-based
     * (January = 1), unlike java.util.Calendar's 0-based MONTH.
     */
    private var chooseYear = 0
    private var chooseMonth = 0
    private var chooseDay = 1
    private var mChooseAddScheduleTypeDialog:ChooseAddScheduleTypeDialog? = null

    /**
     * Null or empty means the user's own schedule; every request then falls back to
     * CacheUtil.get().id.
     */
    private val consultantId: String? by lazy {
        arguments?.getString("consultantId", null)
    }

    override fun getInflater():(inflater: LayoutInflater,parent: ViewGroup? ,attachToParent:Boolean)->FragmentScheduleBinding
        = FragmentScheduleBinding::inflate
    override fun initView() {
        calendarView  = findViewById(R.id.custom_calendar_view)
        tvTitle = findViewById(R.id.tv_date)
        tvToday = findViewById(R.id.tv_today)
        tvChooseDate = findViewById(R.id.tv_choose_date)
        rvSchedule = findViewById(R.id.rv_schedule)
        ivAddScheduleType = findViewById(R.id.iv_add_schedule)
        viewStubScheduleTip = findViewById(R.id.view_schedule_tip)
        viewStubRestDay = findViewById(R.id.view_stub_rest_day)

        // Only the own-schedule view offers adding entries; another consultant's view gets the
        // closable tip instead.
        if (consultantId.isNullOrEmpty()) {
            ivAddScheduleType.visibility = View.VISIBLE
        } else {
            ivAddScheduleType.visibility = View.GONE
            // A ViewStub can be inflated only once, and initView does it exactly once here.
            viewStubScheduleTip.inflate().run {
                findViewById<IconFontTextView>(R.id.iv_tip_close).setOnClickListener {
                    viewStubScheduleTip.visibility = View.GONE
                }
            }
        }

        calendarView.setCalendarChangeListener(object : CalendarView.OnCalendarChangeListener{
            // The month arrives 1-based, so it is stored directly and shown as-is in the title.
            override fun onMonthChange(year: Int, month: Int, day: Int) {
                tvTitle.text = "${year}年${month}月"
                chooseYear = year
                chooseMonth = month
                updateTodayButtonVisible()
                getCurrentMonthViewAllSchedule()
            }

            override fun onDaySelect(
                year: Int,
                month: Int,
                day: Int,
                isRestDay: Boolean
            ) {
                updateTodayButtonVisible()
                val calendar: Calendar = CalendarUtil.getCalendar()
                // Calendar.set takes a 0-based month, hence month - 1: 5 March 2024 becomes
                // set(2024, 2, 5).
                calendar[year, month - 1] = day
                chooseYear = year
                chooseMonth = month
                chooseDay = day
                // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives a 0-based index
                // into WEEK_DESC; Sunday reads index 0.
                tvChooseDate.text = "${month}月${day}日 ${CalendarUtil.WEEK_DESC[calendar[Calendar.DAY_OF_WEEK] - 1]}"
                getSelectDayAllSchedule()
            }

        })
        adapter = ScheduleAdapter()
        rvSchedule.adapter = adapter
        rvSchedule.layoutManager = LinearLayoutManager(requireContext())
        rvSchedule.addItemDecoration(DefaultItemDecoration())
        rvSchedule.edgeEffectFactory = DefaultEdgeEffectFactory()
        adapter.setEmptyView(R.layout.adapter_schedule_empty)
        // Items marked busy do nothing when tapped; otherwise the event type picks the detail
        // route, and the item id is passed as "data".
        adapter.setOnItemClickListener { ada, view, position ->
            val item: ScheduleItemModel = adapter.getItem(position)
            if (item.isBusy) return@setOnItemClickListener
            if (item.scheduleEventType == RouterParametersConstant.ScheduleEventType.BUSY_TIME) {
                ARouter.getInstance().build("/common/BUSYTIMEDETAILACTIVITY")
                    .withString("data", item.id)
                    .navigation();
            } else {
                ARouter.getInstance().build("/common/VIDEOCHATSCHEDULEACTIVITY")
                    .withString("data", item.id)
                    .navigation();
            }
        }

        // Initialises the selection to today before any calendar callback fires. This same
        // Calendar instance is captured by the Today button, so "today" is the date when the view
        // was created.
        val calendar = CalendarUtil.getCalendar()
        chooseYear = calendar[Calendar.YEAR]
        // Adds 1 to convert Calendar's 0-based month into the 1-based convention used by
        // chooseMonth.
        chooseMonth = calendar[Calendar.MONTH] + 1
        chooseDay = calendar[Calendar.DAY_OF_MONTH]
        tvTitle.text = "${calendar[Calendar.YEAR]}年${calendar[Calendar.MONTH] + 1}月"
        tvChooseDate.text = "${calendar[Calendar.MONTH] + 1}月${calendar[Calendar.DAY_OF_MONTH]}日 ${CalendarUtil.WEEK_DESC[calendar[Calendar.DAY_OF_WEEK] - 1]}"

        tvToday.setOnClickListener {
            calendarView.chooseDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
        }

        ivAddScheduleType.setOnClickListener {
            if (mChooseAddScheduleTypeDialog == null) {
                mChooseAddScheduleTypeDialog = ChooseAddScheduleTypeDialog(requireContext())
            }
            mChooseAddScheduleTypeDialog?.show()
        }

        // Observers are registered before the first requests are issued; both requests use
        // consultantId or the cached own id.
        scribe()
        mViewModel?.getMyCalendar(consultantId ?: CacheUtil.get().id)
        mViewModel?.getMyCalendarSetting(consultantId ?: CacheUtil.get().id)
    }

    fun scribe() {
        // The !! requires mViewModel and its LiveData to exist when scribe runs.
        mViewModel?.hasScheduleInTimeRange!!.observe(this){
            calendarView.updateMonthSchedule(it)
        }
        // Applies the rest days to the calendar, then re-checks whether the current selection is a
        // rest day so the panel matches.
        mViewModel?.myCalendarSetting!!.observe(this){
            calendarView.updateMonthRestDaySchedule(it.restDays)
            checkIsShowRestDay()
        }

        // Flattens the grouped single-day events and adds the multi-day events, sorts them by
        // ScheduleItemModel's natural order, and replaces the adapter contents.
        mViewModel?.daySchedule!!.observe(this){
           val list = arrayListOf<ScheduleItemModel>()
            it.normalCalendarEventDtoList?.forEach {dto->
                list.addAll(dto.calendarEventDtoList)
            }
            it.moreDaysCalendarEventDtoList?.let { list.addAll(it) }
            list.sort()
            adapter.setList(list)
        }
    }

    /**
     * Requests markers for the whole visible month grid. The day argument is fixed at 1, and the
     * bounds are padded to the start and end of day.
     */
    fun getCurrentMonthViewAllSchedule() {
        mViewModel?.hasScheduleInTimeRange(
            consultantId ?: CacheUtil.get().id,
            CalendarUtil.getMonthViewFirstDay(chooseYear, chooseMonth, 1) + " 00:00:00",
            CalendarUtil.getMonthViewLatestDay(chooseYear, chooseMonth, 1) + " 23:59:59",
            CalendarUtil.getTimeZoneId()
        )
    }

    fun getSelectDayAllSchedule() {
        // On a rest day, the list is cleared and no request is made.
        if (checkIsShowRestDay()) return
        // Another consultant's day covers 09:00:00 to 23:00:00, while the user's own day covers
        // the full day. For example, own 5 March 2024 gives "2024-03-05 00:00:00" to "2024-03-05
        // 23:59:59".
        val startTime = if (consultantId.isNullOrEmpty()) "00:00:00" else "09:00:00"
        val endTime = if (consultantId.isNullOrEmpty()) "23:59:59" else "23:00:00"
        mViewModel?.getAllScheduleInTimeRange(
            consultantId ?: CacheUtil.get().id,
            chooseYear.toString() + "-" + String.format("%02d", chooseMonth) + "-" +
                    String.format("%02d", chooseDay) + " " + startTime,
            chooseYear.toString() + "-" + String.format("%02d", chooseMonth) + "-" +
                    String.format("%02d", chooseDay) + " " + endTime,
            CalendarUtil.getTimeZoneId()
        )
    }

    /**
     * Returns true and shows the rest-day panel only when viewing another consultant and the
     * selected day is a rest day. In every other case it hides any inflated panel and returns
     * false.
     */
    private fun checkIsShowRestDay(): Boolean {
        if (!consultantId.isNullOrEmpty()) {
            if (calendarView.checkSelectDayIsRestDay()) {
                adapter.setList(arrayListOf())
                // Inflates lazily and keeps the result, because the stub cannot be inflated a
                // second time.
                if (restDayView == null) {
                    restDayView = viewStubRestDay.inflate()
                }
                restDayView?.visibility = View.VISIBLE
                return true
            }
        }
        restDayView?.visibility = View.GONE
        return false
    }

    /**
     * Hides the Today button only when the calendar's current date has the same year, month and
     * day as now; otherwise it is shown.
     */
    fun updateTodayButtonVisible() {
        val todayCalendar = CalendarUtil.getCalendar()
        val currentMonthViewDateCalendar = CalendarUtil.getCalendar().apply { time = calendarView.currentDate }
        if (currentMonthViewDateCalendar[Calendar.YEAR] == todayCalendar[Calendar.YEAR]
            && currentMonthViewDateCalendar[Calendar.MONTH] == todayCalendar[Calendar.MONTH]
            && currentMonthViewDateCalendar[Calendar.DATE] == todayCalendar[Calendar.DATE]
        ) {
            tvToday.visibility = View.GONE
        } else {
            tvToday.visibility = View.VISIBLE
        }
    }

    /**
     * Runs after initView and on every return to this screen, refreshing the month markers and the
     * selected day's list.
     */
    override fun onResume() {
        super.onResume()
        getCurrentMonthViewAllSchedule()
        getSelectDayAllSchedule()
    }
}
