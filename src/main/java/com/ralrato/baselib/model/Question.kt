/*
 * Immutable question record: id, stem text and answer content, all non-null.
 */
package com.ralrato.baselib.model

data class Question(
    val contentAnswers: String,
    val id: Int,
    val stem: String
)
