/*
 * Implements the login-manager interface, and of its methods only logout and goToLoginActivity do
 * anything. logout tears down session state in a fixed order. It clears analytics properties,
 * broadcasts the end-video-chat action locally, clears the cache, zeroes the payment count, logs
 * out of the IM client and runs the policy after-logout hook. Only after all of that does it call
 * AppUtil.restartApp. goToLoginActivity routes by path through ARouter.
 */
package com.ralrato.cygnus_app_hybrid.impl

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.renlator.base.tools.util.AppUtil
import cn.renlator.biz.login.api.ILoginManager
import cn.renlator.consultant.utils.PolicyAgreeImpl

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.BaseApplication
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.MMKVUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import io.rong.imlib.RongIMClient

class LoginManagerServiceImpl : ILoginManager {

    override fun setRegisterEnable(enable: Boolean) {
    }

    override fun checkAccountStatus() {
    }
    override fun logout() {
        // Super properties are cleared before the analytics logout, so events sent after this
        // point do not carry the old account's properties.
        SensorsDataAPI.sharedInstance().clearSuperProperties()
        SensorsDataAPI.sharedInstance().logout()

        //结束视频咨询请求
        //发送退出广播
        val intent = Intent()
        intent.action = "com.ralrato.cygnus_app_hybrid.end_videochat"
        // The application may be unavailable, so the broadcast is sent only when a context exists;
        // otherwise that step is skipped and the rest of logout still runs.
        val applicationContext = BaseApplication.getApplication()?.applicationContext
        applicationContext?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
        CacheUtil.get().clear()
        MMKVUtils.setPaymentCounts(0)

        RongIMClient.getInstance().logout()

        PolicyAgreeImpl.afterLogout()

        // The restart comes last so that every cleanup step above has finished before it.
        AppUtil.restartApp()
    }

    override fun goToLoginActivity() {
        ARouter.getInstance()
            .build("/visitor/loginactivity")
            .navigation()
    }

    override fun goToRequestLogoffActivity() {

    }
}
