package com.ralrato.baselib.model

/**
 * 回诊前预问卷考试信息
 */
data class ReviewExamJson(var q1: Int,
						  var q2: String?) {
}
