package com.ralrato.baselib.arch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [block] on the IO dispatcher and returns its result.
 */
suspend inline fun ioBlock(crossinline block: suspend CoroutineScope.() -> Any?) = withContext(Dispatchers.IO) { block() }
