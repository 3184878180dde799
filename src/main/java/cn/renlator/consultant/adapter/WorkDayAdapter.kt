/*
 * Renders each weekday number as a label and greys out the days listed in restDay, leaving the
 * other days on a highlighted background.
 */
package cn.renlator.consultant.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.utils.QMUILangHelper

/**
 * 星期选择
 */
class WorkDayAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.adapter_tag_workday) {
    /**
     * 休息日
     */
    var restDay:List<Int> = mutableListOf()

    override fun convert(holder: BaseViewHolder, t: Int) {
        val item = holder.getView<TextView>(R.id.tv_tag)
        item?.run {
            text = QMUILangHelper.changeWeekZH(t)
        }
        // restDay is read only at bind time, so rows change only after the adapter refreshes. Both
        // branches set the color and the drawable, so a reused holder is always reset.
        if (restDay.contains(t)) {
            item.setBackgroundResource(R.drawable.shape_6_radius_a06171717_back)
            item.setTextColor(ContextCompat.getColor(context, R.color.colorc2))
        }else{
            item.setBackgroundResource(R.drawable.shape_6_radius_fff199)
            item.setTextColor(ContextCompat.getColor(context, R.color.color1f))
        }
    }
}
