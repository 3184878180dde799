/*
 * Pairs a consultant's id with its name; both are required at construction and mutable.
 */
package com.ralrato.baselib.body

data class ChoiceConsultantBody(
    var consultantId: String,//顾问id
    var consultantName : String,//	顾问名称
)
