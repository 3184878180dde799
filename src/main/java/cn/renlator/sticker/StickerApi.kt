/*
 * Declares the Retrofit endpoints for stickers. One fetches the configuration of all emoticon
 * packages; the other fetches the stickers of a single package.
 */
package cn.renlator.sticker

import cn.renlator.base.network.model.BaseResponseBody
import io.rong.sticker.model.StickerPackageInfo
import io.rong.sticker.model.StickerPackagesConfigInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface StickerApi {
    @GET("/ums/emoticon")
    suspend fun getAllEmoticon(): BaseResponseBody<StickerPackagesConfigInfo>

    /**
     * packageId goes into the query string, e.g. /ums/emoticon/stickers?packageId=abc.
     */
    @GET("/ums/emoticon/stickers")
    suspend fun getEmoticonDetailInfo(@Query("packageId") packageId: String): BaseResponseBody<StickerPackageInfo>
}
