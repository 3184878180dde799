/*
 * Pairs a visitor's optional goals with optional memos; either may be null.
 */
package com.ralrato.baselib.model

data class VisitorGoalsOrNotesBean(
    /**
     * 目标
     */
    val goals: GoalBean?,
    /**
     * 备注（同咨询心理一个记录）
     */
    val memos: NoteBean?
)
