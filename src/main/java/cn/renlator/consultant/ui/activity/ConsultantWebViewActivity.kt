/*
 * Hosts H5 pages for the consultant app on the shared base web-view activity. It supplies the
 * cached temporary visitor id as the target user and a listener that turns page navigation calls
 * into in-app routes, then lays content under the status bar and colours the navigation bar.
 */
package cn.renlator.consultant.ui.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import cn.renlator.consultant.R
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.common.webview.callback.RenlatorJsRouterApi
import com.ralrato.common.webview.ui.RenlatorBaseWebViewActivity

/**
 *
 *  H5 页面，处理 h5 调用顾问端的跳转
 *
 */
class ConsultantWebViewActivity : RenlatorBaseWebViewActivity() {

    /**
     * Read from the cache on every access, so a changed visitor id is picked up without recreating
     * the activity.
     */
    override val aimUserId: String
        get() = CacheUtil.get().tempVisitorId

    /**
     * Lazy, so one listener per activity is built the first time the base class asks for it.
     */
    private val navigationListener:ConsultantWebViewNavigationListener by lazy {
        ConsultantWebViewNavigationListener(this)
    }

    override fun registerNavigationListener(): RenlatorJsRouterApi? {
        return navigationListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置状态栏着色
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Needed for the navigationBarColor set on the next line to be drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.bg01)
    }

}
