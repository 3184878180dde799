/*
 * Holds an assistant group id, a consultant group id and a consultant detail, all nullable.
 */
package com.ralrato.baselib.model.visitor

import com.ralrato.baselib.model.ConsultDetailModel

data class VisitorGroupListBean(
    val assistantGroupId: String?,
    val consultantGroupId: String?,
    val consultant: ConsultDetailModel?
)
