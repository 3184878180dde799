/*
 * Request body holding one exam question's selected answer ids plus typed answer text.
 */
package com.ralrato.baselib.body

class ExamPageUserQuestionAnswerBody {
    // 问题id
    var questionId = ""

    // 答案id
    var answerId: List<String>? = null

    //自定义答案
    var customizeAnswer = ""
}
