/*
 * Runs block, passes its value to success, and routes any Throwable through ExceptionHandle to
 * error.
 */
package com.ralrato.baselib.arch

import cn.renlator.base.network.exception.ExceptionHandle
import cn.renlator.base.network.exception.LocalException
import kotlinx.coroutines.CoroutineScope

internal suspend fun <T : Any> CoroutineScope.handleException(
    success: suspend CoroutineScope.(T?) -> Unit,
    block: suspend CoroutineScope.() -> T,
    error: suspend CoroutineScope.(LocalException) -> Unit,
    complete: suspend CoroutineScope.() -> Unit
) {
    try {
        // Success is inside the try, so an exception thrown by success also reaches error.
        success.invoke(this, block())
    } catch (e: Throwable) {
        val localException = ExceptionHandle.handleException(e)
        error(localException)
    } finally {
        // Complete runs after success or error, even if error itself throws.
        complete()
    }
}
