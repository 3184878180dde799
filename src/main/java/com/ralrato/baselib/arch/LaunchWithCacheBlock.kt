/*
 * Loads cached text first and then fetches fresh data from the network, each step running on
 * Dispatchers.IO with its own error catch.
 */
package com.ralrato.baselib.arch

import cn.renlator.base.network.model.BaseResponseBody
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Calls block in the caller's scope and returns its result.
 */
suspend fun <T> CoroutineScope.launchWithCacheBlock(block: KtBlock<T>) = block()

/**
 * 读取本地缓存
 */
internal class LaunchWithCacheBlock(
    private val file: File,
    private val localSuccess: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val block: suspend CoroutineScope.() -> Any?,
    private val isShowToast: Boolean,
    private val customError: ((msg: String?) -> Unit)?,
    private val netSuccess: ((BaseResponseBody<Any>) -> Unit)
) {
    suspend fun run() {
        // The cache flow is fully collected before the network flow starts, so localSuccess gets
        // the cached text before netSuccess can get a response.
        ReadCacheBlock(file)
            .flow()
            .flowOn(Dispatchers.IO)
            .catch(ReadCacheErrorBlock()::run)
            .collect(LocalSuccessCollector(localSuccess)::emit)
        flow<BaseResponseBody<Any>> { CacheFlowBlock(model, block, file, isShowToast, customError).run(this) }
            .flowOn(Dispatchers.IO)
            .catch(CacheCatchBlock()::run)
            .collect(NetSuccessCollector(netSuccess)::emit)
    }
}
