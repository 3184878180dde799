package com.ralrato.baselib.model

import java.io.Serializable

/**
 * 查看方案详情属性信息-[productInfo],使用信息-[useInfo]
 */
data class PlanAttributesModel(val productInfo: List<ConsultPlanAttrModel>?,
							   val useInfo: List<ConsultPlanAttrModel>?):Serializable {
}
