/*
 * Emits a response downstream, then saves it as JSON to the cache file.
 */
package com.ralrato.baselib.arch

import cn.renlator.base.network.model.BaseResponseBody

import com.alibaba.fastjson.JSON

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 新数据更新到本地缓存
 */
internal class CacheWriteBlock(
    private val collector: FlowCollector<BaseResponseBody<Any>>,
    private val res: BaseResponseBody<Any>,
    private val file: File
) {
    suspend fun run(scope: CoroutineScope, body: BaseResponseBody<Any>) {
        // Emit comes first, so collectors get the data even if the file write then throws.
        collector.emit(res)
        file.writeText(JSON.toJSONString(res))
    }
}
