/*
 * Request scene identifiers whose value string equals the entry name.
 */
package com.ralrato.baselib.constant

enum class RequestSceneEnum(val value: String) {

    VISITOR_UPLOAD_AVATAR("VISITOR_UPLOAD_AVATAR")
}
