/*
 * Sets up a week strip as a RecyclerView inside a FrameLayout. Its adapter is attached only when
 * initView is called.
 */
package com.ralrato.baselib.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.base.tools.util.CalendarData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.base.style.R

class WeekViewPager : FrameLayout {
    var weekViewPager: RecyclerView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The RecyclerView gets the same attributes as this FrameLayout.
        this.weekViewPager = RecyclerView(context, attrs)
        addView(this.weekViewPager)
    }

    /**
     * Nothing is shown until this runs.
     */
    fun initView() {
        weekViewPager.adapter = WeekPagerAdapter()
    }

    inner class WeekPagerAdapter : BaseQuickAdapter<List<CalendarData>, BaseViewHolder>(R.layout.calendar_month_item_view) {
        /**
         * Binds nothing yet, so each row only inflates the month item layout.
         */
        override fun convert(holder: BaseViewHolder, item: List<CalendarData>) {
        }
    }
}
