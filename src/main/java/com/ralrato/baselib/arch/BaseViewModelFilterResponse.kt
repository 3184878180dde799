/*
 * Checks a server response body: when its code differs from the success code, the message is
 * logged, passed to the shared exception handler and thrown as an ApiException; otherwise the
 * success callback runs in the given scope.
 */
package com.ralrato.baselib.arch

import cn.renlator.base.network.BaseHttpRequest
import cn.renlator.base.network.exception.ApiException
import cn.renlator.base.network.exception.ExceptionHandle
import cn.renlator.base.network.model.BaseResponseBody
import cn.renlator.base.tools.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * 过滤服务器结果，获取结果与抛出的异常，多一次函数嵌套
 * @param responseBody 服务器返回结果
 * @param success 成功回调
 */
@Throws(ApiException::class)
internal suspend fun <T : Any> BaseViewModel.filterResponse(
    scope: CoroutineScope,
    responseBody: BaseResponseBody<T>,
    success: suspend CoroutineScope.(BaseResponseBody<T>) -> Unit
) {
    if (responseBody.code != BaseHttpRequest.SUCCESS_CODE) {
        Logger.e(TAG, "ApiException\t" + responseBody.message)
        // A null message becomes an empty string, so the exception always carries text.
        val exception = ApiException(responseBody.code, responseBody.message ?: "")
        ExceptionHandle.handleException(exception)
        throw exception
    }
    success.invoke(scope, responseBody)
}
