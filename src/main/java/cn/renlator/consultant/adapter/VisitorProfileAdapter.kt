/*
 * Renders visitor profile menu rows in five registered layouts that all share one binding. Each
 * row's data is a ViewProfileInfoMenu, whose title, icon and right-hand text fill the
 * RenlatorUIBaseItem with id item_view.
 */
package cn.renlator.consultant.adapter

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.ViewProfileInfoMenu
import com.ralrato.baselib.model.VisitorProfileModel
import com.ralrato.baselib.widget.RenlatorUIBaseItem

class VisitorProfileAdapter :
    BaseMultiItemQuickAdapter<VisitorProfileModel, BaseViewHolder>() {

    companion object {
        //单布局
        const val TYPE_PROFILE_MENU_SINGLE = 1

        //顶部布局
        const val TYPE_PROFILE_MENU_TOP = 2

        //中间布局
        const val TYPE_PROFILE_MENU_CENTER = 3

        //底部布局
        const val TYPE_PROFILE_MENU_BOTTOM = 4
        const val TYPE_PROFILE_MENU_SINGLE_YELLOW = 6
    }

    init {
        addItemType(TYPE_PROFILE_MENU_TOP, R.layout.adapter_visitor_profile_top)
        addItemType(TYPE_PROFILE_MENU_CENTER, R.layout.adapter_visitor_profile_center)
        addItemType(TYPE_PROFILE_MENU_BOTTOM, R.layout.adapter_visitor_profile_bottom)
        addItemType(TYPE_PROFILE_MENU_SINGLE, R.layout.adapter_visitor_profile_single)
        addItemType(TYPE_PROFILE_MENU_SINGLE_YELLOW, R.layout.adapter_visitor_profile_single_yellow)
    }

    override fun convert(holder: BaseViewHolder, item: VisitorProfileModel) {
        // The cast throws if data is anything but a ViewProfileInfoMenu, and every registered
        // layout must contain an item_view of type RenlatorUIBaseItem. title and icon are string
        // resource ids resolved through context, and rightTitle is bound through toString.
        val model = item.data as ViewProfileInfoMenu
        val baseItem = holder.getView<RenlatorUIBaseItem>(R.id.item_view)
        baseItem.setLeftTitle(context.getString(model.title))
        baseItem.setLeftIconFont(context.getString(model.icon))
        baseItem.setRightContent(model.rightTitle.toString())

    }

}
