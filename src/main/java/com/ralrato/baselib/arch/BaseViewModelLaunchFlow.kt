/*
 * Runs block and emits its value; if block throws, nothing is emitted.
 */
package com.ralrato.baselib.arch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 执行 block 并把结果发射到流中
 */
internal suspend fun <T : Any> FlowCollector<T>.launchFlow(block: suspend () -> T) {
    emit(block())
}
