/*
 * Binds each ClientTagModel to one tag row and picks the row's look from the model's id. Three
 * known ids and a fallback style the tag text view with a text color and a background. "edit_tag"
 * shows a separate edit view instead. Every branch sets visibility for both views, so a reused
 * holder never keeps the previous row's state.
 */
package cn.renlator.consultant.adapter

import androidx.core.content.ContextCompat

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.ClientTagModel

class VisitorTagAdapter : BaseQuickAdapter<ClientTagModel, BaseViewHolder>(R.layout.adapter_visitor_tag) {

    override fun convert(holder: BaseViewHolder, item: ClientTagModel) {
        // The name is set before the switch, so even edit_tag rows hold it in the hidden tag view.
        holder.setText(R.id.tv_visitor_tag, item.name)
        // Matching uses exact id strings; any id not listed falls to the else style.
        when(item.id){
            "visitor_type"->{
                holder.setVisible(R.id.tv_visitor_tag,true)
                holder.setGone(R.id.tv_edit_tag,true)
                holder.setTextColor(
                    R.id.tv_visitor_tag,
                    ContextCompat.getColor(context, R.color.gold10)
                )
                holder.setBackgroundResource(
                    R.id.tv_visitor_tag,
                    R.drawable.shape_2_radius_back_theme01
                )
            }
            "consult_state"->{
                holder.setVisible(R.id.tv_visitor_tag,true)
                holder.setGone(R.id.tv_edit_tag,true)
                holder.setTextColor(
                    R.id.tv_visitor_tag,
                    ContextCompat.getColor(context, R.color.colorf47714)
                )
                holder.setBackgroundResource(
                    R.id.tv_visitor_tag,
                    R.drawable.shape_2_raidus_f47714_stroke
                )
            }
            "risk_tag"->{
                holder.setVisible(R.id.tv_visitor_tag,true)
                holder.setGone(R.id.tv_edit_tag,true)
                holder.setTextColor(
                    R.id.tv_visitor_tag,
                    ContextCompat.getColor(context, R.color.white)
                )
                holder.setBackgroundResource(
                    R.id.tv_visitor_tag,
                    R.drawable.shape_2_radius_warn_back
                )
            }
            "edit_tag"->{
                // Only this branch skips text color and background. tv_visitor_tag is removed from
                // the layout by setGone and tv_edit_tag is shown in its place.
                holder.setVisible(R.id.tv_edit_tag,true)
                holder.setGone(R.id.tv_visitor_tag,true)
            }
            else ->{
                // The fallback mirrors the named branches and differs only in the color5c text and
                // the e5e5e5 background.
                holder.setVisible(R.id.tv_visitor_tag,true)
                holder.setGone(R.id.tv_edit_tag,true)
                holder.setTextColor(
                    R.id.tv_visitor_tag,
                    ContextCompat.getColor(context, R.color.color5c)
                )
                holder.setBackgroundResource(
                    R.id.tv_visitor_tag,
                    R.drawable.shape_2_raidus_e5e5e5_background
                )
            }
        }

    }
}
