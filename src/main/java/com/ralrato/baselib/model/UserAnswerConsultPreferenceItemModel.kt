/*
 * A Serializable answer item whose content is fixed, while the answer id, custom text and
 * allowCustomize flag can be reassigned.
 */
package com.ralrato.baselib.model

import java.io.Serializable

data class  UserAnswerConsultPreferenceItemModel(
        var answerId: String,
        var customizeAnswer: String,
        val content: String,
        var allowCustomize: Boolean
): Serializable
