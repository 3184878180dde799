/*
 * Lists about-us name/value rows. Tapping a row opens the routed web view for that entry.
 */
package cn.renlator.consultant.adapter

import cn.renlator.consultant.R

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.AboutUsInfoModel

class AboutUsAdapter: BaseQuickAdapter<AboutUsInfoModel, BaseViewHolder>(R.layout.adapter_about_us_item) {
    override fun convert(holder: BaseViewHolder, item: AboutUsInfoModel) {
        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tv_value,item.value)
        // Passes the item name as "title" and its herf as "data" to the "/webview/webviewactivity"
        // route.
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/webview/webviewactivity")
                .withString("title", item.name)
                .withString("data", item.herf)
                .navigation()
        }
    }
}
