/*
 * Holds two mutable flags, both false unless set, for consultant and product recommendation.
 */
package com.ralrato.baselib.body

data class CallAssistantBody(
    var recommendConsultant: Boolean = false,
    var recommendProduct: Boolean = false
)
