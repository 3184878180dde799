/*
 * Builds a vertical menu from a list of MenuItem data, inflating one row layout per item and
 * binding its icon, title, status text and red dot from that item's fields. setMenuItemList
 * replaces the stored items and rebuilds every row, so the view always shows only the latest list.
 * Each row's click goes to the registered listener and is also reported to the analytics helper.
 * The listener is read at click time, so it can be set before or after the items.
 */
package com.ralrato.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralrato.base.style.R
import com.ralrato.baselib.utils.QMUIDisplayHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CustomLinearMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs){
    /**
     * The view keeps its own list, so adding to or removing from the caller's list later changes
     * nothing until setMenuItemList is called again.
     */
    private val menuItem: MutableList<MenuItem> = ArrayList()
    fun setMenuItemList(list: List<MenuItem>){
        menuItem.clear()
        menuItem.addAll(list)
        initView()
    }
    private fun initView() {
        // Clearing first stops repeated calls from stacking duplicate rows under the old ones.
        removeAllViews()
        orientation = VERTICAL
        // Each row is margin20 * 2 high, which is 40dp, and sits 20dp below the row above it.
        val margin20 = QMUIDisplayHelper.dpToPx(20)
        if (menuItem.isNotEmpty()) {
            menuItem.forEachIndexed { index, menuItem ->
                val itemView = LayoutInflater.from(context).inflate(R.layout.widget_custom_menu_item, this, false)
                itemView.setOnClickListener {
                    // index and menuItem are captured per row; with no listener set, a click is
                    // only tracked.
                    itemClickListener?.OnItemClick(index, menuItem)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                val tvIcon: IconFontTextView = itemView.findViewById(R.id.tv_icon)
                val redDot: IconFontTextView = itemView.findViewById(R.id.red_dot)
                val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
                val tvStatus: TextView = itemView.findViewById(R.id.tv_status)
                // An icon value of -1 means no icon, and the row hides the icon view.
                if (menuItem.icon == -1) {
                    tvIcon.visibility = View.GONE
                } else {
                    tvIcon.setTextColor(ContextCompat.getColor(context, menuItem.color))
                    tvIcon.setText(menuItem.icon)
                    tvIcon.visibility = View.VISIBLE
                }
                if (menuItem.rightTitle.isNotBlank()) {
                    tvStatus.text = menuItem.rightTitle
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.setTextColor(ContextCompat.getColor(context, menuItem.color))
                } else {
                    tvStatus.visibility = View.GONE
                }
                tvTitle.setText(menuItem.title)
                tvTitle.setTextColor(ContextCompat.getColor(context, menuItem.color))
                val layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    margin20 * 2
                )
                redDot.visibility = menuItem.redDotVisbile
                // Only the last row also gets a 20dp bottom margin, so three items give 20dp above
                // each row plus 20dp below the third. The qualifier is needed because the lambda
                // parameter shadows the field.
                layoutParams.setMargins(0, margin20, 0, if (index == this@CustomLinearMenu.menuItem.size - 1) margin20 else 0)
                addView(itemView, layoutParams)
            }
        }
    }

    private var itemClickListener: OnItemClickListener? = null
    interface OnItemClickListener{
        fun OnItemClick(position: Int,item: MenuItem)
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener){
        this.itemClickListener = itemClickListener;
    }

    /**
     * icon and title are passed to setText(Int) and color to ContextCompat.getColor, so they are
     * resource ids; redDotVisbile goes straight to visibility, so it should be a View visibility
     * constant.
     */
    data class MenuItem(
        var icon: Int,
        var title: Int,
        var color: Int,
        var redDotVisbile: Int = View.VISIBLE,
        var rightTitle: String = "",
        var backgroundVisibile: Int = View.VISIBLE)
}
