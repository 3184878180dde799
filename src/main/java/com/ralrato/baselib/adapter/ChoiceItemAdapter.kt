package com.ralrato.baselib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.base.style.R
import com.ralrato.baselib.dialog.BaseChoiceBottomDialog

/**
 * One row per choice of a BaseChoiceBottomDialog, showing the entity's name.
 */
class ChoiceItemAdapter<T : BaseChoiceBottomDialog.Entity> :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.adapter_choice_item) {

    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(R.id.tv_name, item.name)
    }
}
