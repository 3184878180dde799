/*
 * Gives ViewModels coroutine helpers that run a request returning BaseResponseBody, with an
 * optional loading dialog, toast, error callback and file cache, and report UI events to the View
 * through the viewCallBack LiveData. Each event is a Message whose what is the ordinal of a
 * ViewModelAction constant. Both cache helpers use one file per cachePath under the app cache dir.
 * launchWithCache hands out the cached text first and then requests, while
 * launchWithNetAndRetryWithCache requests first and reads the cache only when the request fails.
 * The loading helpers show loading, run the block, route failures through ExceptionHandle, and
 * hide loading in finally.
 */
package com.ralrato.baselib.arch

import android.os.Message
import android.widget.Toast
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.renlator.base.network.exception.ApiException
import cn.renlator.base.network.exception.ExceptionHandle
import cn.renlator.base.network.model.BaseResponseBody
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrato.baselib.BaseApplication
import com.ralrato.baselib.constant.ViewModelAction.ACTION_HIDE_LOADING
import com.ralrato.baselib.constant.ViewModelAction.ACTION_SHOW_LOADING
import com.ralrato.baselib.constant.ViewModelAction.SHOW_ERROR_VIEW
import com.ralrato.baselib.utils.FileUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel(), LifecycleObserver {

    val TAG: String = "BaseViewModel"

    //触发View层的一些事件
    var viewCallBack = MutableLiveData<Message>()
        /**
         * The private setter keeps the LiveData instance fixed, so observers attached once keep
         * receiving events; values are still posted through .value.
         */
        private set

    /**
     * PublishedApi is needed because the public inline launchWithNetAndRetryWithCache reads these
     * internal members.
     */
    @PublishedApi internal val visitorRootPath = "/visitor_data_cache/"
    /**
     * Resolved on first cache use; the !! throws if BaseApplication.application is still null at
     * that point.
     */
    @PublishedApi internal val dataCache: File by lazy {
        BaseApplication.application!!.cacheDir
    }

    /**
     * Runs on viewModelScope, so every helper built on this is cancelled when the ViewModel is
     * cleared.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    /**
     * Cold flow: block runs again for each collector.
     */
    fun <T : Any> launchFlow(block: suspend () -> T): Flow<T> = flow { emit(block()) }


    /**
     * 该方法主要是为了自动封装本地缓存逻辑，如果是使用flow请求数据的，不适用于该方法
     *
     * @param cachePath 本地缓存标识的路径，这里一般是携带参数的请求路径，本地缓存标识最好和接口地址成映射关系
     * @param block 请求逻辑
     * @param netSuccess 网络请求成功的回调
     * @param localSuccess 本地存储取出的字符串缓存，避免了倒两手序列化的过程，得到数据后直接formatLocalString转对象即可
     * @param customError 用户可能需要对异常情况自定义，注意，这里的异常包含了网络和本地缓存的异常
     * @param isShowToast 是否显示toast错误信息
     *
     */
    fun <T> launchWithCache(
        cachePath: String,
        block: suspend CoroutineScope.() -> BaseResponseBody<T>,
        netSuccess: (BaseResponseBody<T>) -> Unit,
        localSuccess: ((String) -> Unit)? = null,
        customError: ((String) -> Unit)? = null,
        isShowToast: Boolean = false
    ) {

        //检索本地是否有对应的缓存
        val cacheFile = File(dataCache, visitorRootPath + cachePath.hashCode() + ".txt")
        // Creating the file up front lets readText return an empty string instead of throwing, and
        // an empty string means no cache. For example, cachePath "a" has hashCode 97 and maps to
        // cacheDir/visitor_data_cache/97.txt.
        if (!cacheFile.exists()) {
            FileUtil.createNewFile(cacheFile)
        }

        launchUI {
            try {
                val localString = withContext(Dispatchers.IO) { cacheFile.readText() }
                if (localString.isNotEmpty()) {
                    // An exception thrown by localSuccess goes to the catch, so the request is
                    // then skipped.
                    localSuccess?.invoke(localString)
                }
                val response = block()
                // The cache is written before netSuccess; if serialization or the write fails,
                // netSuccess is not called and customError gets the message.
                withContext(Dispatchers.IO) { cacheFile.writeText(Gson().toJson(response)) }
                netSuccess(response)
            } catch (e: Exception) {
                if (isShowToast) {
                    BaseApplication.application?.let { Toast.makeText(it, e.message, Toast.LENGTH_SHORT).show() }
                }
                // A null exception message is passed on as an empty string.
                customError?.invoke(e.message ?: "")
            }
        }
    }

    //网络请求失败时可回退使用本地缓存
    inline fun <reified T> launchWithNetAndRetryWithCache(
        cachePath: String,
        noinline block: suspend CoroutineScope.() -> BaseResponseBody<T>,
        noinline netCollect: (BaseResponseBody<T>) -> Unit,
        isShowToast: Boolean = false,
        noinline customNetError: ((String) -> Unit)? = null,
        retryUsingLocal: Boolean = true
    ) {

        //检索本地是否有对应的缓存
        val cacheFile = File(dataCache, visitorRootPath + cachePath.hashCode() + ".txt")
        if (!cacheFile.exists()) {
            FileUtil.createNewFile(cacheFile)
        }

        launchUI {

            // flowOn below moves this body, including block and the cache write, onto the IO
            // dispatcher; collection stays on the main thread.
            flow<BaseResponseBody<T>> {
                val response = try {
                    // The cache is overwritten only after block returns successfully.
                    coroutineScope { block() }.also { cacheFile.writeText(Gson().toJson(it)) }
                } catch (e: Exception) {
                    // Toast and the callback are switched to the main thread because the flow body
                    // runs on IO.
                    withContext(Dispatchers.Main) {
                        if (isShowToast) {
                            BaseApplication.application?.let { Toast.makeText(it, e.message, Toast.LENGTH_SHORT).show() }
                        }
                        customNetError?.invoke(e.message ?: "")
                    }
                    // With retryUsingLocal false the string is empty, so the original exception is
                    // rethrown.
                    val localString = if (retryUsingLocal) cacheFile.readText() else ""
                    // A rethrown exception reaches the catch operator below, which only prints it,
                    // so netCollect is not called.
                    if (localString.isEmpty()) throw e
                    // The reified T lets the anonymous TypeToken carry the real type argument,
                    // which is why the function is inline.
                    Gson().fromJson<BaseResponseBody<T>>(localString, object : TypeToken<BaseResponseBody<T>>() {}.type)
                }
                emit(response)
            }.flowOn(Dispatchers.IO).catch {
                it.printStackTrace()
            }.collect {
                netCollect(it)
            }
        }
    }

    inline fun <reified T> formatLocalString(json: String): T? {
        // The anonymous TypeToken captures the reified T, so data is parsed into T itself, as in
        // the retry fallback.
        val result = Gson().fromJson<BaseResponseBody<T?>?>(json, object : TypeToken<BaseResponseBody<T?>?>() {}.type)
        // Gson returns null for empty input, so an empty cache string yields null here.
        return result?.data
    }

    /**
     * @param block 请求体
     * @param error 失败回调
     * @param complete 请求结束回调
     * @param isShowToast 是否显示错误信息
     * @param isShowLoading 是否显示加载框
     */

    fun <T> launchWithToashLoadingDialog(
        block: suspend CoroutineScope.() -> BaseResponseBody<T>,
        error: suspend CoroutineScope.(Throwable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit = {},
        isShowToast: Boolean = true,
        isShowLoading: Boolean = true,
    ) {
        // Runs before the coroutine and sets LiveData.value directly, so this overload must be
        // called on the main thread.
        if (isShowLoading) showLoading()
        launchUI {
            // This overload of handleException discards block's result; only error and complete
            // are reported.
            handleException<T>(
                { block() },
                { e ->
                    if (isShowToast) {
                        BaseApplication.application?.let { Toast.makeText(it, e.message, Toast.LENGTH_SHORT).show() }
                    }
                    error(e)
                },
                {
                    // Runs in finally, so loading is hidden after success, failure or
                    // cancellation.
                    if (isShowLoading) hideLoading()
                    complete()
                }
            )
        }
    }

    fun <T : Any> launchWithToashLoadingDialog(
        block: suspend CoroutineScope.() -> BaseResponseBody<T>,
        success: suspend (BaseResponseBody<T>) -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit = {},
        isShowToast: Boolean = true,
        isShowLoading: Boolean = true,
    ) {

        launchUI {
            // Here showLoading is posted inside the coroutine, on the main thread of
            // viewModelScope; a code other than 200 goes to error with the server's message.
            launchWithToastLoadingDialogBody(isShowLoading, block, success, isShowToast, error, complete)
        }

    }

    /**
     * 同上，失败回调同时收到协程作用域和异常；errorCallback 先执行，showToast 时再提示错误信息
     */
    fun <T : Any> launchWithToashLoadingDialog(
        block: suspend CoroutineScope.() -> BaseResponseBody<T>,
        success: suspend (BaseResponseBody<T>) -> Unit,
        errorCallback: (CoroutineScope, Throwable) -> Unit,
        completeCallback: suspend CoroutineScope.() -> Unit = {},
        showLoadingDialog: Boolean = true,
        showToast: Boolean = true,
    ) {
        // The delegate's own toast is turned off, and showToast is passed to errorWithToast
        // instead.
        launchWithToashLoadingDialog(block, success, { e ->
            errorWithToast(this, e, showToast) { scope, throwable -> errorCallback(scope, throwable) }
        }, completeCallback, isShowToast = false, isShowLoading = showLoadingDialog)
    }


    /**
     * @param isShowErrorMsg 失败时是否提示错误信息
     * @param promise 为 true 时请求失败也回调 successBlock，参数为 null
     * @param isCheckData 为 true 时 data 为空也按失败处理
     */
    fun <T : Any> launchSimple(
        block: suspend CoroutineScope.() -> BaseResponseBody<T>,
        successBlock: (BaseResponseBody<T>?) -> Unit,
        isShowErrorMsg: Boolean = true,
        isShowLoading: Boolean = true,
        customNetError: ((String?) -> Unit)? = null,
        promise: Boolean = false,
        isCheckData: Boolean = false
    ): Job = launchUI {
        // Set by the error lambda so that promise can tell a failed run from a successful one.
        var failed = false
        // Exceptions thrown by successBlock are caught too and reported the same way as request
        // errors; loading is hidden on every path.
        launchSimple(isShowLoading, {
            withContext(Dispatchers.IO) { block() }.also {
                // With isCheckData, a response whose data is null, for example code 200 with data
                // null, is turned into an ApiException carrying that code and message.
                if (isCheckData && it.data == null) throw ApiException(it.code, it.message)
            }
        }, { successBlock(it) }, isShowErrorMsg) { msg ->
            failed = true
            customNetError?.invoke(msg)
        }
        // With promise, successBlock is called with null after a failure, so it must handle null.
        if (promise && failed) successBlock(null)
    }

    /**
     * 成功回调可写在括号外
     */
    fun <T : Any> launchSimple(
        block: suspend CoroutineScope.() -> BaseResponseBody<T>,
        successBlock: (BaseResponseBody<T>?) -> Unit
    ): Job = launchSimple(block, successBlock, isShowErrorMsg = true)


    suspend fun <T : Any> filterResponse(
        responseBody: BaseResponseBody<T>,
        success: suspend CoroutineScope.(BaseResponseBody<T>) -> Unit
    ) {
        coroutineScope {
            // A code other than 200 is thrown as ApiException; success only sees code 200.
            filterResponse(this, responseBody, success)
        }
    }


    /**
     * success runs inside the try, so its exceptions also reach error; complete always runs last,
     * even if error throws.
     */
    suspend fun <T> handleException(
        block: suspend CoroutineScope.() -> BaseResponseBody<T>,
        success: suspend CoroutineScope.(BaseResponseBody<T>) -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        // coroutineScope gives the callbacks a receiver scope and returns only after coroutines
        // launched in it finish.
        coroutineScope {
            try {
                success(block())
            } catch (e: Throwable) {
                // error receives the exception converted by ExceptionHandle, not the raw one.
                error(ExceptionHandle.handleException(e))
            } finally {
                complete()
            }
        }
    }

    suspend fun <T> handleException(
        block: suspend CoroutineScope.() -> BaseResponseBody<T>,
        error: suspend CoroutineScope.(Throwable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                block()
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e))
            } finally {
                complete()
            }
        }
    }
    
    
    
    fun showLoading() {
        val message = Message.obtain()
        // what holds the enum ordinal, so observers depend on the declaration order of
        // ViewModelAction.
        message.what = ACTION_SHOW_LOADING.ordinal
        // Setting value directly requires the main thread.
        viewCallBack.value = message
    }

    fun hideLoading() {
        val message = Message.obtain()
        message.what = ACTION_HIDE_LOADING.ordinal
        viewCallBack.value = message
    }

    fun sendError(e: Throwable) {
        val message = Message.obtain()
        // obj carries only the message text, which may be null.
        message.obj = e.message
        message.what = SHOW_ERROR_VIEW.ordinal
        viewCallBack.value = message
    }

}
