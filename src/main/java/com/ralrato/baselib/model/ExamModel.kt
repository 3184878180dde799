/*
 * Holds one exam paper's display text, scoring figures and its questions as ExamQuestionModel
 * entries; it is Serializable, and itemType picks its row layout in a multi-type list.
 */
package com.ralrato.baselib.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class ExamModel : Serializable, MultiItemEntity {
    val backgroundColor: String = ""
    val description: String = ""
    val id: String = ""
    val introduction: String = ""
    val level: Int = 0
    val logo: String = ""
    val name: String = ""
    val passScore: Int = 0
    val qmsQuestionDtoList: List<ExamQuestionModel>? = null
    val questionCount: Int = 0
    val remark: String = ""
    val source: String = ""
    val suggestTime: Int = 0
    val title: String = ""
    val totalScore: Int = 0
    var alias: String = ""
    val worth: String = ""
    /**
     * Defaults to 1; with alias it is the only property that can be reassigned.
     */
    override var itemType: Int = 1
    val backgroundImage: String = ""
}
