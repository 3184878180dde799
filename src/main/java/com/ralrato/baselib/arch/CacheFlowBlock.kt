/*
 * Runs one cache-backed request by handing the view model's handleException a request block, a
 * result step, an error handler and a finally step that does nothing.
 */
package com.ralrato.baselib.arch

import cn.renlator.base.network.model.BaseResponseBody

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发起请求
 */
internal class CacheFlowBlock(
    private val model: BaseViewModel,
    private val block: suspend CoroutineScope.() -> Any?,
    private val file: File,
    private val isShowToast: Boolean,
    private val customError: ((msg: String?) -> Unit)?
) {
    suspend fun run(collector: FlowCollector<BaseResponseBody<Any>>) {
        // The result step shares the caller's collector and cache file, so results reach the same
        // flow and file.
        model.handleException(/* 请求 */
            NetRequestBlock(block),
            /* 结果 */
            CacheEmitBlock(model, collector, file),
            /* 异常 */
            CacheErrorHandler(isShowToast, customError)::invoke,
            /* 结束 */
            EmptyFinallyBlock()::invoke,
        )
    }
}
