package com.ralrato.baselib.arch

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the block in place and returns its result unchanged.
 */
suspend fun <T> CoroutineScope.launchWithCacheBlock(block: KtBlock<T>) = block()
