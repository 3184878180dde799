package cn.renlator.base.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit instances, one per address. CurrentApiAddress fetches the instance of the old address
 * and rewrites its baseUrl in place, so the same instance must come back for the same address.
 */
object HttpManager {

    /**
     * Keyed by the address the instance was built with, but lookups compare each instance's
     * current baseUrl, so a key can differ from the address its instance now holds.
     */
    private val retrofitMap = HashMap<String, Retrofit>()

    /**
     * One client for every address: the header interceptor adds the device, version and token
     * headers to each request.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .build()
    }

    /**
     * Synchronized so that two callers asking for the same new address cannot each build and store
     * an instance.
     */
    @Synchronized
    fun getRetrofit(baseUrl: String): Retrofit {
        // Retrofit requires a base URL with a path to end in '/'.
        val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        // An instance is found by the address it has now: after CurrentApiAddress rewrote it, the
        // services built on it follow the next switch too (also a switch back).
        return retrofitMap.values.firstOrNull { it.baseUrl().toString() == url }
            ?: Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                // The models are Kotlin classes with `val` properties (MemoModel, ExamModel…) that
                // fastjson leaves at their defaults; Gson, which the app uses for its reply
                // caches (BaseViewModel) and messages, sets them.
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .also { retrofitMap[url] = it }
    }
}
