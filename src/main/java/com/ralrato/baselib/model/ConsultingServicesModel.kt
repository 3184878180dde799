package com.ralrato.baselib.model

/**
 * @param itemName 服务名称
 * @param itemNumber 服务次数
 * @param itemList 服务项目列表
 */
data class ConsultingServicesModel(
    val itemName: String,
    val itemNumber: Int,
    val itemList: List<MyPlanModel>
)
