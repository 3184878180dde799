/*
 * Registration request body; as a data class it gets value equality and copy.
 */
package com.ralrato.baselib.body

data class RegisterBody(
    var birth: String,
    var nickName: String,
    var inviteCode: String,
    var sex: Int,
    var isConsulted: Boolean
)
