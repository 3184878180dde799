/*
 * Pairs a timestamp string with its timezone string, both required non-null.
 */
package com.ralrato.baselib.model

data class StartTime(
    val timestamp: String,
    val timezone: String
)
