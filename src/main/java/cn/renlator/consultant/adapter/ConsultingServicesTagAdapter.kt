/*
 * Renders service tags with a count suffix and marks one row as selected. refreshSelectItem stores
 * the chosen position and redraws every row, so the previously selected and newly selected rows
 * both update.
 */
package cn.renlator.consultant.adapter

import android.widget.TextView

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.ConsultingServicesModel

class ConsultingServicesTagAdapter :
    BaseQuickAdapter<ConsultingServicesModel, BaseViewHolder>(R.layout.adapter_consulting_services_tag) {

    /**
     * Defaults to 0, so the first row appears selected before refreshSelectItem is ever called.
     */
    private var selectPos: Int = 0

    override fun convert(holder: BaseViewHolder, item: ConsultingServicesModel) {
        // Counts from 1 to 99 are appended as they are, so name "A" with count 5 gives "A5".
        // Counts above 99 show "A99+", and zero or a negative count shows the name alone.
        val text = when (item.itemNumber) {
            in 1..99 -> {
                "${item.itemName}${item.itemNumber}"
            }

            else -> {
                if (item.itemNumber > 99) {
                    "${item.itemName}99+"
                } else {
                    item.itemName
                }
            }
        }
        val tvTag = holder.getView<TextView>(R.id.tv_consulting_service_tag)
        tvTag.text = text
        // Selection is decided only at bind time, so a new selectPos appears on screen only after
        // a rebind, such as the one refreshSelectItem triggers.
        tvTag.isSelected = selectPos == holder.adapterPosition
    }

    fun refreshSelectItem(pos: Int) {
        selectPos = pos
        notifyDataSetChanged()
    }

    @Suppress("unused")
    val currentPos: Int get() = selectPos

}
