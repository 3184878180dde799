/*
 * Each run re-executes the stored request in the given scope and returns its result.
 */
package com.ralrato.baselib.arch

import kotlinx.coroutines.CoroutineScope

/**
 * 请求重试
 */
internal class NetRetryBlock(private val block: suspend CoroutineScope.() -> Any?) {
    suspend fun run(scope: CoroutineScope) = scope.block()
}
