/*
 * Fetches the sticker package configuration and single package details over HTTP, then stores them
 * in local storage and the sticker database. Each request goes through launchSimple, which runs
 * the call on Dispatchers.IO inside a GlobalScope coroutine. filterResponse passes on only bodies
 * whose code equals BaseHttpRequest.SUCCESS_CODE. handleException turns any thrown error into an
 * error callback, which may show a toast. The fetched configuration is held in mInfo, which
 * getConfig and refreshInfo overwrite before it is saved, and saveConfig then starts a preload
 * download when the config lists preload packages.
 */
package cn.renlator.sticker

import android.util.Log

import cn.renlator.base.network.BaseHttpRequest
import cn.renlator.base.network.exception.ApiException
import cn.renlator.base.network.exception.ExceptionHandle
import cn.renlator.base.network.exception.LocalException
import cn.renlator.base.network.model.BaseResponseBody

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrato.baselib.BaseApplication
import com.ralrato.baselib.utils.ToastUtils

import io.rong.sticker.businesslogic.PreloadPackageDownloadTask
import io.rong.sticker.businesslogic.StickerPackageDbTask
import io.rong.sticker.businesslogic.StickerPackageStorageTask
import io.rong.sticker.model.StickerPackageInfo
import io.rong.sticker.model.StickerPackagesConfigInfo
import io.rong.sticker.util.HttpUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RenlatorStickerPackagesConfigTask {
    val TAG = "RenlatorSticker"

    private val visitorRootPath = "/sticker_data_cache/"
    private val dataCache by lazy { BaseApplication.application!!.cacheDir }

    /**
     * Latest fetched configuration, replaced on each successful fetch; saveStickerPackagesInfo
     * writes nothing while it is null.
     */
    var mInfo:StickerPackagesConfigInfo? = null

    fun getConfig() {
        launchSimple({
            StickerHttpRequest.getAllEmoticon()
        }, { data ->
            data?.let {
                mInfo = it.data!!
                saveConfig()
            }
        })
    }

    /**
     * Marks the fetched package as downloaded and preloaded, and saves it with its stickers in the
     * database.
     */
    fun getStickersDetail(packageId:String, cb: HttpUtil.Callback<StickerPackageInfo?>) {
        launchSimple({
            StickerHttpRequest.getEmoticonDetailInfo(packageId)
        }, { data ->
            data?.let {
                GlobalScope.launch {
                    withContext(Dispatchers.IO){
                        Log.e("RenlatorSticker", "getStickersDetail${Thread.currentThread()}")
                        val sp = it.data?.metainfo!!
                        sp.stickers = it.data?.stickers!!
                        sp.isDownload = true
                        sp.preload = 1
                        StickerPackageDbTask.getInstance().setPackageDownload(sp)
                    }
                }
                // Runs right after the database write is launched, without waiting for it to
                // finish.
                cb.onSuccess(it.data)
            }
        })
    }

    /**
     * Persists the current config, then fetches it again through refreshInfo, which saves it a
     * second time when it arrives. The preload download starts without waiting for that second
     * fetch.
     */
    fun saveConfig() {
        saveStickerPackagesInfo()
        refreshInfo()
        if(mInfo != null && mInfo!!.preload != null) {
            PreloadPackageDownloadTask(mInfo!!.preload).execute()
        }
    }
    private fun refreshInfo() {
        launchSimple({
            StickerHttpRequest.getAllEmoticon()
        }, { data ->

            data?.let {
                mInfo = it.data!!
                saveStickerPackagesInfo()
            }
        })

    }


    /**
     * Saves the config as JSON, then stores the preload and manual-load package lists in the
     * database.
     */
    private fun saveStickerPackagesInfo() {
        if(mInfo != null) {

            StickerPackageStorageTask.saveStickerPackagesConfig(Gson().toJson(mInfo))

            StickerPackageDbTask.getInstance().savePackages(mInfo!!.preload)
            StickerPackageDbTask.getInstance().savePackages(mInfo!!.manualLoad)

        }
    }

    /**
     * GlobalScope.launch without a dispatcher runs block on Dispatchers.Default, not on the main
     * thread.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        return GlobalScope.launch { block() }
    }

    // Runs block, hands the result to success, routes failures to error and always runs complete.
    suspend fun <T> handleException(
        block: suspend CoroutineScope.() -> BaseResponseBody<T>,
        success: suspend CoroutineScope.(BaseResponseBody<T>) -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                // Exceptions from success are also caught here, including the ApiException that
                // filterResponse throws for a bad code.
                success(block())
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e))
            } finally {
                complete()
            }
        }
    }

    /**
     * For example, a body whose code differs from SUCCESS_CODE makes filterResponse throw. The
     * error lambda then shows a toast only if the converted exception is a LocalException with a
     * message.
     */
    fun <T> launchSimple(
        block: suspend CoroutineScope.() -> BaseResponseBody<T>,
        success: suspend (BaseResponseBody<T>?) -> Unit,
        isShowToast: Boolean = true,
        isShowLoading: Boolean = true
    ): Job {
        return launchUI {
            handleException(
                { withContext(Dispatchers.IO) { block() } },
                { filterResponse(it) { body -> success(body) } },
                { e ->
                    if (isShowToast && e is LocalException) {
                        val msg = e.msg
                        // Skips the toast when the coroutine has already been cancelled.
                        if (msg != null && isActive) {
                            ToastUtils.showLong(msg)
                        }
                    }
                },
                {}
            )
        }
    }

    /**
     * The function is inline and reified so that TypeToken keeps the concrete T at runtime. It
     * returns null when parsing yields null.
     */
    inline fun <reified T> formatLocalString(json: String): T? {
        val data = Gson().fromJson<BaseResponseBody<T>>(json, object : TypeToken<BaseResponseBody<T>>() {}.type)
        return data?.data
    }

    // Non-200 responses are reported and thrown as ApiException instead of reaching success.
    suspend fun <T> filterResponse(
        responseBody: BaseResponseBody<T>,
        success: suspend CoroutineScope.(BaseResponseBody<T>) -> Unit
    ) {
        coroutineScope {
            if (responseBody.code != BaseHttpRequest.SUCCESS_CODE) {
                val e = ApiException(responseBody.code, responseBody.message ?: "")
                ExceptionHandle.handleException(e)
                throw e
            } else {
                success(responseBody)
            }
        }
    }
}
