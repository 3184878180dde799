/*
 * Supplies one banner's image URL; BannerAdapter skips loading when it returns null.
 */
package com.ralrato.baselib.adapter

interface IBannerModel {
    fun getImgUrl(): String?
}
