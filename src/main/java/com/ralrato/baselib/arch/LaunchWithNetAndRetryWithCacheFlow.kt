package com.ralrato.baselib.arch

import cn.renlator.base.network.exception.LocalException
import cn.renlator.base.network.model.BaseResponseBody
import com.google.gson.Gson
import com.ralrato.baselib.utils.ToastUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Runs [block] through [BaseViewModel.handleException] inside a flow and hands each response to [netCollect].
 * On failure the error is reported and, if [retryUsingLocal] is set, the response cached in [file] is handed on too.
 */
suspend fun BaseViewModel.launchWithNetAndRetryWithCacheFlow(
    block: suspend CoroutineScope.() -> BaseResponseBody<*>,
    file: File,
    isShowToast: Boolean,
    customNetError: ((String?) -> Unit)?,
    retryUsingLocal: Boolean,
    netCollect: (BaseResponseBody<*>) -> Unit
) {
    // The trailing catch drops any upstream error, so collect never throws from this flow.
    flow<BaseResponseBody<*>> {
        handleException({
            block()
        }, {
            emit(it)
        }, {
            // The toast appears only for a LocalException with a non-null msg, and only while
            // still active.
            if (isShowToast && it is LocalException) {
                it.msg?.takeIf {
                    isActive
                }?.let {
                    ToastUtils.showLong(it)
                }
            }
            // This runs whether or not a toast was shown, and may receive a null message.
            customNetError?.invoke(it.message)

            // Cached copy of the response, blank content counts as missing
            if (retryUsingLocal) {
                flow {
                    emit(file.readText().takeIf { it.isNotBlank() })
                }.flowOn(Dispatchers.IO).catch {
                }.collect { json ->
                    json?.let { emit(Gson().fromJson(it, BaseResponseBody::class.java)) }
                }
            }
        }, {
        })
    }.catch {
    }.collect(NetResponseCollector(netCollect))
}
