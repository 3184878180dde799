/*
 * Holds one question title with its mutable list of TestAnswerModel options.
 */
package com.ralrato.baselib.model

data class TestQuestionItemModel(
    var title: String,
    /**answer 选项*/
    var answer: MutableList<TestAnswerModel>
)
