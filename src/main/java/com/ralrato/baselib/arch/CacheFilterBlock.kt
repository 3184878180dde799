/*
 * Passes each new response to the view model's filterResponse together with a step that emits and
 * caches it.
 */
package com.ralrato.baselib.arch

import cn.renlator.base.network.model.BaseResponseBody

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 校验新数据
 */
internal class CacheFilterBlock(
    private val model: BaseViewModel,
    private val collector: FlowCollector<BaseResponseBody<Any>>,
    private val file: File
) {
    suspend operator fun invoke(scope: CoroutineScope, it: BaseResponseBody<Any>) {
        // A fresh CacheWriteBlock is bound to this exact response.
        model.filterResponse(it, CacheWriteBlock(collector, it, file)::run)
    }

}
