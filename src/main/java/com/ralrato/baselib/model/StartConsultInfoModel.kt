/*
 * Bundles a product, history flag, optional consultant, optional time models and remaining plan
 * time.
 */
package com.ralrato.baselib.model

data class StartConsultInfoModel(
    var product: MyPlanModel,
    var existsQuestionnaireHistory: Boolean,
    var consultant: ConsultDetailModel?,
    var productEndTime: TimeModel? = null,
    var productUseTime: TimeModel? = null,
    var planRestTime: Long
)
