/*
 * Pairs an exam paper with the user's mutable list of attempts.
 */
package com.ralrato.baselib.model

import java.io.Serializable

class ExamRecordModel : Serializable {
    val qmsExamPaper: ExamModel? = null
    var qmsUserExamPaperHistoryList: MutableList<ExamResultModel>? = null
}
