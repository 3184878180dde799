/*
 * Callback for a banner item click; the clicked item arrives untyped and may be null.
 */
package com.ralrato.baselib.widget

/**
 * 设置Banner的点击事件监听
 */
interface OnBannerClickListener {
    fun onBannerClick(item: Any?)
}
