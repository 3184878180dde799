/*
 * Supplies ViewPager2 pages, one per day between CalendarConfig's start and end dates, each
 * holding a fresh ScheduleAdapter list with an empty view and a date label.
 */
package cn.renlator.consultant.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.base.tools.util.CalendarUtil
import cn.renlator.consultant.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.widget.calendar.CalendarConfig

class ScheduleViewPager2Adapter : BaseQuickAdapter<String, BaseViewHolder>
    (R.layout.viewpage2_adapter_schedule,null) {
    /**
     * Computed once at construction and returned by getItemCount, so the page count does not
     * depend on the adapter's data list.
     */
    val mItemCount =
        CalendarUtil.getDaysInRange(CalendarConfig.START_DATE,CalendarConfig.END_DATE)

    override fun convert(holder: BaseViewHolder, item: String) {
        val scheduleAdapter = ScheduleAdapter()
        holder.getView<RecyclerView>(R.id.rv_schedule).apply {
            adapter = scheduleAdapter
            layoutManager = LinearLayoutManager(this@ScheduleViewPager2Adapter.context)
        }
        scheduleAdapter.setEmptyView(R.layout.adapter_schedule_empty)
        // The page position serves as a day offset: position 0 shows START_DATE and position 3 the
        // third day after it.
        holder.setText(R.id.tv_xx,CalendarUtil.getDateByOffset(CalendarConfig.START_DATE,holder.layoutPosition).toString())
    }

    override fun getItemCount(): Int {
        return mItemCount
    }

    /**
     * Every position yields an empty string, so convert does not read item and works from the
     * holder's position instead.
     */
    override fun getItem(position: Int): String {
        return ""
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
