/*
 * Holds a client id together with a list of tag ids.
 */
package com.ralrato.baselib.model

data class TagClientBody(
    val clientId: String,
    val tagIds: List<String>
)
