/*
 * Serializable app update details; only version has a default, so the others must be passed.
 */
package com.ralrato.baselib.model

import java.io.Serializable

data class UpdateVersionInfo(
    var version: String = "",
    var description: String,
    var downloadUrl: String,
    var md5: String,
    var forceUpdate: Int
) : Serializable
