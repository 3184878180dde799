/*
 * Runs block on Dispatchers.IO and returns its result to the calling context.
 */
package com.ralrato.baselib.arch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 切换到 IO 线程执行 block
 */
internal suspend fun <T : Any> CoroutineScope.launchSimple(block: suspend CoroutineScope.() -> T) =
    withContext(Dispatchers.IO) {
        // Block receives the new IO scope as its receiver, not the caller's scope.
        launchSimpleBlock(block)
    }
