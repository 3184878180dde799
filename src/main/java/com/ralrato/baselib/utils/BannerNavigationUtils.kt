/*
 * Turns a banner link string into an ARouter navigation. navigation parses the link and branches
 * on its scheme: "native" links are mapped by host to fixed routes, and "http" links open the
 * common web view route with the rewritten URL as the "data" extra. Either way, the optional
 * appendNavParams callback receives the Postcard before navigation() fires.
 */
package com.ralrato.baselib.utils

import android.content.Context
import android.net.Uri

import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.base.tools.util.appendRenlatorUserInfo
import cn.renlator.base.tools.util.clearQuery

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.common.webview.bean.NavigationMethodExtraBean

object BannerNavigationUtils {
    // 创建随访记录
    const val CREATE_MEMO = "create_memo"

    // 背景问卷信息封面
    const val BG_QUESTION_INTRO = "bg_question_intro"

    // 同步背景问卷
    const val SYNC_BG_QUESTION = "sync_bg_question"

    // 快捷回复
    const val QUICK_REPLY = "quick_reply"

    // 设置咨询目标
    const val SET_CONSULT_TARGET = "set_consult_target"

    // 填写邀请码
    const val INVITATION_CODE = "invitation_code"

    // 优惠券
    const val COUPON_LIST = "coupon_list"

    /**
     * 自定义path + query： native://create_memo?content=
     * @param context
     * @param path 跳转地址
     * @param appendNavParams 添加自定义参数
     */
    fun navigation(context: Context?, path: String?, appendNavParams: ((Postcard) -> Postcard)? = null) {
        // A null path does nothing, and any exception from parsing or routing is only printed.
        path?.let {
            try {
                val uri = Uri.parse(it)
                // Both scheme checks are substring tests, so "https" also takes the http branch; a
                // link matching neither scheme is ignored without a toast.
                if (uri.scheme?.contains("native") == true) {
                    // Stays null for an unknown or missing host, so after the toast the nav?.apply
                    // block below skips navigation.
                    var nav: Postcard? = null
                    if (uri.host != null) {
                        when (uri.host) {
                            CREATE_MEMO -> ARouter.getInstance().build("/consultant/MEMOLISTACTIVITY").also {
                                nav = it
                            }
                            // The web URL template is filled with user id, token and tempVisitorId
                            // in that order; tempVisitorId is "" when no current group user is
                            // cached.
                            BG_QUESTION_INTRO -> ARouter.getInstance()
                                .build("/common/RenlatorCommonWebView")
                                .withString("data", String.format(ConsultantConstant.SEND_BG_INFO_COVER_URL(),
                                    LoginInfoCache.userId, LoginInfoCache.token, CacheUtil.get().tempVisitorId
                                )).also {
                                    nav = it
                                }
                            QUICK_REPLY -> ARouter.getInstance()
                                .build("/common/custommessagelistactivity").also {
                                    nav = it
                                }
                            SYNC_BG_QUESTION -> ARouter.getInstance()
                                .build("/common/RenlatorCommonWebView")
                                .withString("data", String.format(ConsultantConstant.VIEW_VISITOR_BG_INFO_EXAM_RESULT_URL(),
                                    LoginInfoCache.userId, LoginInfoCache.token, CacheUtil.get().tempVisitorId
                                )).also {
                                    nav = it
                                }
                            SET_CONSULT_TARGET -> ARouter.getInstance().build("/consultant/SETCONSULTTARGETACTIVITY").also {
                                nav = it
                            }
                            else -> ToastUtils.showLong("当前版本不支持")
                        }
                    } else {
                        ToastUtils.showLong("当前版本不支持")
                    }
                    nav?.apply {
                        appendNavParams?.invoke(this)
                        val keys = uri.queryParameterNames
                        if (keys.isEmpty()) {
                            navigation()
                        } else {
                            for (key in keys) {
                                // 解析query参数
                                withString(key, uri.getQueryParameter(key))
                            }
                            navigation()
                        }
                    }
                } else if (uri.scheme?.contains("http") == true) {
                    // The full URL is passed through clearQuery with the keys userId and token and
                    // then through the imported user-info extension; its query is not copied out
                    // as separate extras.
                    ARouter.getInstance()
                        .build("/common/RenlatorCommonWebView")
                        .withString("data", ((uri.toString()).clearQuery(listOf("userId", "token")).appendRenlatorUserInfo()))
                        .apply {
                            appendNavParams?.invoke(this)
                        }
                        .navigation()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Sets need_show_toolbar and need_window_transparent from the bean and returns the same
     * Postcard for chaining.
     */
    fun Postcard.withNavigationExtraBean(bean: NavigationMethodExtraBean): Postcard {
        this.withBoolean("need_show_toolbar", bean.needToolbar)
        this.withBoolean("need_window_transparent", bean.needWindowTransparent)
        return this
    }
}
