/*
 * Links an exam paper id to an optional id and question list.
 */
package com.ralrato.baselib.model

data class BgInfoQuestionAnswerModel(
        val examPaperId: Int,
        val id: String?,
        val name: Any,
        val questions: List<Question>?
)
