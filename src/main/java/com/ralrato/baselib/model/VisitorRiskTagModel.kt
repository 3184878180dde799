/*
 * Holds one risk tag with its display data, mark time and marking user type.
 */
package com.ralrato.baselib.model

data class VisitorRiskTagModel(
        val tagId: String,
        val tagCode: String,// 标签code
        val tagName: String,// 标签名称
        val color: String,
        val icon: String,
        val markTime: String,//标记时间
        val markUserType: String,//标记用户类型
        val reportable: Boolean,
)
