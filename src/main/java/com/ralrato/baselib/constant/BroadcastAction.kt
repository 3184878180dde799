/*
 * Holds intent action strings shared by senders and receivers of app broadcasts.
 */
package com.ralrato.baselib.constant

object BroadcastAction {
    // 本次视频会话结束
    const val EndVideoChat = "com.ralrato.cygnus_app_hybrid.end_videochat"
}
