/*
 * Shows a list of drawable resource IDs as images, one per row, passing each item straight to the
 * row's image view.
 */
package cn.renlator.consultant.adapter

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ConsultImageAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.adapter_consult_image) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.iv_img, item)
    }
}
