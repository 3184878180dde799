/*
 * Binds each certificate row from a pair of certificate name and optional certificate number,
 * always showing the name and showing the number line only when a number exists.
 */
package cn.renlator.consultant.adapter

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 心理咨询师详情会显示专业证书的情况
 */
class ConsultDetailCertificateAdapter : BaseQuickAdapter<Pair<String, String?>, BaseViewHolder>(R.layout.rv_consult_detail_certificate_item) {

    override fun convert(holder: BaseViewHolder, item: Pair<String, String?>) {
        holder.setText(R.id.tv_certificate_name, "${item.first}")
        // A null or empty number removes the number view from the layout (gone, not just
        // invisible). Otherwise the view is explicitly shown again, because a recycled row may
        // have been hidden, and the number is given a prefix.
        if (item.second.isNullOrEmpty()) {
            holder.setGone(R.id.tv_certificate_no, true)
        } else {
            holder.setVisible(R.id.tv_certificate_no, true)
            holder.setText(R.id.tv_certificate_no, "证书编号 ${item.second}")
        }
    }

}
