/*
 * Pairs a message type string with its description; both must be given at construction.
 */
package com.ralrato.baselib.body

data class CustomMessageType(
    var messageType: String,
    var messageDesc: String
)
