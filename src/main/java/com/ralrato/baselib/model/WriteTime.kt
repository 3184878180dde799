/*
 * Pairs a nullable timestamp with a zone id string.
 */
package com.ralrato.baselib.model

data class WriteTime(
        val timestamp: Long?,
        val zoneId: String
)
