/*
 * Ties a visitor's comment and integer score to one consultant id; score has no enforced range.
 */
package com.ralrato.baselib.body

data class CommentConsultantBody(
    var consultantId:String ,//	顾问ID
    var visitorId:String,
    var comment:String,//评论
    var score:Int,// 打分
)
