package com.ralrato.baselib.arch

import kotlinx.coroutines.CoroutineScope

/**
 * 在当前作用域中执行 block 并返回其结果
 */
internal suspend fun <T : Any> CoroutineScope.launchSimpleBlock(block: suspend CoroutineScope.() -> T) =
    block()
