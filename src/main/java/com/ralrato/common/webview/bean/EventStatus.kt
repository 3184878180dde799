/*
 * The outcome codes "1" and "0" match what toBool reads as true and false.
 */
package com.ralrato.common.webview.bean

enum class EventStatus(val value: String) {
    Success("1"), Error("0")
}
