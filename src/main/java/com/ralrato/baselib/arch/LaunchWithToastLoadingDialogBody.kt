/*
 * Runs a suspend request on the IO dispatcher, optionally behind a loading indicator, and routes
 * the outcome through handleException. A result goes through filterResponse into success, while a
 * failure can toast a LocalException message before error runs.
 */
package com.ralrato.baselib.arch

import cn.renlator.base.network.exception.LocalException
import cn.renlator.base.network.model.BaseResponseBody
import com.ralrato.baselib.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun <T : Any> BaseViewModel.launchWithToastLoadingDialogBody(
    isShowLoading: Boolean,
    block: suspend CoroutineScope.() -> BaseResponseBody<T>,
    success: suspend BaseResponseBody<T>.() -> Unit,
    isShowToast: Boolean,
    error: suspend CoroutineScope.(Throwable) -> Unit,
    complete: suspend CoroutineScope.() -> Unit
) {
    if (isShowLoading) {
        showLoading()
    }
    handleException(
        { withContext(Dispatchers.IO) { block() } },
        { filterResponse(it) { body -> success(body) } },
        { throwable ->
            if (isShowToast && throwable is LocalException) {
                // A null message skips the toast, yet error still runs.
                throwable.msg?.let { errorMsg ->
                    // Only show the toast while the calling scope is still alive
                    if (isActive) {
                        ToastUtils.showLong(errorMsg)
                    }
                }
            }
            error(throwable)
        },
        {
            // Gated on the same flag as showLoading, so hideLoading is called only when a loader
            // was shown.
            if (isShowLoading) {
                hideLoading()
            }
            complete()
        }
    )
}
