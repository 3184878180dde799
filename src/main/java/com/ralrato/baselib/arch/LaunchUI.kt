/*
 * Runs block in the caller's coroutine and starts no new one.
 */
package com.ralrato.baselib.arch

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.launchUI(block: SuspendFun) {
    block()
}
