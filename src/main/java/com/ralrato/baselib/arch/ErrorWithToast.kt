package com.ralrato.baselib.arch

import cn.renlator.base.network.exception.LocalException
import com.ralrato.baselib.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Handles an error event, then shows the message of a [LocalException] while the scope is active.
 */
suspend inline fun errorWithToast(
    scope: CoroutineScope,
    e: Throwable,
    isShowToast: Boolean,
    crossinline error: suspend (CoroutineScope, Throwable) -> Unit
) {
    // The error callback always runs first, even when isShowToast is false.
    error(scope, e)
    if (isShowToast && e is LocalException) {
        // This uses msg, not message; a null msg or a cancelled scope means no toast.
        e.msg?.takeIf {
            scope.isActive
        }?.let {
            ToastUtils.showLong(it)
        }
    }
}
