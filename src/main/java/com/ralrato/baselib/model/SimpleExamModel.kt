/*
 * Carries one exam's descriptive text, scoring figures and question list. Serializable lets it be
 * written as one object. MultiItemEntity lets a multi-type adapter pick its layout from itemType.
 */
package com.ralrato.baselib.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class SimpleExamModel : Serializable, MultiItemEntity {
    var alias: String = ""
    val backgroundColor: String = ""
    val backgroundImage: String = ""
    val description: String = ""
    val id: String = ""
    val introduction: String = ""
    val logo: String = ""
    val name: String = ""
    val remark: String = ""
    val source: String = ""
    val title: String = ""
    val worth: String = ""
    var level = 0
        private set
    var passScore = 0
        private set
    var qmsQuestionDtoList: List<ExamQuestionListModel>? = null
        private set
    var questionCount = 0
        private set
    var suggestTime = 0
        private set
    var totalScore = 0
        private set
    /**
     * Defaults to 1 and, unlike the private-set fields above, any caller can reassign it.
     */
    override var itemType = 1
}
