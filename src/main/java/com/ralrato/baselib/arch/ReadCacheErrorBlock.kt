package com.ralrato.baselib.arch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 读取本地缓存失败
 */
internal class ReadCacheErrorBlock {
    /**
     * Failures while reading the cache are ignored, so the network request still runs.
     */
    suspend fun run(collector: FlowCollector<String>, e: Throwable) {
    }
}
