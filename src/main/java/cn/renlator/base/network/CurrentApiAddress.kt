/*
 * Keeps one process-wide current API address, which starts as the production address, and
 * retargets an existing Retrofit instance when the address changes. setApiAddress takes the
 * Retrofit that HttpManager holds for the old address and replaces its private baseUrl field by
 * reflection. It then clears the cached service methods of that same instance and only afterwards
 * records the new address.
 */
package cn.renlator.base.network

import cn.renlator.base.tools.Logger
import java.lang.reflect.Method
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit

/**
 * 修改URL地址
 */
class CurrentApiAddress {
    /**
     * TAG
     */
    val TAG = "address"

    /**
     * 当前使用的API地址
     */
    private var mCurrentApiAddress:String = BaseHttpRequest.PROD

    /**
     * 修改服务器地址用
     */
    fun setApiAddress(newApiAddress: String) {
        // An unchanged address returns at once, so the reflective work and the log line are
        // skipped.
        if (mCurrentApiAddress == newApiAddress) {
            return
        }
        // The instance stored under the old address is changed in place; no new Retrofit is built.
        val retrofit = HttpManager.getRetrofit(mCurrentApiAddress)

        // toHttpUrl throws IllegalArgumentException for a malformed address, before any field is
        // touched.
        val newHttpUrl = newApiAddress.toHttpUrl()
        // 更新baseUrl
        val baseUrlField = Retrofit::class.java.getDeclaredField("baseUrl")
        baseUrlField.isAccessible = true
        baseUrlField.set(retrofit, newHttpUrl)
        // 清空之前缓存的接口方法
        val serviceMethodCacheField = Retrofit::class.java.getDeclaredField("serviceMethodCache")
        serviceMethodCacheField.isAccessible = true
        val cache = serviceMethodCacheField.get(retrofit) as MutableMap<Method, Any>
        // Methods already parsed against the old base URL are dropped, so they are rebuilt with
        // the new one on their next call.
        cache.clear()
        serviceMethodCacheField.set(retrofit, cache)
        Logger.d(TAG,"$mCurrentApiAddress\t$newApiAddress")
        // Updated last, so if any reflective step throws, the stored address stays the old one.
        mCurrentApiAddress = newApiAddress

    }

    /**
     * 获取当前api地址
     */
    fun getApiAddress():String{
        return mCurrentApiAddress
    }

    /**
     * 当前api地址，赋值即 setApiAddress
     */
    var apiAddress: String
        /**
         * JvmName keeps these accessors from clashing on the JVM with the getApiAddress and
         * setApiAddress functions.
         */
        @JvmName("apiAddress") get() = getApiAddress()
        @JvmName("apiAddress") set(value) = setApiAddress(value)

    /**
     * Kotlin creates this holder object on first access, so the shared instance is built lazily
     * and only once.
     */
    private object SingletonHolder {
        val instance = CurrentApiAddress()
    }

    companion object {
        val instance get()  = SingletonHolder.instance

        @JvmName("instanceOf")
        fun getInstance(): CurrentApiAddress = instance
    }

}
