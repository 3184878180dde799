/*
 * A Serializable record that groups answer items under one question id, and its list can be edited
 * in place.
 */
package com.ralrato.baselib.model

import java.io.Serializable

data class UserAnswerConsultPreferencesListModel (
        var questionId: String,
        var customizeAnswers: MutableList<UserAnswerConsultPreferenceItemModel>
):Serializable
