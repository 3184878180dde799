/*
 * Unlike the other records here it is not Serializable, and either answer list may be null when
 * that data is absent.
 */
package com.ralrato.baselib.model

data class UserAnswerConsultPreferencesMapModel(
        val question: String,
        var showDetailIcon: Boolean,
        var customizeAnswers: List<UserAnswerConsultPreferenceItemModel>?,
        var questionChooseItems: List<ConsultQuestionAnswerItemModel>?
)
