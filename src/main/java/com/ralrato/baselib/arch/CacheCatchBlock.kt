package com.ralrato.baselib.arch

import cn.renlator.base.network.model.BaseResponseBody
import kotlinx.coroutines.flow.FlowCollector

/**
 * 网络请求流异常
 */
internal class CacheCatchBlock {
    /**
     * Errors were already reported by CacheErrorHandler; here they are only printed.
     */
    suspend fun run(collector: FlowCollector<BaseResponseBody<Any>>, e: Throwable) {
        e.printStackTrace()
    }
}
