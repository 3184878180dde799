/*
 * Binds a list of MyPlanModel rows to either a plan card or an empty-state card, choosing the
 * layout by each item's type value against the constants kept in MyConsultPlanAdapter. A plan card
 * shows the product name, a time text built by ConsultantConstant using the video flag, a status
 * label and colour taken from useStatus, and an appointment line that appears only when a time
 * exists. The list starts null, so rows arrive later through the adapter's data-setting calls.
 */
package cn.renlator.consultant.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import cn.renlator.consultant.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.MyPlanModel
import com.ralrato.baselib.utils.ConsultantConstant

class HistoryConsultPlanAdapter(isVideoChat: Boolean) :
    BaseMultiItemQuickAdapter<MyPlanModel, BaseViewHolder>(null) {

    /**
     * Passed to translatePlanTime on every bind; because it is a var, a change only reaches rows
     * bound after it, unless the list is refreshed.
     */
    var mIsVideoChat = isVideoChat

    /**
     * Registers layouts for type 0 (plan card) and type 3 (empty card) only.
     */
    init {
        addItemType(MyConsultPlanAdapter.CONSULT_PLAN, R.layout.adapter_history_consult_plan)
        addItemType(MyConsultPlanAdapter.CONSULT_PLAN_EMPTY, R.layout.adapter_coupon_empty)
    }

    override fun convert(holder: BaseViewHolder, item: MyPlanModel) {
        when (holder.itemViewType) {
            MyConsultPlanAdapter.CONSULT_PLAN -> {
                holder.setText(R.id.tv_plan_name, item.productName)
                holder.setText(
                    R.id.tv_plan_time,
                    ConsultantConstant.translatePlanTime(item, mIsVideoChat)
                )
                holder.setText(
                    R.id.tv_plan_status,
                    context.getString(ConsultantConstant.translatePlanStatus(item.useStatus)))
                // Status 1 and any value outside 1 to 5 share color1f, so for example status 7
                // falls to the else branch and looks like status 1. Every branch sets a colour
                // because a recycled holder would otherwise keep the previous row's colour.
                when (item.useStatus) {
                    1 -> {
                        holder.setTextColor(
                            R.id.tv_plan_status,
                            ContextCompat.getColor(context, R.color.color1f)
                        )
                    }
                    2 -> {
                        holder.setTextColor(
                            R.id.tv_plan_status,
                            ContextCompat.getColor(context, R.color.colorf47714)
                        )
                    }
                    3 -> {
                        holder.setTextColor(
                            R.id.tv_plan_status,
                            ContextCompat.getColor(context, R.color.color99)
                        )
                    }
                    4 -> {
                        holder.setTextColor(
                            R.id.tv_plan_status,
                            ContextCompat.getColor(context, R.color.color1864AB)
                        )
                    }
                    5 -> {
                        holder.setTextColor(
                            R.id.tv_plan_status,
                            ContextCompat.getColor(context, R.color.color5C940D)
                        )
                    }
                    else -> {
                        holder.setTextColor(
                            R.id.tv_plan_status,
                            ContextCompat.getColor(context, R.color.color1f)
                        )
                    }
                }
                // Both branches are needed because views are reused: setVisible restores a line
                // hidden by setGone on an earlier row, while a null or empty time hides it as GONE
                // so it takes no space.
                if (!TextUtils.isEmpty(item.appointmentTime)) {
                    holder.setVisible(R.id.tv_reserve_time, true)
                    holder.setText(R.id.tv_reserve_time, item.appointmentTime)
                } else {
                    holder.setGone(R.id.tv_reserve_time, true)
                }
            }
            // The empty-state row reuses productName as its title text.
            MyConsultPlanAdapter.CONSULT_PLAN_EMPTY -> {
                holder.setText(R.id.tv_title, item.productName)
            }
        }
    }
}
