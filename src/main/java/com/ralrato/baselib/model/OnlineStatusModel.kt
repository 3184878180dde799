/*
 * Data class holding three mutable integers; equality compares all three.
 */
package com.ralrato.baselib.model

data class OnlineStatusModel(var code: Int, var errorMessage:Int, var status: Int) {
}
