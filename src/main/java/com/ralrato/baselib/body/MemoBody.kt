/*
 * Request body pairing a visitor id with free-text memo content.
 */
package com.ralrato.baselib.body

class MemoBody {
    var visitorId = ""
    var content = ""
}
