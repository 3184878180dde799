/*
 * Exactly two session states; declaration order makes SESSION_CLOSED ordinal 0.
 */
package com.ralrato.baselib.model

enum class SessionStatus {
    SESSION_CLOSED, //会话关闭
    SESSION_OPENED  //会话开启
}
