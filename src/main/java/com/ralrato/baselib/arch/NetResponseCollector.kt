package com.ralrato.baselib.arch

import cn.renlator.base.network.model.BaseResponseBody
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every collected response body on to [netCollect].
 */
class NetResponseCollector(private val netCollect : (BaseResponseBody<*>) -> Unit) : FlowCollector<BaseResponseBody<*>> {
    /**
     * The callback runs synchronously in the collecting coroutine, so an exception it throws
     * reaches the caller of collect.
     */
    override suspend fun emit(value: BaseResponseBody<*>) {
        netCollect.invoke(value)
    }
}
