/*
 * Feeds an endlessly scrolling image banner. Whenever there is data, the item count is
 * Int.MAX_VALUE, and each position maps back into the list by modulo. Binding loads the model's
 * image URL with Glide, centre-cropped with rounded corners of 12dp converted to pixels. View
 * holders are built by calling the base adapter's creation steps in order: default holder, click
 * binding, then the created callback.
 */
package com.ralrato.baselib.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.base.style.R
import com.ralrato.baselib.utils.QMUIDisplayHelper

class BannerAdapter : BaseQuickAdapter<IBannerModel, BaseViewHolder>(R.layout.adapter_banner_item) {

    /**
     * Left empty because onBindViewHolder below is overridden without calling super, so binding
     * never reaches convert.
     */
    override fun convert(holder: BaseViewHolder, item: IBannerModel) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 第一步，获取默认的 ViewHolder
        val baseViewHolder = onCreateDefViewHolder(parent, viewType)

        // 第二步，进行点击事件绑定
        bindViewClickListener(baseViewHolder, viewType)

        // 第三步，创建 ViewHolder 之后直接调用，主要用于 databinding
        onItemViewHolderCreated(baseViewHolder, viewType)
        return baseViewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val imgUrl = getItem(position).getImgUrl()
        // No image load is started for a null URL.
        if (imgUrl != null) {
            Glide.with(context)
                .load(imgUrl)
                .transform(CenterCrop(), RoundedCorners(QMUIDisplayHelper.dpToPx(12)))
                .into(holder.getView<ImageView>(R.id.iv_img))
        }

    }

    // Positions wrap around the data to give an endless banner
    override fun getItem(position: Int): IBannerModel {
        // With 3 banners, position 7 shows data[1]. A modulo by zero cannot occur here because
        // getItemCount reports 0 for empty data.
        return data[position % data.size]
    }

    override fun getItemCount(): Int {
        // Int.MAX_VALUE lets the banner scroll practically without end. Returning 0 for empty data
        // keeps getItem from being called with nothing to wrap around.
        return if (data.isEmpty()) 0 else Int.MAX_VALUE
    }
}
