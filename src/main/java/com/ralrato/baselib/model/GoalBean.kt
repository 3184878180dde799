/*
 * Pairs a goal id with its short-term goal text.
 */
package com.ralrato.baselib.model

data class GoalBean(val id: Int,
                    val shortTerm: String)
