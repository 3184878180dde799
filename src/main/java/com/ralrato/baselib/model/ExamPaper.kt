/*
 * Plain value holder for an exam paper's id, logo and names.
 */
package com.ralrato.baselib.model

data class ExamPaper(
    val id: Int,
    val logo: String,
    val paperAliasName: String,
    val paperName: String
)
