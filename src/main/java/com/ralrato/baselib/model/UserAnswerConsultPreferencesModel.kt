/*
 * A read-only Serializable record that bundles questions, user answers and a map of linked
 * questions keyed by string. Java serialization succeeds only if the list and map instances and
 * their elements are themselves Serializable.
 */
package com.ralrato.baselib.model

import java.io.Serializable

data class UserAnswerConsultPreferencesModel(
        val id: String,
        val name: String,
        val description: String,
        val questions: List<ConsultQuestionItemModel>,
        val userAnswers: List<UserAnswerConsultPreferencesListModel>,
        val linkedQuestionMap: Map<String, List<ConsultQuestionItemModel>>
): Serializable
