/*
 * Flow collector forwarding each emitted cache string to an optional callback; without one, values
 * are dropped.
 */
package com.ralrato.baselib.arch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取到本地缓存数据
 */
internal class LocalSuccessCollector(private val localSuccess: ((String?) -> Unit)?) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        localSuccess?.invoke(value)
    }
}
