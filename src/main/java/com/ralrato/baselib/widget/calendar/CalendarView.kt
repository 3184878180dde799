/*
 * A FrameLayout that inflates the calendar layout around a MonthViewPager and exposes that pager's
 * date queries and data setters. During construction it reads isBlockStyle. It then posts a step
 * that sets the range from CalendarConfig and moves the pager to today. Two pager events go to a
 * single OnCalendarChangeListener: a month change once paging settles, and a day selection with
 * its rest-day flag. Schedule, rest-day and order data are passed to the pager unchanged.
 */
package com.ralrato.baselib.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import cn.renlator.base.tools.util.DateUtil
import com.ralrato.base.style.R
import java.util.Date

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var mOnCalendarChangeListener: OnCalendarChangeListener? = null

    /**
     * 第一步 定义一个接口
     * callback方法
     */
    interface OnCalendarChangeListener {
        fun onMonthChange(year: Int, month: Int, day: Int)
        fun onDaySelect(year: Int, month: Int, day: Int, isRestDay: Boolean)
    }

    /**
     * Implemented by the entries of the nested lists given to updateOrderCalendar, which forwards
     * them to the pager.
     */
    interface ICalendarItem {
        fun getIStatus(): Int
        fun getIDate(): String
    }

    private lateinit var mRootView: View
    private lateinit var monthViewPager: MonthViewPager

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)
        val isBlockStyle = typedArray.getBoolean(R.styleable.CalendarView_isBlockStyle, false)
        // The attributes are recycled right after the one boolean is read.
        typedArray.recycle()
        // Inflates without attaching to the parent, then adds the view explicitly on the next
        // lines, so the root is added to this layout only once.
        mRootView = LayoutInflater.from(context).inflate(R.layout.calendar_view, this, false)
        monthViewPager = mRootView.findViewById(R.id.month_view_pager)
        addView(mRootView)
        monthViewPager.monthBlockStyle = isBlockStyle

        // Deferred with post, so the range and today's date are applied in a later message rather
        // than during construction.
        post {
            monthViewPager.updateDateRange(CalendarConfig.START_DATE, CalendarConfig.END_DATE)
            monthViewPager.initCurrentDate(Date())
        }


        monthViewPager.monthViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Reports only when scrolling goes idle, so a swipe across several pages gives one
                // callback for the page it settles on.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mOnCalendarChangeListener?.onMonthChange(
                        monthViewPager.getCurrentYear(),
                        monthViewPager.getCurrentMonth(),
                        monthViewPager.getCurrentDay()
                    )
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

            }
        })

        monthViewPager.onDayChangeListener = (object : MonthViewPager.OnDayChangeListener {
            override fun onDayChange() {
                // Sends the pager's selected date, not its current one, along with whether that
                // day is a rest day.
                mOnCalendarChangeListener?.onDaySelect(
                    monthViewPager.getSelectYear(),
                    monthViewPager.getSelectMonth(),
                    monthViewPager.getSelectDay(),
                    monthViewPager.checkIsRestDay()
                )
            }

        })
    }

    val currentDate: Date get() {
        return monthViewPager.getCurrentDate()
    }

    fun getSelectDate(): Date {
        return monthViewPager.getSelectDate()
    }

    fun checkSelectDayIsRestDay(): Boolean {
        return monthViewPager.checkIsRestDay()
    }

    fun chooseDate(year: Int, month: Int, day: Int) {
        // Zero-pads month and day, e.g. 3 and 5 become "03" and "05", to fit the yyyy-MM-dd
        // pattern. The !! throws if parsing returns null.
        val selectDate = DateUtil.date2Date(
            "$year-${String.format("%02d", month)}-${String.format("%02d", day)}", "yyyy-MM-dd"
        )!!
        monthViewPager.setCurrentDate(selectDate)
    }

    fun updateMonthSchedule(scheduleMap: Map<String, Boolean>) {
        monthViewPager.addScheduleMap(scheduleMap)
    }

    fun updateMonthRestDaySchedule(restDayList: List<Int>) {
        monthViewPager.addRestDayConfig(restDayList)
    }

    fun updateOrderCalendar(list: List<List<ICalendarItem>>?) {
        monthViewPager.addOrderCalendar(list)
    }

    /**
     *  第二步
     *  提供set方法
     */
    fun setCalendarChangeListener(onCalendarChangeListener: OnCalendarChangeListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.mOnCalendarChangeListener = onCalendarChangeListener
    }
}
