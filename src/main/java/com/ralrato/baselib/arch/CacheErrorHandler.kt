/*
 * Reports a failed cached request with an optional long toast and an optional message callback.
 */
package com.ralrato.baselib.arch

import cn.renlator.base.network.exception.LocalException
import com.ralrato.baselib.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 缓存异常处理
 */
internal class CacheErrorHandler(
    private val isShowToast: Boolean,
    private val customError: ((msg: String?) -> Unit)?
) {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        // Toast needs isShowToast, a LocalException with non-null msg, and a still-active scope.
        if (isShowToast && e is LocalException) e.msg?.run { if (scope.isActive) ToastUtils.showLong(this) }
        customError?.invoke(e.message)
    }
}
