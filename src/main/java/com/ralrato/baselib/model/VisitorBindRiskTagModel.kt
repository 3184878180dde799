package com.ralrato.baselib.model

/**
 * 访客风险评估数据
 */
data class VisitorBindRiskTagModel(
    //存在自杀风险评估 true-有 false-无
    val existSevereQuestionnaire: Boolean,
    //风险评估标签
    val riskTags: MutableList<VisitorRiskTagModel>
)
