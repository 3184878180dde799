/*
 * Serializable mutable record tying a visitor's answers to questionnaire, group and assistant ids.
 */
package com.ralrato.baselib.model

import java.io.Serializable

/**
 * 基本信息和健康评估整合类
 */
class QuestionAnswerModel : Serializable {
    var isDelete: Boolean? = null
    var createTime: String="" // 2022-05-10 22:48:52.281
    var updateTime: String="" // 2022-05-10 22:48:52.281
    var id: Int? = null // 1
    var visitorId: String="" // v20220506
    var questionnaireId: String="" // 100
    /**
     * Answers are stored as one raw string, not a parsed list.
     */
    var answers: String="" // []
    var groupId: String="" // 99
    var assistantId: String="" // A99999999
}
