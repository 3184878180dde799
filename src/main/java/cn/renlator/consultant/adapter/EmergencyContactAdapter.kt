/*
 * Shows emergency contacts as name and value rows, binding each MapModel's two fields straight to
 * two text views.
 */
package cn.renlator.consultant.adapter

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.MapModel

class EmergencyContactAdapter : BaseQuickAdapter<MapModel,BaseViewHolder>(R.layout.adapter_emergency_contact_item) {

    override fun convert(holder: BaseViewHolder, item: MapModel) {
        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tv_value,item.value)
    }

}
