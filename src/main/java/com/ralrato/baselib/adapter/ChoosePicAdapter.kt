/*
 * Shows a grid of picked photo paths, followed by an empty "add" entry while fewer than mMaxSize
 * rows are shown. listLocalPath is the source of truth: each mutator changes it and then calls
 * updateData, which rebuilds the adapter data from it and refreshes the whole list. Taps on the
 * add entry or on a delete icon are forwarded to the subclass through onAdd and onDelete, using
 * the holder's layout position.
 */
package com.ralrato.baselib.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.base.style.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class ChoosePicAdapter(maxSize: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_choose_photo) {
    /**
     * Upper bound on shown rows; once it is reached, no add entry is appended.
     */
    var mMaxSize = maxSize
    /**
     * Paths chosen so far. updateData copies them into the adapter data.
     */
    var listLocalPath: MutableList<String> = mutableListOf()

    override fun convert(holder: BaseViewHolder, item: String) {
        // An empty item is the add entry. It has no delete icon and shows the upload placeholder.
        if (TextUtils.isEmpty(item)) {
            holder.setVisible(R.id.iv_del, false)
            holder.setImageResource(R.id.iv_img, R.drawable.ic_upload_photo)
        } else {
            holder.setVisible(R.id.iv_del, true)
            Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.iv_img))
        }
        // Listeners are set again on every bind and capture this row's item. layoutPosition is
        // read when the click happens.
        holder.getView<View>(R.id.iv_img).setOnClickListener { v: View ->
            if (TextUtils.isEmpty(item)) {
                // Taps on a real photo only reach the tracking call below.
                onAdd(holder.layoutPosition)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        holder.getView<View>(R.id.iv_del).setOnClickListener { v: View ->
            if (!TextUtils.isEmpty(item)) {
                onDelete(holder.layoutPosition)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * 设置本地图片集合
     *
     * @param list 集合
     */
    fun setPathList(list: List<String>?) {
        if (list != null) {
            // Appends rather than replaces, so a second call keeps the earlier paths. A null list
            // just refreshes.
            listLocalPath.addAll(list)
        }
        updateData()
    }

    /**
     * 添加单张本地图片
     *
     * @param localPath 本地图片路径
     */
    fun addPathSingle(localPath: String) {
        if (TextUtils.isEmpty(localPath)) {
            return
        } else {
            listLocalPath.add(localPath)
        }
        updateData()
    }

    /**
     * 删除本地图片对象
     *
     * @param pos 位置
     */
    fun removeLocalPath(pos: Int) {
        // Drops the row from data first. The size check skips listLocalPath when pos is the add
        // entry. For example, with 2 photos plus the add entry, pos 2 leaves the paths unchanged,
        // and updateData re-adds the entry.
        removeAt(pos)
        if (pos < listLocalPath.size) {
            listLocalPath.removeAt(pos)
        }
        updateData()
    }

    fun updateData() {
        // When data is the very same list as listLocalPath, clearing data would wipe the paths
        // too. In that case a copy is taken before clearing.
        if (listLocalPath !== data) {
            data.clear()
            if (listLocalPath.isNotEmpty()) {
                data.addAll(listLocalPath)
            }
        } else {
            if (listLocalPath.isNotEmpty()) {
                val list = ArrayList(listLocalPath)
                data.clear()
                data.addAll(list)
            } else {
                data.clear()
            }
        }
        // Empty entry shows the "add photo" slot
        if (data.size < mMaxSize) {
            data.add("")
        }
        notifyDataSetChanged()
    }

    /**
     * 获取可用图片数量
     *
     * @return 可用图片数量
     */
    val remainSize: Int
        get() = mMaxSize - listLocalPath.size

    /**
     * Called with the add entry's position when it is tapped.
     */
    abstract fun onAdd(pos: Int)
    /**
     * Called with the tapped photo's position. The removal itself is left to the subclass, for
     * example through removeLocalPath.
     */
    abstract fun onDelete(pos: Int)
}
