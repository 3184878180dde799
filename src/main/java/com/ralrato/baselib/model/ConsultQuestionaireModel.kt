/*
 * Groups a named questionnaire with its ordered, mutable list of questions.
 */
package com.ralrato.baselib.model

data class ConsultQuestionaireModel(
    var id: String,
    var name: String,
    var description: String,
    var questions: MutableList<ConsultQuestionItemModel>
)
