/*
 * Bundles one exam record's paper and writer with its TestScoreModel scores and TestResultModel
 * descriptions.
 */
package com.ralrato.baselib.model

data class TestExamHistoryResultModel(
    val examPaper: ExamPaper,
    val id: Int,
    val resultDescriptions: List<TestResultModel>,
    val scores: List<TestScoreModel>,
    val writeTime: WriteTime,
    val writerId: String
)
