/*
 * Multi-type list for the assign-consultant screen. Each AssignConsultModel carries an itemType
 * and an untyped data payload. The init block maps each type to its layout, and convert picks the
 * branch from the same type, casting data to the matching class. Header rows show a menu icon and
 * title in the item's colour, title and empty rows show a string, and data rows show a
 * consultant's avatar, name and therapies.
 */
package cn.renlator.consultant.adapter

import androidx.core.content.ContextCompat

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.AssignConsultModel
import com.ralrato.baselib.model.ConsultDetailModel
import com.ralrato.baselib.utils.GlideUtil
import com.ralrato.baselib.widget.CustomLinearMenu

class AssignConsultantAdapter : BaseMultiItemQuickAdapter<AssignConsultModel, BaseViewHolder>() {
    companion object {
        /**
         * These constants must match the itemType set on models; init uses them to register the
         * layouts.
         */
        val ITEM_TYPE_HEADER = 0
        val ITEM_TYPE_TITLE = 1
        val ITEM_TYPE_DATA = 2
        val ITEM_TYPE_MORE = 3
        val ITEM_TYPE_EMPTY = 4
    }

    init {
        addItemType(ITEM_TYPE_HEADER, R.layout.adapter_menu_item)
        addItemType(ITEM_TYPE_TITLE, R.layout.adapter_item_title)
        addItemType(ITEM_TYPE_DATA, R.layout.adapter_assign_consultant)
        addItemType(ITEM_TYPE_MORE, R.layout.adapter_load_more)
        addItemType(ITEM_TYPE_EMPTY, R.layout.adapter_empty_view)
    }

    override fun convert(holder: BaseViewHolder, item: AssignConsultModel) {
        when (item.itemType) {
            ITEM_TYPE_HEADER -> {
                // data must match the itemType: a header whose data is not a MenuItem throws
                // ClassCastException here.
                val menuItem = item.data as CustomLinearMenu.MenuItem
                holder.setText(R.id.tv_icon,menuItem.icon)
                holder.setText(R.id.tv_title,menuItem.title)
                holder.setTextColor(R.id.tv_icon,ContextCompat.getColor(context,menuItem.color))
                holder.setTextColor(R.id.tv_title,ContextCompat.getColor(context,menuItem.color))
            }
            ITEM_TYPE_TITLE -> {
                holder.setText(R.id.tv_title,item.data as String)
            }
            ITEM_TYPE_DATA -> {
                val consultModel = item.data as ConsultDetailModel
                GlideUtil.loadCircleImage(context, consultModel.avatar,holder.getView(R.id.iv_avatar))
                holder.setText(R.id.tv_relaname,consultModel.realName)
                // The therapy names are joined with "、". Example: ["A","B"] builds "A、B、", and the
                // substring call drops the last separator to give "A、B".
                val sb = StringBuilder()
                consultModel.therapies?.forEach {
                    sb.append(it.name).append("、")
                }
                // Cleared when therapies is null or empty.
                if (sb.isNotEmpty()) {
                    holder.setText(R.id.tv_desc, sb.substring(0, sb.length - 1))
                } else {
                    holder.setText(R.id.tv_desc, "")
                }
            }
            // This row binds nothing and shows its layout as it is.
            ITEM_TYPE_MORE -> {

            }
            // The empty row reuses the tv_title id in its own layout for its message string.
            ITEM_TYPE_EMPTY -> {
                holder.setText(R.id.tv_title,item.data as String)
            }
        }
    }
}
