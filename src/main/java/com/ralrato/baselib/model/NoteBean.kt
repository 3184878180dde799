/*
 * Pairs an integer id with note text, compared by value.
 */
package com.ralrato.baselib.model

data class NoteBean(
    val id: Int,
    val content: String
)
