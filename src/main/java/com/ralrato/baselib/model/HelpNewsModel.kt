/*
 * Holds one help entry's name, link and config type.
 */
package com.ralrato.baselib.model

data class HelpNewsModel(
    val configName: String,
    val configUrl: String,
    val configType: String
)
