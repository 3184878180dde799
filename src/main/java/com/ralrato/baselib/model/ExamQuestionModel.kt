/*
 * Describes one exam question whose answers are grouped in a map of lists, plus local answering
 * state kept beside the received fields.
 */
package com.ralrato.baselib.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class ExamQuestionModel : Serializable, MultiItemEntity {
    val id: String = ""
    val level: Int = 0
    val mutexAnswer: ExamAnswerModel? = null
    val qmsQuestionAnswers: Map<String, List<ExamAnswerModel>>? = null
    val remark: String = ""
    val score: Int = 0
    val stem: String = ""
    val type: Int = 0
    /**
     * 是否书写题
     */
    val isWrite: Boolean = false
    /**
     * Row type follows the question type, so each question type gets its own layout.
     */
    override val itemType: Int
        get() = type
    /**
     * 本地标记是否必填
     */
    var forceInput: Boolean = true
    /**
     * 本地标记已完成填写的答题
     */
    @Transient
    var tempAnswers: Map<String, ConsultQuestionAnswerItemModel>? = null
    /**
     * 本地标记选择的填空选项内容
     */
    @Transient
    var chooseContent: String = ""
}
