/*
 * Holds SKU and SPU details as read-only values; prices stay Strings, so nothing here does
 * arithmetic on them.
 */
package com.ralrato.baselib.model

/**
 * Package items are typed only as Any.
 */
data class ConsultPlanDetailModel (

    val pmsSkuAttributeDtoList: List<ConsultPlanAttrModel>,

    val pmsSkuPackageItemDtoList: List<Any>,

    val pmsSpuAttributeDtoList: List<ConsultPlanAttrModel>,

    val promotionPerLimit: Int,

    val skuCode: String,

    val skuId: String,

    val skuName: String,

    val skuOriginalPrice: String,

    val skuPrice: String,

    val spuCode: String,

    val spuId: String,

    val spuName: String,

    val spuType: Int

)
