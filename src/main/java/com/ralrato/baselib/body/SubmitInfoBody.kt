/*
 * Profile submission body, like the registration body minus the consultation flag.
 */
package com.ralrato.baselib.body

data class SubmitInfoBody(
    var birth: String,
    var nickName: String,
    var inviteCode: String,
    var sex: Int
)
