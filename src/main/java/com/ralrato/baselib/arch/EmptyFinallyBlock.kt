/*
 * Completion step whose body is empty, so finishing triggers no action.
 */
package com.ralrato.baselib.arch

import kotlinx.coroutines.CoroutineScope

/**
 * 请求处理完成
 */
internal class EmptyFinallyBlock {
    suspend operator fun invoke(scope: CoroutineScope) {

    }
}
