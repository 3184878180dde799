/*
 * Flow collector passing every emitted response straight to a success callback; unlike the local
 * collector's callback, this one cannot be null.
 */
package com.ralrato.baselib.arch

import cn.renlator.base.network.model.BaseResponseBody
import kotlinx.coroutines.flow.FlowCollector

/**
 * 校验成功
 */
internal class NetSuccessCollector(private val netSuccess: ((BaseResponseBody<Any>) -> Unit)) :
    FlowCollector<BaseResponseBody<Any>> {
    override suspend fun emit(value: BaseResponseBody<Any>) {
        netSuccess.invoke(value)
    }
}
