/*
 * Shows a paged month calendar. A ViewPager2 inside this FrameLayout has one page per month of the
 * range set by updateDateRange. Each page's MonthView is filled from generateDate, which builds
 * and caches a whole-week day grid for the year and month worked out from the page position. The
 * selected day is kept in the adapter's chooseDate and is set by initCurrentDate, setCurrentDate
 * or a tap on a day, and each of these calls onDayChangeListener. updateDateRange must run before
 * the date setters, because page indices are counted from mStartYear and mStartMonth.
 */
package com.ralrato.baselib.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.util.CalendarData
import cn.renlator.base.tools.util.CalendarUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.base.style.R
import com.ralrato.baselib.utils.QMUIDisplayHelper
import java.util.Calendar
import java.util.Date

class MonthViewPager : FrameLayout {
    val TAG = "MonthViewPager"
    /**
     * Gap in dp between grid rows, used by updateHeight.
     */
    val mPaddingBottom = 10
    /**
     * Height in dp of one grid row, used by updateHeight.
     */
    val mItemHeight = 36

    // 传入的时间最大范围
    var mStartYear = 0
    /**
     * Zero-based like Calendar.MONTH, so page offsets can be added to it directly.
     */
    var mStartMonth = 0
    var mStartDate = Date()
    var mEndYear = 0
    var mEndMonth = 0
    var mEndDate = Date()

    /**
     * Page count of the adapter, taken from CalendarUtil.getMonthsInRange.
     */
    var sizeMonth = 0 //时间范围内包含的月份

    var onDayChangeListener: OnDayChangeListener? = null
    var monthViewPager: ViewPager2 //日历os滚动容器
    var monthViewPagerAdapter: MonthPagerAdapter //匹配容器的adapter

    /**
     * Page that held the last selection, so a tap on another page can rebind only that old page to
     * clear its highlight.
     */
    var chooseDatePrePosition = 0 //查找上一次选择日期时的 option,加速布局处理
    /**
     * Last height applied by updateHeight, so an unchanged height skips requestLayout.
     */
    var preHeight = 0


    /**
     * Cache of month grids keyed "year-month". Keys depend only on the year and month, so entries
     * stay valid after the range changes.
     */
    private val monthViewMap: LinkedHashMap<String, List<CalendarData>> = LinkedHashMap(64)
    /**
     * Last ViewPager2 scroll state: 0 idle, 2 settling.
     */
    private var mViewPagerState: Int = 0 // 当前viewPager 状态

    /**
     * Passed to each MonthView through setBlockStyle on every bind.
     */
    var monthBlockStyle = false  // 月视图

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        monthViewPager = ViewPager2(context)
        monthViewPagerAdapter = MonthPagerAdapter()
        monthViewPager.adapter = monthViewPagerAdapter

        // offscreenPageLimit is applied after a 100 ms delay, not during construction.
        monthViewPager.postDelayed({
            monthViewPager.offscreenPageLimit = 3
        }, 100)

        monthViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                mViewPagerState = state
                Logger.d(TAG, "onPageScrollStateChanged $state")
                // Once scrolling settles (SCROLL_STATE_IDLE), the pager is resized to fit the row
                // count of the month now shown.
                if (state == 0) {
                    updateHeight()
                }
            }
        })

        this.addView(monthViewPager)
    }

    fun updateHeight() {
        // Rows are size / 7 and each has an item height, with one gap between neighbouring rows.
        // For 6 rows this is 6 × 36 + 5 × 10 = 266 dp, converted to pixels.
        val gridList = generateDate(monthViewPager.currentItem)
        val viewHeight: Int =
            gridList.size / 7 * QMUIDisplayHelper.dpToPx(mItemHeight) + (gridList.size / 7 - 1) * QMUIDisplayHelper.dpToPx(
                mPaddingBottom
            )

        if (preHeight == viewHeight) {
            return
        }
        monthViewPager.layoutParams.height = viewHeight
        preHeight = viewHeight
        requestLayout()
    }

    /**
     * 对外设置时间范围
     */
    fun updateDateRange(startDate: Date, endDate: Date) {
        // Throws if the end is before the start; an equal start and end are accepted.
        if (endDate.before(startDate)) {
            throw Exception("endDate cant before startDate")
        }
        mStartDate = startDate
        mEndDate = endDate
        CalendarUtil.getCalendar().let {
            it.time = startDate
            mStartYear = it.get(Calendar.YEAR)
            mStartMonth = it.get(Calendar.MONTH)
        }

        CalendarUtil.getCalendar().let {
            it.time = endDate
            mEndYear = it.get(Calendar.YEAR)
            mEndMonth = it.get(Calendar.MONTH)
        }
        sizeMonth = CalendarUtil.getMonthsInRange(startDate, endDate)
        // Rebinds every page, because the page count and month offsets both change.
        monthViewPagerAdapter.notifyDataSetChanged()
    }

    /**
     * 对外设置显示现在日期
     */
    fun initCurrentDate(currentDate: Date) {
        CalendarUtil.getCalendar().let {
            it.time = currentDate
            val currentYear = it.get(Calendar.YEAR)
            val currentMonth = it.get(Calendar.MONTH)
            // Month offset from the range start. With start month index 10 of year Y, month index
            // 1 of year Y + 1 gives 12 − 9 = 3.
            val currentItem = ((currentYear - mStartYear) * 12 - (mStartMonth - currentMonth))
            val selectDate = CalendarData()
            selectDate.year = currentYear
            selectDate.month = currentMonth + 1
            selectDate.day = it.get(Calendar.DAY_OF_MONTH)
            // Turns Calendar's Sunday = 1 … Saturday = 7 into Monday = 1 … Sunday = 7.
            it.get(Calendar.DAY_OF_WEEK).let { index ->
                selectDate.week = if (index == 1) 7 else index - 1
            }
            // A date outside the range still becomes chooseDate, but the pager stays on its
            // current page.
            if (currentItem in 0 until sizeMonth) {
                chooseDatePrePosition = currentItem
                //选择时间不在范围内不滚动
                monthViewPager.setCurrentItem(currentItem, false)
            }
            monthViewPagerAdapter.chooseDate = selectDate
            monthViewPagerAdapter.notifyDataSetChanged()
            onDayChangeListener?.onDayChange()
        }
    }


    /**
     * 对外设置显示现在日期
     */
    fun setCurrentDate(currentDate: Date) {
        CalendarUtil.getCalendar().let {
            it.time = currentDate
            val currentYear = it.get(Calendar.YEAR)
            val currentMonth = it.get(Calendar.MONTH)
            // Same offset and week math as initCurrentDate; the only difference is the animated
            // scroll below.
            val currentItem = ((currentYear - mStartYear) * 12 - (mStartMonth - currentMonth))
            val selectDate = CalendarData()
            selectDate.year = currentYear
            selectDate.month = currentMonth + 1
            selectDate.day = it.get(Calendar.DAY_OF_MONTH)
            it.get(Calendar.DAY_OF_WEEK).let { index ->
                selectDate.week = if (index == 1) 7 else index - 1
            }
            if (currentItem in 0 until sizeMonth) {
                chooseDatePrePosition = currentItem
                //选择时间不在范围内不滚动
                monthViewPager.setCurrentItem(currentItem, true)
            }
            monthViewPagerAdapter.chooseDate = selectDate
            monthViewPagerAdapter.notifyDataSetChanged()
            onDayChangeListener?.onDayChange()
        }
    }

    /**
     * 对外获取当前显示日期
     */
    fun getCurrentDate(): Date {
        // Returns the selected day if it falls in the month on screen, otherwise the 1st of that
        // month. Throws if chooseDate was never set.
        CalendarUtil.getCalendar().let {
            val month = getCurrentMonth()
            val year = getCurrentYear()
            monthViewPagerAdapter.chooseDate!!.let { selectData ->
                if (selectData.month == month && selectData.year == year) {
                    it.set(year, month - 1, selectData.day)
                } else {
                    it.set(year, month - 1, 1)
                }
                return it.time
            }
        }
    }

    /**
     * Throws until a day has been chosen through a setter or a tap.
     */
    fun getSelectDate(): Date {
        CalendarUtil.getCalendar().let { it ->
            monthViewPagerAdapter.chooseDate!!.let { selectDate ->
                it.set(selectDate.year, selectDate.month - 1, selectDate.day)
                return it.time
            }
        }
    }

    fun getCurrentMonth(): Int {
        // With mStartMonth = 10, page 3 gives (13 % 12) + 1 = 2, and getCurrentYear gives 13 / 12
        // + mStartYear = mStartYear + 1.
        return (this.monthViewPager.currentItem + mStartMonth) % 12 + 1
    }

    fun getCurrentYear(): Int {
        return (this.monthViewPager.currentItem + mStartMonth) / 12 + mStartYear + 0
    }

    fun getCurrentDay(): Int {
        // Falls back to day 1 when nothing is selected yet.
        val seldata = monthViewPagerAdapter.chooseDate ?: return 1
        return seldata.day
    }

    fun getSelectMonth(): Int {
        return monthViewPagerAdapter.chooseDate!!.month
    }

    fun getSelectYear(): Int {
        return monthViewPagerAdapter.chooseDate!!.year
    }

    fun getSelectDay(): Int {
        return monthViewPagerAdapter.chooseDate!!.day
    }

    /**
     * Offset-to-month math that getCurrentMonth uses, for any page position.
     */
    fun getMonthByOffset(offset: Int): Int {
        return (offset + mStartMonth) % 12 + 1
    }

    fun getYearByOffset(offset: Int): Int {
        return (offset + mStartMonth) / 12 + mStartYear + 0
    }


    /**
     * 获取月视图数据
     */
    fun generateDate(position: Int): List<CalendarData> {
        val month = getMonthByOffset(position)
        val year = getYearByOffset(position)
        val key = "$year-$month"
        if (monthViewMap.containsKey(key)) {
            // A cache hit returns a copy, so callers cannot change the cached grid.
            return monthViewMap[key]!!.toList()
        }
        // The grid is trimmed to the leading days of the previous month, this month's days and the
        // trailing days of the next month, so its size is a multiple of 7 that updateHeight turns
        // into rows.
        val dayCountOfPreMonthInCurrentMonthView = CalendarUtil.getMonthViewStartDiff(year, month, 1)
        val dayCountOfCurrentMonth = CalendarUtil.getMonthDaysCount(year, month)
        val dayCountOfNextMonthInCurrentMonthView = CalendarUtil.getMonthEndDiff(year, month, 1)
        CalendarUtil.getCalendar().let {
            // The marker for today is captured when the month is first generated and then stays in
            // the cache.
            val today = CalendarData()
            today.year = it.get(Calendar.YEAR)
            today.month = it.get(Calendar.MONTH) + 1
            today.day = it.get(Calendar.DAY_OF_MONTH)
            this.monthViewMap[key] = CalendarUtil.initCalendarForMonthView(year, month, today, 1)
                .subList(0, dayCountOfPreMonthInCurrentMonthView + dayCountOfCurrentMonth + dayCountOfNextMonthInCurrentMonthView)
            return monthViewMap[key]!!
        }
    }


    fun addScheduleMap(schedules: Map<String, Boolean>) {
        // MonthView.scheduleMap is reached through the class, so it is shared by every page. Only
        // the current page is rebound at once; other pages show the new data when they are next
        // bound.
        MonthView.scheduleMap.clear()
        MonthView.scheduleMap.putAll(schedules)
        monthViewPagerAdapter.notifyItemChanged(monthViewPager.currentItem, monthViewPager.currentItem)
    }


    fun addRestDayConfig(restList: List<Int>) {
        MonthView.restDay.clear()
        MonthView.restDay.addAll(restList)
        monthViewPagerAdapter.notifyItemChanged(monthViewPager.currentItem, monthViewPager.currentItem)
    }


    fun addOrderCalendar(list: List<List<CalendarView.ICalendarItem>>?) {
        MonthView.planStatus.clear()
        // Each inner list becomes one map from getIDate() to whether getIStatus() is not 3. A null
        // list just clears the plan data.
        list?.forEach { itList ->
            with(LinkedHashMap<String, Boolean>()) {
                itList.forEach {
                    this[it.getIDate()] = it.getIStatus() != 3
                }
                MonthView.planStatus.add(this)
            }
        }
        monthViewPagerAdapter.notifyItemChanged(this.monthViewPager.currentItem, this.monthViewPager.currentItem)
    }


    /**
     * 检查当前选择日期是否是休息星期
     */
    fun checkIsRestDay(): Boolean {
        // Returns false when nothing is selected; otherwise checks the chosen week number against
        // the configured rest days.
        return MonthView.restDay.contains(monthViewPagerAdapter.chooseDate?.week ?: return false)
    }


    inner class MonthPagerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.calendar_month_item_view) {

        /**
         * Binds one page. The page's month is found from holder.layoutPosition and not from the
         * item, which is always "".
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            if (mViewPagerState == 2 && monthViewPager.currentItem !in monthViewPager.currentItem - 2..monthViewPager.currentItem + 2) {
                // 滑动固定帧数前后的都复位
                return
            }
            val monthView = holder.getView<MonthView>(R.id.month_view)
            Logger.d(
                TAG,
                "convert generateDate \tchoosePos=$chooseDatePrePosition" + "cur=${monthViewPager.currentItem}\tpostion=${holder.layoutPosition}\tstate=$mViewPagerState"
            )
            monthView.setDate(generateDate(holder.layoutPosition))
            monthView.setBlockStyle(monthBlockStyle)
            // Every page gets the same chooseDate, and MonthView decides whether it falls on that
            // page.
            chooseDate?.let {
                monthView.setChooseDate(it)
            }
            monthView.setListener(object : OnItemClickListener {
                // After a tap, the page that held the previous choice is rebound so its highlight
                // updates, and this page is recorded as the new selection page.
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    chooseDate = adapter.getItem(position) as CalendarData
                    onDayChangeListener?.onDayChange()
                    if (chooseDatePrePosition != monthViewPager.currentItem) {
                        monthViewPagerAdapter.notifyItemChanged(chooseDatePrePosition)
                    }
                    chooseDatePrePosition = monthViewPager.currentItem
                }
            })
        }

        override fun convert(holder: BaseViewHolder, item: String, payloads: List<Any>) {
            // Payload binds, as sent by the add* methods, do a full rebind.
            convert(holder, item)
        }

        override fun getItemCount(): Int {
            // One page per month in range, with no backing data list.
            return sizeMonth
        }

        // 页面不依赖列表数据，按位置生成
        override fun getItem(position: Int): String {
            return ""
        }

        override fun getItemPosition(item: String?): Int {
            return 0
        }

        override fun getItemViewType(position: Int): Int {
            return 0
        }

        var chooseDate: CalendarData? = null
    }

    interface OnDayChangeListener {
        fun onDayChange()
    }
}
