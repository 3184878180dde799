/*
 * Groups a visitor id, a free-text other reason and an integer score, all required.
 */
package com.ralrato.baselib.body

data class ChangeConsultantBody(
    var visitorId: String,
    var otherReason: String,
    var score: Int
)
