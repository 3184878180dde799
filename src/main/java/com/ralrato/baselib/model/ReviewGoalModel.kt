/*
 * Links a visitor and goal id with an optional review exam JSON string.
 */
package com.ralrato.baselib.model

data class ReviewGoalModel(
    val reviewExamJson: String?,
    val visitorGoalsId: String,
    val visitorId: String
)
