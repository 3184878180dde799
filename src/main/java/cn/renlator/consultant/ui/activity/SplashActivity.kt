/*
 * Shows the launch screen and routes onward based on the cached login state. initView first drops
 * a duplicate launcher start, then logs the launch event and calls startNextPage. With a token,
 * startNextPage connects IM and, once the connection succeeds or fails, jumpNextPage opens the
 * home screen for the cached role. With no token, it opens the login screen. An error view also
 * ends in jumpNextPage, so the user still leaves the splash.
 */
package cn.renlator.consultant.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater

import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.consultant.RenlatorApplication
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.UserInfoViewModel
import cn.renlator.consultant.databinding.ActivitySplashBinding
import cn.renlator.consultant.utils.PolicyAgreeImpl

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ConstantEventTag
import com.ralrato.baselib.utils.ConsultantEventUploadManager
import com.ralrato.baselib.utils.IMEIUtil
import com.ralrato.baselib.utils.RoleType
import com.ralrato.common.webview.utils.WebviewTools

import io.rong.imlib.RongIMClient

import me.jessyan.autosize.internal.CancelAdapt

/**
 * 启动类
 */
class SplashActivity : BaseActivity<UserInfoViewModel, ActivitySplashBinding>(), CancelAdapt {

    val TAG = "SplashActivity"

    override fun enableRouteInject(): Boolean {
        return false
    }

    override fun customStyle(): Boolean {
        return true // 沉浸式
    }

    override fun getInflater(): (LayoutInflater) -> ActivitySplashBinding = ActivitySplashBinding::inflate

    override fun fitSystemWindows(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place before the base class inflates
        // any views.
        setTheme(R.style.TranslucentStyle)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // If this activity is not the task root and was started by a MAIN/LAUNCHER intent, the app
        // already has a running task. Finishing here returns the user to that task instead of
        // starting it again.
        if (!this.isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        ConsultantEventUploadManager.sendEvent(ConstantEventTag.page_app_launch)

        // The token is checked before startNextPage checks it again. Only logged-in users load the
        // login info and report device identifiers after navigation has started.
        if (!TextUtils.isEmpty(CacheUtil.get().getToken())) {
            CacheUtil.get().getLoginInfo()
            startNextPage()
            //上传设备id
            ConsultantEventUploadManager.dyReport(
                IMEIUtil.getIMEI(RenlatorApplication.application!!),
                LoginInfoCache.getOAID(),
                WebviewTools.getWebViewUserAgent(RenlatorApplication.application!!),
                0
            )
        } else {
            startNextPage()
        }
    }


    fun startNextPage() {
        // Any non-empty token counts as logged in here; the token is not checked any further.
        if (!TextUtils.isEmpty(CacheUtil.get().getToken())) {
            // The home page opens after the IM connection succeeds; on an error it opens anyway,
            // without waiting for IM.
            PolicyAgreeImpl.connectIM(object : RongIMClient.ConnectCallback() {
                override fun onSuccess(s: String) {
                    jumpNextPage()
                }

                override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                    jumpNextPage()
                }

                override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) {

                }
            })

        } else {
            // No token means the login screen; this activity is finished after opening it.
            ARouter.getInstance().build("/visitor/loginactivity")
                .navigation(this)
            finish()
        }
    }


    //判断该跳转到哪个页面
    private fun jumpNextPage() {
        // If the cached role matches none of the three types, nothing is opened and the splash
        // stays open.
        val loginRole = CacheUtil.get().getLoginRole()
        if (loginRole == RoleType.Visitor.type) {//用户端
            val build = ARouter.getInstance()
                .build("/visitor/visitorhomeactivity")
            build.navigation()
            finish()
        } else if (loginRole == RoleType.Consultant.type) {//咨询师端
            val build = ARouter.getInstance()
                .build("/consultant/consulthomeactivity")
            build.navigation()
            finish()
        } else if (loginRole == RoleType.Assistant.type) {//助理端
            val build = ARouter.getInstance()
                .build("/assistant/assistanthomeactivity")
            build.navigation()
            finish()
        }
    }

    /**
     * A failed request still moves on, to the role's home screen, rather than stopping on the
     * error view.
     */
    override fun showErrorView(msg: String) {
        super.showErrorView(msg)
        jumpNextPage()
    }

}
