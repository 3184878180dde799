/*
 * Shows a visitor's plans in a multi-type list: plan rows in top, center, bottom and single
 * layouts, a tips row and an expand/collapse row. Plan rows read a MyPlanModel from the item's
 * data, bind name, time and status text through ConsultantConstant, and pick the status color from
 * useStatus. The expand/collapse row shows a string from data and forwards taps to listener, which
 * the host sets. The tips type has no branch in convert, so its layout shows as inflated.
 */
package cn.renlator.consultant.adapter

import androidx.core.content.ContextCompat

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.MyPlanModel
import com.ralrato.baselib.model.VisitorProfilePlanModel
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.baselib.widget.IconFontTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class VisitorProfilePlanAdapter :
    BaseMultiItemQuickAdapter<VisitorProfilePlanModel, BaseViewHolder>() {


    init {
        addItemType(VisitorProfilePlanModel.ITEM_TYPE_TOP, R.layout.adapter_top_visitor_profile_plan)
        addItemType(VisitorProfilePlanModel.ITEM_TYPE_CENTER, R.layout.adapter_center_visitor_profile_plan)
        addItemType(VisitorProfilePlanModel.ITEM_TYPE_BOTTOM, R.layout.adapter_bottom_visitor_profile_plan)
        addItemType(VisitorProfilePlanModel.ITEM_TYPE_SINGLE, R.layout.adapter_visitor_profile_single_plan)
        addItemType(VisitorProfilePlanModel.ITEM_TYPE_BOTTOM_TIP, R.layout.adapter_visitor_profile_plan_tips)
        addItemType(VisitorProfilePlanModel.ITEM_TYPE_EXPAND_COLLAPSE, R.layout.adapter_visitor_profile_expand_collapse)
    }

    override fun convert(holder: BaseViewHolder, visitorProfilePlanModel: VisitorProfilePlanModel) {
        when (visitorProfilePlanModel.itemType) {
            // 顶部、底部、中间、单个方案
            VisitorProfilePlanModel.ITEM_TYPE_TOP, VisitorProfilePlanModel.ITEM_TYPE_BOTTOM, VisitorProfilePlanModel.ITEM_TYPE_CENTER, VisitorProfilePlanModel.ITEM_TYPE_SINGLE -> {
                // Plan rows need data to be a MyPlanModel; any other value makes this cast throw.
                val model = visitorProfilePlanModel.data as MyPlanModel
                holder.setText(R.id.tv_plan_name, model.productName)
                // The second argument to translatePlanTime is true only when the plan's own
                // itemType is 2, and the returned text is set as-is.
                holder.setText(
                    R.id.tv_plan_time,
                    ConsultantConstant.translatePlanTime(model, model.itemType == 2)
                )
                holder.setText(
                    R.id.tv_plan_status,
                    context.getString(
                        ConsultantConstant.translatePlanStatus(model.useStatus)
                    )
                )
                // Reset to gone before the status branch so a holder recycled from a status 5 row
                // drops its reservation time; only status 5 shows it again.
                holder.setGone(R.id.tv_reserve_time, true)
                // Every branch sets all three colors: name is always color1f and time always
                // color5c. Only the status color differs: 2 colorf47714, 1 color1f, 5 color5C940D,
                // 4 color1864AB, and any other value, such as 0 or 3, color99.
                if (model.useStatus == 2) {
                    //使用中
                    holder.setTextColor(
                        R.id.tv_plan_status,
                        ContextCompat.getColor(context, R.color.colorf47714)
                    )

                    holder.setTextColor(
                        R.id.tv_plan_name,
                        ContextCompat.getColor(context, R.color.color1f)
                    )

                    holder.setTextColor(
                        R.id.tv_plan_time,
                        ContextCompat.getColor(context, R.color.color5c)
                    )
                } else if (model.useStatus == 1) {
                    //已完成
                    holder.setTextColor(
                        R.id.tv_plan_status,
                        ContextCompat.getColor(context, R.color.color1f)
                    )

                    holder.setTextColor(
                        R.id.tv_plan_name,
                        ContextCompat.getColor(context, R.color.color1f)
                    )

                    holder.setTextColor(
                        R.id.tv_plan_time,
                        ContextCompat.getColor(context, R.color.color5c)
                    )
                } else if (model.useStatus == 5) {
                    holder.setTextColor(
                        R.id.tv_plan_status,
                        ContextCompat.getColor(context, R.color.color5C940D)
                    )

                    holder.setTextColor(
                        R.id.tv_plan_name,
                        ContextCompat.getColor(context, R.color.color1f)
                    )

                    holder.setTextColor(
                        R.id.tv_plan_time,
                        ContextCompat.getColor(context, R.color.color5c)
                    )

                    // Status 5 alone reveals the reservation time, filled from appointmentTime.
                    holder.setVisible(R.id.tv_reserve_time, true)
                    holder.setText(R.id.tv_reserve_time, model.appointmentTime)
                } else if (model.useStatus == 4) {
                    //使用中已超时    0:未开始 1:已结束 2:进行中 3:超时未完成 4:使用中已超时 5:预定待上门
                    holder.setTextColor(
                        R.id.tv_plan_status,
                        ContextCompat.getColor(context, R.color.color1864AB)
                    )
                    holder.setTextColor(
                        R.id.tv_plan_name,
                        ContextCompat.getColor(context, R.color.color1f)
                    )

                    holder.setTextColor(
                        R.id.tv_plan_time,
                        ContextCompat.getColor(context, R.color.color5c)
                    )
                } else {
                    //未使用
                    holder.setTextColor(
                        R.id.tv_plan_status,
                        ContextCompat.getColor(context, R.color.color99)
                    )

                    holder.setTextColor(
                        R.id.tv_plan_name,
                        ContextCompat.getColor(context, R.color.color1f)
                    )

                    holder.setTextColor(
                        R.id.tv_plan_time,
                        ContextCompat.getColor(context, R.color.color5c)
                    )
                }
            }
            // The item's data is the label itself, so items of this type must carry a String.
            VisitorProfilePlanModel.ITEM_TYPE_EXPAND_COLLAPSE -> {
                //点击展开/收起按钮
                val text = visitorProfilePlanModel.data as String
                holder.setText(R.id.tv_expand_collapse, text)

                // The click listener is replaced on each bind. With no listener set, a tap only
                // reaches the analytics tracking call.
                holder.getView<IconFontTextView>(R.id.tv_expand_collapse)
                    .setOnClickListener {
                        listener?.operate()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)

                    }
            }
        }
    }

    /**
     * Callback the host implements to handle the expand/collapse tap. operate takes no arguments,
     * so the host must track its own expanded state.
     */
    interface OnExpandCollapseListener {
        fun operate()
    }

    /**
     * Read at tap time rather than bind time, so a listener set after rows are bound still
     * receives taps.
     */
    var listener: OnExpandCollapseListener? = null
}
