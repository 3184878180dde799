/*
 * Renders one calendar month as a seven-column grid. The owner feeds it a day list with setDate,
 * and convert places each day by comparing it to the middle entry of that list. Marks come from
 * the shared companion maps, which every page reads at bind time, so after changing them the owner
 * must cause a rebind. The chosen day is kept per page and updated either by setChooseDate or by a
 * click before the outer listener runs.
 */
package com.ralrato.baselib.widget.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.base.tools.util.CalendarData
import cn.renlator.base.tools.util.CalendarUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.base.style.R
import java.util.Calendar

/**
 * One month page of the calendar: a grid of seven columns starting on Monday, built from the
 * days MonthViewPager generates (leading and trailing days of the neighbouring months included).
 * Days with events carry a dot, rest weekdays a "休" mark, the chosen day a filled circle and, in
 * block style, days covered by a plan a band behind them.
 */
class MonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * This state is global, not per instance, so every MonthView sees the same events, rest days
     * and plans.
     */
    companion object {
        /** "yyyy-MM-dd" -> whether that day has events; shared by every month page. */
        val scheduleMap: MutableMap<String, Boolean> = LinkedHashMap()

        /** Rest weekdays, 1 = Monday … 7 = Sunday. */
        val restDay: MutableList<Int> = mutableListOf()

        /** One map per plan: "yyyy-MM-dd" -> true while the plan is running, false once it ended. */
        val planStatus: MutableList<Map<String, Boolean>> = mutableListOf()

        /**
         * These values fix each grid row at 36dp plus a 10dp gap between rows; changing them
         * changes the page height any caller derives from row count.
         */
        const val ITEM_HEIGHT_DP = 36
        const val ROW_GAP_DP = 10

        /**
         * Zero-padding gives keys such as month 3, day 5 becoming "…-03-05", which must match the
         * keys callers put in scheduleMap and planStatus exactly.
         */
        fun dateKey(year: Int, month: Int, day: Int): String {
            return "$year-${String.format("%02d", month)}-${String.format("%02d", day)}"
        }
    }

    private val dayAdapter = DayAdapter()
    /**
     * Null means no day is highlighted.
     */
    private var chooseDate: CalendarData? = null
    private var blockStyle = false

    /**
     * With itemAnimator set to null, the frequent notifyDataSetChanged calls redraw in place
     * without change animations.
     */
    init {
        layoutManager = GridLayoutManager(context, 7)
        adapter = dayAdapter
        overScrollMode = View.OVER_SCROLL_NEVER
        itemAnimator = null
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                // Gap between rows only, so n rows take n*36dp + (n-1)*10dp as MonthViewPager expects.
                val position = parent.getChildAdapterPosition(view)
                // Positions 0 to 6 form the first row, so only later rows get the top gap.
                if (position >= 7) {
                    outRect.top = dp(ROW_GAP_DP)
                }
            }
        })
    }

    fun setDate(list: List<CalendarData>) {
        dayAdapter.setList(list)
    }

    /**
     * The adapter is refreshed only when the style actually changes.
     */
    fun setBlockStyle(isBlockStyle: Boolean) {
        if (blockStyle != isBlockStyle) {
            blockStyle = isBlockStyle
            dayAdapter.notifyDataSetChanged()
        }
    }

    fun setChooseDate(calendarData: CalendarData) {
        chooseDate = calendarData
        dayAdapter.notifyDataSetChanged()
    }

    fun setListener(listener: OnItemClickListener) {
        // The chosen day is stored and the page redrawn before the caller's listener runs, so the
        // listener already sees the new highlight.
        dayAdapter.setOnItemClickListener { adapter, view, position ->
            chooseDate = dayAdapter.getItem(position)
            dayAdapter.notifyDataSetChanged()
            listener.onItemClick(adapter, view, position)
        }
    }

    private fun dp(value: Int): Int {
        return (value * resources.displayMetrics.density + 0.5f).toInt()
    }

    inner class DayAdapter : BaseQuickAdapter<CalendarData, BaseViewHolder>(R.layout.calendar_item_day_view) {

        /**
         * A fixed cell height keeps every row the same, independent of the item layout's own size.
         */
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            viewHolder.itemView.layoutParams.height = dp(ITEM_HEIGHT_DP)
        }

        override fun convert(holder: BaseViewHolder, item: CalendarData) {
            val list = data
            // The middle of the grid always lies in the month this page shows.
            val pageMonth = list[list.size / 2].month
            val inMonth = item.month == pageMonth
            val key = dateKey(item.year, item.month, item.day)
            // 1 = Monday … 7 = Sunday, as in restDay.
            val week = item.week

            // Calendar.MONTH is zero-based, hence the +1 when comparing with item.month.
            val today = CalendarUtil.getCalendar()
            val isToday = today.get(Calendar.YEAR) == item.year &&
                today.get(Calendar.MONTH) + 1 == item.month &&
                today.get(Calendar.DAY_OF_MONTH) == item.day
            val isChosen = chooseDate?.let {
                it.year == item.year && it.month == item.month && it.day == item.day
            } ?: false

            val tvDate = holder.getView<TextView>(R.id.tv_date)
            tvDate.text = item.day.toString()
            tvDate.setTypeface(null, if (isToday) Typeface.BOLD else Typeface.NORMAL)
            // Days from the neighbouring months are dimmed and get no rest, event or plan marks
            // below.
            tvDate.alpha = if (inMonth) 1f else 0.3f
            if (isChosen) {
                tvDate.setBackgroundResource(R.drawable.shape_calendar_all_background_fde22d)
            } else {
                tvDate.background = null
            }

            holder.setText(R.id.tv_rest, R.string.schedule_rest)
            holder.setVisible(R.id.tv_rest, inMonth && restDay.contains(week))
            // A day absent from scheduleMap and a day mapped to false both hide the dot.
            holder.setVisible(R.id.view_status, inMonth && scheduleMap[key] == true)

            val viewBack = holder.getView<View>(R.id.view_back)
            // Cleared first because holders are recycled and would otherwise keep another day's
            // band.
            viewBack.background = null
            if (blockStyle && inMonth) {
                // If several plans contain the day, only the first one in planStatus is drawn.
                planStatus.firstOrNull { it.containsKey(key) }?.let { plan ->
                    val running = plan[key] == true
                    val keys = plan.keys.toList()
                    // The band is capped at the plan's first and last keys in the map's iteration
                    // order and also at each Monday and Sunday, so it breaks per row: a plan
                    // running from Thursday to the next Tuesday gets a left cap on Thursday, a
                    // plain fill on Friday and Saturday, a right cap on Sunday, and a new left cap
                    // on Monday.
                    val isStart = keys.first() == key || week == 1
                    val isEnd = keys.last() == key || week == 7
                    when {
                        // A single-cell band, such as a one-day plan or a plan that starts on a
                        // Sunday, is rounded on both sides.
                        isStart && isEnd -> viewBack.setBackgroundResource(
                            if (running) R.drawable.shape_calendar_all_background_fff7c1 else R.drawable.shape_calendar_all_background_f1f1f1
                        )
                        isStart -> viewBack.setBackgroundResource(
                            if (running) R.drawable.shape_calendar_left_background_fff7c1 else R.drawable.shape_calendar_left_background_f1f1f1
                        )
                        isEnd -> viewBack.setBackgroundResource(
                            if (running) R.drawable.shape_calendar_right_background_fff7c1 else R.drawable.shape_calendar_right_background_f1f1f1
                        )
                        else -> viewBack.setBackgroundColor(
                            if (running) Color.parseColor("#FFF7C1") else Color.parseColor("#F1F1F1")
                        )
                    }
                }
            }
        }
    }
}
