/*
 * Application startup: it stores the instance statically, initializes MMKV, and runs post-login
 * setup when a token is cached.
 */
package cn.renlator.consultant

import android.text.TextUtils

import cn.renlator.consultant.utils.PolicyAgreeImpl

import com.ralrato.baselib.BaseApplication
import com.ralrato.baselib.utils.CacheUtil
import com.tencent.mmkv.MMKV

class RenlatorApplication:BaseApplication() {
    val TAG = "RenlatorApplication"
    override fun onCreate() {
        super.onCreate()
        // Reading application before this assignment throws, because the field is lateinit.
        renlatorApplication = this
        MMKV.initialize(application)

        // The afterLogin step runs only when a non-empty token is cached.
        if (!TextUtils.isEmpty(CacheUtil.get().token)) {
            PolicyAgreeImpl.afterLogin()
        }
    }

    companion object {
        lateinit var renlatorApplication: RenlatorApplication

        @JvmStatic
        val application: RenlatorApplication get() = renlatorApplication
    }
}
