/*
 * Forwards the web page's navigation requests to BannerNavigationUtils, using the hosting activity
 * as the context. The extra variant also attaches the bean's data to the route through a builder
 * callback.
 */
package cn.renlator.consultant.ui.activity

import com.ralrato.baselib.utils.BannerNavigationUtils
import com.ralrato.common.webview.bean.NavigationMethodExtraBean
import com.ralrato.common.webview.callback.RenlatorJsRouterApi

/**
 * 描述： 顾问端 webView h5/js 调用
 */
class ConsultantWebViewNavigationListener(private val activity: ConsultantWebViewActivity) : RenlatorJsRouterApi {

    override fun navigation(path: String) {
        BannerNavigationUtils.navigation(activity,path)
    }

    override fun navigationWithExtra(path: String, bean: NavigationMethodExtraBean) {
        BannerNavigationUtils.navigation(activity, path) {
            // with() brings the withNavigationExtraBean extension into scope so it can be applied
            // to the callback's argument.
            with(BannerNavigationUtils) { it.withNavigationExtraBean(bean) }
        }
    }
}
