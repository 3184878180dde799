/*
 * Renders consultation plans in a multi-type list where each MyPlanModel's type value picks a plan
 * card, a purchase card or an empty card. Plan cards get the product name, a time text built by
 * ConsultantConstant with the video flag fixed to false, a status label and colour from useStatus,
 * and an appointment line shown only when a time is present. The type constants in the companion
 * are also read by HistoryConsultPlanAdapter, so changing their values changes how both adapters
 * pick layouts.
 */
package cn.renlator.consultant.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import cn.renlator.consultant.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.MyPlanModel
import com.ralrato.baselib.utils.ConsultantConstant

class MyConsultPlanAdapter(data: MutableList<MyPlanModel>) : BaseMultiItemQuickAdapter<MyPlanModel, BaseViewHolder>(data) {

    /**
     * Item type values; an item is drawn by a branch of convert only when its type equals one of
     * these, and each has a layout registered in init.
     */
    companion object {
        const val TAG = "MyConsultPlanAdapter"
        const val CONSULT_PLAN_BUY: Int = 1
        const val CONSULT_PLAN: Int = 0
        const val CONSULT_PLAN_EMPTY: Int = 3
    }

    init {
        addItemType(CONSULT_PLAN, R.layout.adapter_my_consult_plan)
        addItemType(CONSULT_PLAN_BUY, R.layout.adapter_consult_plan_buy)
        addItemType(CONSULT_PLAN_EMPTY, R.layout.adapter_coupon_empty)
    }

    override fun convert(holder: BaseViewHolder, item: MyPlanModel) {

        when (holder.itemViewType) {
            CONSULT_PLAN -> {
                holder.setText(R.id.tv_plan_name, item.productName)
                // Passing false selects the non-video form of the time text, whereas
                // HistoryConsultPlanAdapter passes its own flag.
                holder.setText(R.id.tv_plan_time, ConsultantConstant.translatePlanTime(item, false))
                holder.setText(
                    R.id.tv_plan_status,
                    context.getString(ConsultantConstant.translatePlanStatus(item.useStatus))
                )

                // Status 1 and any value outside 1 to 5 both use color1f; for example status 0
                // takes the else branch. Each branch sets a colour so a recycled row never keeps
                // the colour of a row with another status.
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
                // A null or empty appointment time hides the line as GONE; the visible branch must
                // set visibility again because the holder may come from a row where it was hidden.
                if (!TextUtils.isEmpty(item.appointmentTime)) {
                    holder.setVisible(R.id.tv_reserve_time, true)
                    holder.setText(R.id.tv_reserve_time, item.appointmentTime)
                } else {
                    holder.setGone(R.id.tv_reserve_time, true)
                }

            }
            // Purchase and empty rows differ only in layout; both show just productName in
            // tv_title.
            CONSULT_PLAN_BUY -> {
                holder.setText(R.id.tv_title, item.productName)
            }
            CONSULT_PLAN_EMPTY -> {
                holder.setText(R.id.tv_title, item.productName)
            }
        }
    }
}
