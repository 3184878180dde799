/*
 * Describes a test through its text fields, a mutable list of questions, and a mutable list of
 * score levels.
 */
package com.ralrato.baselib.model

data class TestModel(
    val title: String,
    val desc: String,
    val content: String,
    val reference: String,
    val time: String,
    val from: String,
    /**question 面试者的题目选项的设置*/
    var question: MutableList<TestQuestionItemModel>,
    /**level 面试者测试结果的设置*/
    var level: MutableList<TestScoreLevelModel>
)
