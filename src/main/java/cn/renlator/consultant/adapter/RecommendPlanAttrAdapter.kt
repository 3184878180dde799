/*
 * Shows key-value rows of plan attributes, where the value text may carry its own colour and size
 * and otherwise falls back to defaults.
 */
package cn.renlator.consultant.adapter

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.renlator.consultant.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.ConsultPlanAttrModel

class RecommendPlanAttrAdapter : BaseQuickAdapter<ConsultPlanAttrModel, BaseViewHolder>(R.layout.adapter_plan_attr_info, null) {

    override fun convert(holder: BaseViewHolder, item: ConsultPlanAttrModel) {
        holder.setText(R.id.tv_key, item.name)
        holder.setText(R.id.tv_value, item.value)
        item.apply {
            // textColor is used as a resolved colour int, not a resource id; 0 means unset and
            // selects color5c.
            if(textColor != 0){
                holder.setTextColor(R.id.tv_value, textColor)
            }
            else{
                holder.setTextColor(R.id.tv_value, ContextCompat.getColor(context,R.color.color5c))
            }
            // textSize is a dimen resource id: a positive id is resolved to pixels and applied in
            // px so the size is not scaled a second time, otherwise sp_14 is used. Both branches
            // set the size so recycled rows never keep an old one.
            if(textSize > 0 ){
                holder.getView<TextView>(R.id.tv_value).setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimensionPixelSize(textSize).toFloat())
            }
            else{
                holder.getView<TextView>(R.id.tv_value).setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimensionPixelSize(R.dimen.sp_14).toFloat())
            }
        }
    }
}
