/*
 * Serializable answer option whose string fields start empty; isChoice exposes a private flag that
 * starts false.
 */
package com.ralrato.baselib.model

import java.io.Serializable

class ExamAnswerModel : Serializable {
    val id: String = ""
    val content: String = ""
    private var isChoice = false
    val questionId: String

    init {
        questionId = ""
    }

    fun isChoice(): Boolean {
        return isChoice
    }
}
