/*
 * Request body sending a questionnaire's answers packed into one string.
 */
package com.ralrato.baselib.body

data class QuestionnaireBody(
    var questionnaireId: Int,
    var answers: String
)
