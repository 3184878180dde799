/*
 * Question record whose answers form a flat list, unlike the keyed map in ExamQuestionModel.
 */
package com.ralrato.baselib.model

class ExamQuestionListModel {
    val id: String = ""
    val level: Int = 0
    val qmsQuestionAnswers: List<ExamAnswerModel>? = null
    val remark: String = ""
    val score: Int = 0
    val stem: String = ""
    val type: Int = 0
    val isWrite: Boolean = false
}
