/*
 * Fills each menu row's custom item view from a MenuItem whose icon, title and color are resource
 * ids resolved through the adapter context.
 */
package cn.renlator.consultant.adapter

import androidx.core.content.ContextCompat
import cn.renlator.consultant.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.widget.CustomLinearMenu
import com.ralrato.baselib.widget.RenlatorUIBaseItem

class MentAdapter : BaseQuickAdapter<CustomLinearMenu.MenuItem, BaseViewHolder>(R.layout.adapter_personal_center_menu,null) {

    override fun convert(holder: BaseViewHolder, item: CustomLinearMenu.MenuItem) {
        var mItem = holder.getView<RenlatorUIBaseItem>(R.id.item_view)
        mItem.setLeftIconFont(context.getString(item.icon))
        mItem.setLeftTitle(context.getString(item.title))
        mItem.setLeftIconColor(ContextCompat.getColor(context,item.color))
        mItem.setLeftTitleColor(ContextCompat.getColor(context,item.color))
        // Only the logout row hides the right icon; the else branch turns it back on because a
        // recycled view may have shown the logout row before.
        if(item.title == R.string.logout){
            mItem.showRightIcon(false)
        }
        else{
            mItem.showRightIcon(true)
        }
    }
}
