/*
 * Request body reporting a visitor with a tag code, reason and optional images.
 */
package com.ralrato.baselib.body

class RiskReportBody {
    var visitorId = ""
    var tagCode = ""
    var reason = ""
    var images: List<String>? = null
}
