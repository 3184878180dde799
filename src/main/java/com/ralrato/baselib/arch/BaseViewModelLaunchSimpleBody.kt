package com.ralrato.baselib.arch

import cn.renlator.base.network.model.BaseResponseBody
import kotlinx.coroutines.CoroutineScope

/**
 * 把响应体交给成功回调
 */
internal suspend fun <T : Any> CoroutineScope.launchSimple(
    body: BaseResponseBody<T>,
    success: suspend (BaseResponseBody<T>) -> Unit
) = success(body)
