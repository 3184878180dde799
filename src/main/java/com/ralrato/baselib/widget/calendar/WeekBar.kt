/*
 * Builds one row of seven equal-width weekday labels, Monday first, to match MonthView's columns.
 */
package com.ralrato.baselib.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrato.base.style.R

/**
 * Row of weekday names above the month grid, Monday first like MonthView.
 */
class WeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val weekNames = arrayOf("一", "二", "三", "四", "五", "六", "日")

    init {
        orientation = HORIZONTAL
        weekNames.forEach { name ->
            val item = LayoutInflater.from(context).inflate(R.layout.calendar_weekbar_item, this, false)
            item.findViewById<TextView>(R.id.tv_week).apply {
                text = name
                gravity = Gravity.CENTER
            }
            // Zero width with weight 1 splits the row into seven equal parts, so each label sits
            // over its grid column.
            addView(item, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
