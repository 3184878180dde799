/*
 * Sends a response that filterResponse accepts to the collector, and writes the file only after
 * that emit returns.
 */
package com.ralrato.baselib.arch

import cn.renlator.base.network.model.BaseResponseBody
import com.alibaba.fastjson.JSON
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

suspend fun BaseViewModel.launchWithCacheResponse(
    body: BaseResponseBody<Any>,
    collector: FlowCollector<BaseResponseBody<Any>>,
    file: File
) {
    // A rejected response neither reaches the collector nor changes the file.
    filterResponse(body) {
        collector.emit(body)
        // Store the fresh response as the new cache content
        file.writeText(JSON.toJSONString(body))
    }
}
