/*
 * Describes one plan as read-only Strings, including several prices and an HTML detail body.
 */
package com.ralrato.baselib.model

import java.io.Serializable

/**
 * Implements Serializable, and every field, even isFirstBuyRecommend, is a String.
 */
data class ConsultPlanModelV3(
    val detailMobileHtml: String,
    val discountPrice: String,
    val id: String,
    val isFirstBuyRecommend: String,
    val name: String,
    val originalPrice: String,
    val originalPriceStr: String,
    val planType: String,
    val price: String,
    val salePoint: String,
    val skuDesc: String,
    val skuFullName: String,
    val subTitle: String,
    val title: String
): Serializable
