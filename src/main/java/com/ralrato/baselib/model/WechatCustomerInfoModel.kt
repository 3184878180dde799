/*
 * Pairs a company id with QR code content.
 */
package com.ralrato.baselib.model

data class WechatCustomerInfoModel(
        val companyId: String,
        val content:String //二维码
)
