package com.ralrato.baselib.arch

import cn.renlator.base.network.model.BaseResponseBody
import kotlinx.coroutines.CoroutineScope

/**
 * 网络请求
 */
internal class NetRequestBlock(private val block: suspend CoroutineScope.() -> Any?) :
    suspend (CoroutineScope) -> BaseResponseBody<Any> {
    /**
     * Runs the request block; its result is the response body.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): BaseResponseBody<Any> =
        scope.block() as BaseResponseBody<Any>
}
