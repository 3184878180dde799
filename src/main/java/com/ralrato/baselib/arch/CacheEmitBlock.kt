package com.ralrato.baselib.arch

import cn.renlator.base.network.model.BaseResponseBody
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求结果：校验后发射并写入本地缓存
 */
internal class CacheEmitBlock(
    private val model: BaseViewModel,
    private val collector: FlowCollector<BaseResponseBody<Any>>,
    private val file: File
) : suspend (CoroutineScope, BaseResponseBody<Any>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, body: BaseResponseBody<Any>) {
        CacheFilterBlock(model, collector, file)(scope, body)
    }
}
