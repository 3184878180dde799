package com.ralrato.baselib.arch

import kotlinx.coroutines.flow.FlowCollector

// Failures while reading the cache are ignored.
suspend fun FlowCollector<String?>.launchWithCacheError(e: Throwable) {
}
