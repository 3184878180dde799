/*
 * Holds an exam paper id, whether it was handed in, and a nullable list of per-question answers.
 */
package com.ralrato.baselib.body

class ExamPageUserAnswerBody {
    var id: String = ""   //试卷id
    var isFinish  : Boolean = false //是否交卷
    var qmsQuestionAnswerVoList : List<ExamPageUserQuestionAnswerBody>? = null
}
