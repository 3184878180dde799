package com.ralrato.baselib.arch

import cn.renlator.base.network.model.BaseResponseBody
import kotlinx.coroutines.CoroutineScope

/**
 * 请求体
 */
typealias KtBlock<T> = suspend CoroutineScope.() -> BaseResponseBody<T>

/**
 * 请求成功回调
 */
typealias SuspendFunWithParam<T> = suspend (BaseResponseBody<T>) -> Unit

/**
 * 请求失败回调，参数为错误信息
 */
typealias KtFunWithParam = (String?) -> Unit

/**
 * 协程中执行的代码块
 */
typealias SuspendFun = suspend CoroutineScope.() -> Unit
