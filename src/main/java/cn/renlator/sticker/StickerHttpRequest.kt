/*
 * Exposes the StickerApi calls as static suspend functions, forwarding each one unchanged to a
 * single service instance. Both must be called from a coroutine and return the wrapped response
 * body as received.
 */
package cn.renlator.sticker

import cn.renlator.base.network.BaseHttpRequest
import cn.renlator.base.network.model.BaseResponseBody
import io.rong.sticker.model.StickerPackageInfo
import io.rong.sticker.model.StickerPackagesConfigInfo
import kotlin.jvm.JvmStatic

object StickerHttpRequest : BaseHttpRequest {

    /**
     * Obtained from getApiRepository once, when the object is initialised, and reused by both
     * methods.
     */
    private val AppApiRepository = getApiRepository(StickerApi::class.java)

    @JvmStatic
    suspend fun getAllEmoticon(): BaseResponseBody<StickerPackagesConfigInfo> {
        return AppApiRepository.getAllEmoticon()
    }

    @JvmStatic
    suspend fun getEmoticonDetailInfo(packageId: String): BaseResponseBody<StickerPackageInfo> {
        return AppApiRepository.getEmoticonDetailInfo(packageId)
    }

}
