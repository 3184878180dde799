/*
 * Holds one answer option's text and the score it adds.
 */
package com.ralrato.baselib.model

data class TestAnswerModel(
    var answer: String,
    var score: Int
)
