/*
 * Holds one risk question with its group, level and custom prompt settings.
 */
package com.ralrato.baselib.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class VisitorRiskProfileModel(
        val remark: String,
        val content: String,//问题文字
        val groupId: String,
        val allowCustomize: Boolean,//是否需要填写自定义提示
        val customizeAnswer: String,//自定义提示
        val riskLevel: Int,//风险等级
) :
        MultiItemEntity {
    /**
     * Defaults to 0; set it to choose the adapter layout.
     */
    override var itemType: Int = 0

}
