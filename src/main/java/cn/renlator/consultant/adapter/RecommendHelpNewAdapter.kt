package cn.renlator.consultant.adapter

import cn.renlator.consultant.R

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.HelpNewsModel

class RecommendHelpNewAdapter : BaseQuickAdapter<HelpNewsModel, BaseViewHolder>(R.layout.adapter_recommend_help_news) {

    override fun convert(holder: BaseViewHolder, item: HelpNewsModel) {
        holder.setText(R.id.tv_title, item.configName)
        holder.itemView.setOnClickListener {
            // No title makes the opened page fall back to the title the web page reports;
            // "data" carries the URL to load.
            ARouter.getInstance().build("/visitor/helpcenterwebviewactivity")
                .withString("title", null).withString("data", item.configUrl)
                .navigation()
        }
    }

}
