/*
 * Returns block's value directly; on any Throwable the result is whatever error returns, which is
 * Unit.
 */
package com.ralrato.baselib.arch

import cn.renlator.base.network.exception.ExceptionHandle
import cn.renlator.base.network.exception.LocalException
import kotlinx.coroutines.CoroutineScope

/**
 * 返回 block 的结果；出错时返回 Unit
 */
internal suspend fun <T : Any> CoroutineScope.handleException(
    block: suspend CoroutineScope.() -> T,
    error: suspend CoroutineScope.(LocalException) -> Unit,
    complete: suspend CoroutineScope.() -> Unit
): Any {
    return try {
        block()
    } catch (e: Throwable) {
        val localException = ExceptionHandle.handleException(e)
        error(localException)
    } finally {
        // The finally value is discarded, so complete never changes the returned result.
        complete()
    }
}
