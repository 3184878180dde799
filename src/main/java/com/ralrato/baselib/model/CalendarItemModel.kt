/*
 * Holds one calendar's record as an immutable data class, so equality, copying and printing cover
 * every constructor value.
 */
package com.ralrato.baselib.model

/**
 * Status and type stay raw Ints, and both timestamps stay unparsed strings.
 */
data class CalendarItemModel(
    val createTime: String,
    val creator: String,
    val description: String,
    val followers: List<String>,
    val id: String,
    val isDelete: Boolean,
    val isPublic: Boolean,
    val manageable: Boolean,
    val manageablePersonList: List<String>,
    val name: String,
    val publishable: Boolean,
    val status: Int,
    val type: Int,
    val updateTime: String
)
