/*
 * A base web page screen that loads url through a RenlatorWebManager builder and reflects page and
 * script events in its title bar. The url and the two flags are filled from the launching intent
 * by the matching injector. initView applies the transparency, then builds the manager into
 * frameLayout with this activity as the toolbar listener. Back presses, right-button taps, file
 * chooser results and destroy are each forwarded to the same builder. Subclasses can supply
 * aimUserId and a navigation listener.
 */
package com.ralrato.common.webview.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout

import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.util.StringUtil

import com.ralrato.base.style.R
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.QMUIStatusBarHelper
import com.ralrato.common.webview.RenlatorWebManager
import com.ralrato.common.webview.bean.NavigationBarItemBean
import com.ralrato.common.webview.callback.RenlatorJsRouterApi
import com.ralrato.common.webview.callback.RenlatorJsToolbarControlApi
import com.ralrato.common.webview.callback.OnWebViewStatusListener
import com.ralrato.common.webview.databinding.ActivityCommonWebviewBinding

abstract class RenlatorBaseWebViewActivity : BaseActivity<BaseViewModel, ActivityCommonWebviewBinding>(), RenlatorJsToolbarControlApi {
    private val TAG = "RenlatorBaseWebViewActivity"

    @JvmField
    var url: String? = null

    @JvmField
    var needWindowTransparent: Boolean = false

    @JvmField
    var needLoading: Boolean = false

    override fun getInflater(): (LayoutInflater) -> ActivityCommonWebviewBinding {
        return ActivityCommonWebviewBinding::inflate
    }

    /**
     * Created on first access, and the same builder is passed to every static RenlatorWebManager
     * call below, so they all act on one page.
     */
    private val webManager by lazy { RenlatorWebManager.Builder(this) }
    /**
     * Only page finish, title and file chooser callbacks do anything; the rest are deliberately
     * empty.
     */
    private val webStatusListener by lazy {
        object : OnWebViewStatusListener {
            override fun onPageStarted() {
            }

            override fun onPageFinished(url: String?) {
                hideLoading()
            }

            override fun onReceivedTitle(title: String?) {
                setTitleStr(title ?: "")
            }

            override fun onProgressChanged(newProgress: Int) {
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
            }

            /**
             * The chooser runs under FileChooseRequestCode so onActivityResult can match its
             * result before handing it back to the manager.
             */
            override fun onShowFileChooser(intent: Intent): Boolean {
                startActivityForResult(intent, FileChooseRequestCode)
                return true
            }
        }
    }

    override fun customStyle(): Boolean {
        return true
    }

    override fun fitSystemWindows(): Boolean {
        return false
    }

    /**
     * The translucent status flag lets content draw under the status bar, which initWebView
     * offsets by growing the title bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.FullScreenTheme)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    override fun initView() {
        // The software layer plus a colour with zero alpha lets whatever is behind the window show
        // through the page.
        if (needWindowTransparent) {
            //软件图层设置透明
            viewBinding.root.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            viewBinding.root.setBackgroundColor(0x00000000)
        }
        initWebView()
    }

    private fun initWebView() {
        if (needLoading) {
            showLoading()
        }
        // With a null url nothing is built and no page loads, so onPageFinished never runs to hide
        // a loading view shown above.
        url?.let {
            webManager.setWebViewContainer(viewBinding.frameLayout)
                    .setWebStatusListener(webStatusListener)
                    .setErrorViewContainer(window.decorView as FrameLayout)
                    .setJSToolbarControlListener(this)
                    .setJSAimUserId(aimUserId)
                    .setRegisterOriginData()
                    .setNeedFullScreen(true)
                    .setJSNavigationListener(registerNavigationListener())
                    .setLoadUrl(it)
                    .build()
        }
        //头部弹性布局，适配全面屏
        val statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(this)
        // The title bar grows by the status bar height, for example 48 px plus 24 px gives 72 px,
        // so its content sits below the translucent status bar.
        titleBar!!.layoutParams.height += statusbarHeight
    }

    override fun initEvent() {
        tvBack?.setOnClickListener {
            onBackPressed()
        }
        // The right button only asks the manager to run whatever action the page registered for
        // it.
        viewBinding.tvRight1.setOnClickListener {
            RenlatorWebManager.setToolbarRightAction(webManager)
        }
    }

    /**
     * super is never called, so whether back leaves the screen is decided entirely by the manager.
     */
    override fun onBackPressed() {
        RenlatorWebManager.onBackPressed(webManager)
    }

    /**
     * These toolbar calls use runOnUiThread, so they may arrive on any thread and still change
     * views on the main thread.
     */
    override fun registerToolbar(isShow: Boolean) {
        runOnUiThread {
            titleBar?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    override fun registerLeftAction(item: NavigationBarItemBean?) {
        runOnUiThread {
            if (item == null) {
                tvBack?.visibility = View.GONE
            } else {
                tvBack?.visibility = View.VISIBLE
            }
        }
    }

    override fun registerRightAction(item: NavigationBarItemBean?) {
        runOnUiThread {
            if (item == null) {
                viewBinding.tvRight1.visibility = View.GONE
            } else if (item.isIconFont == true) {
                viewBinding.tvRight1.apply {
                    // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being
                    // scaled a second time.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp24))
                    visibility = View.VISIBLE
                    text = StringUtil.decodeUnicode("\\u" + item.name)
                    Logger.e(TAG, StringUtil.decodeUnicode("\\u" + item.name))
                }
            } else {
                viewBinding.tvRight1.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp14))
                    visibility = View.VISIBLE
                    text = item.name
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the chooser yields a one-element array built from dataString; any
        // other result, including other request codes, forwards null.
        val results: Array<Uri>? = if (resultCode == Activity.RESULT_OK && requestCode == FileChooseRequestCode) {
            data?.dataString?.let { Uri.parse(it) }?.let { arrayOf(it) }
        } else {
            null
        }
        RenlatorWebManager.chooseFileResult(webManager, results)

    }

    /**
     * Defaults are an empty aim user id and no navigation listener; subclasses override these
     * before initView reads them.
     */
    open val aimUserId: String? get() {
        return ""
    }

    open fun registerNavigationListener(): RenlatorJsRouterApi? {
        return null
    }

    /**
     * The manager is released before super.onDestroy while the activity is still intact.
     */
    override fun onDestroy() {
        RenlatorWebManager.release(webManager)
        super.onDestroy()
    }


    companion object {
        private const val FileChooseRequestCode = 1
    }
}
