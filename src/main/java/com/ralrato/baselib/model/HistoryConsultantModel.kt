/*
 * Nullable display data for a previously contacted consultant.
 */
package com.ralrato.baselib.model

data class HistoryConsultantModel(
    val consultantId: String?,
    val realName: String?,
    val enName: String?,
    val avatar: String?
)
