/*
 * Builds a grouped personal menu where each VisitorProfileModel's type value picks a single, top,
 * center or bottom row layout, and its data field holds the MenuItem that supplies icon, title,
 * colour and display flags.
 */
package cn.renlator.consultant.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cn.renlator.consultant.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.VisitorProfileModel
import com.ralrato.baselib.widget.CustomLinearMenu

class PersonalMenuAdapter :
    BaseMultiItemQuickAdapter<VisitorProfileModel, BaseViewHolder>(null) {

    init {
        addItemType(VisitorMenu.PROFILE_MENU.value, R.layout.adapter_menu_item_single)
        addItemType(VisitorMenu.PROFILE_MENU_TOP.value, R.layout.adapter_menu_item_top)
        addItemType(VisitorMenu.PROFILE_MENU_CENTER.value, R.layout.adapter_menu_item_center)
        addItemType(VisitorMenu.PROFILE_MENU_BOTTOM.value, R.layout.adapter_menu_item_bottom)
    }

    override fun convert(holder: BaseViewHolder, item: VisitorProfileModel) {
        item.apply {
            // The cast throws if data holds anything other than a MenuItem, so every item placed
            // in this adapter must carry one.
            val dataBean = data as CustomLinearMenu.MenuItem
            holder.setText(R.id.tv_icon, dataBean.icon)
            holder.setText(R.id.tv_title, dataBean.title)

            holder.setTextColor(R.id.tv_icon, ContextCompat.getColor(context, dataBean.color))
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, dataBean.color))
            // A flag of 0 means shown: redDotVisbile 0 shows the dot, and any other value hides
            // it.
            holder.setVisible(R.id.red_dot, dataBean.redDotVisbile == 0)
            // Only standalone rows of type 2 change their background: backgroundVisibile 0 gives
            // the white rounded shape, any other value clears it, and grouped rows keep their
            // layout's own background.
            if (itemType == VisitorMenu.PROFILE_MENU.value) {
                if (dataBean.backgroundVisibile == 0) {
                    holder.setBackgroundResource(R.id.con_root, R.drawable.shape_12_radius_white_background)
                } else {
                    holder.getView<ConstraintLayout>(R.id.con_root).background = null
                }
            }
        }
    }

    /**
     * Values are the item types passed to addItemType and must match each model's itemType.
     */
    enum class VisitorMenu(var value: Int) {
        PROFILE_MENU(2),
        PROFILE_MENU_TOP(3),
        PROFILE_MENU_CENTER(4),
        PROFILE_MENU_BOTTOM(5),
    }


}
