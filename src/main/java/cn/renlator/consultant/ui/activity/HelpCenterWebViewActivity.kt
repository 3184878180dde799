/*
 * Shows one web page with a progress bar, an error view and analytics, in a mode set by the
 * "help_center" extra. In HELP_CENTER mode, each tapped link is opened in a new instance of this
 * activity, started for a result. In SEND_DOC mode, a bottom bar sends the current page's title
 * and URL to mTargetId, then finishes with RESULT_OK. onActivityResult passes that OK back up, so
 * every page in the chain closes. The title, url, mTargetId and mode fields are filled from the
 * intent by the ARouter injector.
 */
package cn.renlator.consultant.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.renlator.base.tools.Logger
import cn.renlator.consultant.R
import cn.renlator.consultant.databinding.ActivityHelpCenterWebviewBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ConsultantEventUploadManager
import com.ralrato.baselib.utils.RoleType
import com.ralrato.common.webview.view.RenlatorWebView
import com.ralrato.common.webview.view.WebViewErrorViewExt
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.rong.imkit.utils.RongIMSendMsgHelper

import org.json.JSONException
import org.json.JSONObject

@Route(path = "/visitor/helpcenterwebviewactivity")
class HelpCenterWebViewActivity : BaseActivity<BaseViewModel, ActivityHelpCenterWebviewBinding>() {
    val TAG = "HelpCenterWebViewActivity"

    /**
     * When null, the header title is taken from the page's own title in onReceivedTitle.
     */
    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    @JvmField
    @Autowired(name = "data")
    var url: String? = null

    @JvmField
    @Autowired(name = "id")
    var mTargetId: String? = null

    /**
     * HELP_CENTER, DOC or SEND_DOC. It stays DOC when the intent has no help_center extra.
     */
    @JvmField
    @Autowired(name = "help_center")
    var shouldOpenNewClient: Int? = DOC

    override fun getInflater(): (LayoutInflater) -> ActivityHelpCenterWebviewBinding {
        return ActivityHelpCenterWebviewBinding::inflate
    }

    /**
     * Assigned first thing in initView. onBackPressed, onDestroy and the send bar all read it
     * afterwards.
     */
    lateinit var renlatorWebView: RenlatorWebView
    lateinit var progressBar: ProgressBar

    /* view stub 分享 */
    private var mViewStubBottom: ConstraintLayout? = null
    private var mTvSend: TextView? = null

    override fun initView() {
        this.renlatorWebView = findViewById(R.id.renlator_webview)
        this.progressBar = findViewById(R.id.progressbar)

        this.title?.let {
            this.setTitleStr(it)
        }

        this.tvBack?.let {
            it.setOnClickListener {
                onBackPressed()
            }
        }

        if (shouldOpenNewClient == SEND_DOC) {
            initViewStub()
        }

        this.renlatorWebView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar hides; any lower value shows it and sets its progress.
                if (newProgress >= 100) {
                    progressBar.visibility = View.GONE
                } else {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                }
            }

            override fun onReceivedTitle(view: WebView?, selftitle: String?) {
                super.onReceivedTitle(view, selftitle)
                // A title passed in the intent is never replaced by the page title.
                if (this@HelpCenterWebViewActivity.title == null && selftitle != null) {
                    setTitleStr(selftitle)
                }

                // Every received page title is reported as a viewHelpcenterArticle event. A JSON
                // failure is only printed, so it doesn't break loading.
                try {
                    val obj = JSONObject()
                    obj.put("Article_title", selftitle)
                    ConsultantEventUploadManager.reportSensorData("viewHelpcenterArticle", obj)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })

        this.renlatorWebView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (request == null) return super.shouldOverrideUrlLoading(view, request as WebResourceRequest?)

                val url = request.url.toString()
                Logger.i(TAG, "$url\t$request")
                // 帮助中心模式下，点击的链接在新页面中打开
                if (this@HelpCenterWebViewActivity.shouldOpenNewClient == HELP_CENTER) {
                    val sendRole =
                        if (CacheUtil.get().loginRole == RoleType.Assistant.type) SEND_DOC else DOC
                    ARouter.getInstance().build("/visitor/helpcenterwebviewactivity")
                        .withString("title", null)
                        .withString("id", this@HelpCenterWebViewActivity.mTargetId)
                        .withString("data", url)
                        .withInt("help_center", sendRole)
                        .navigation(
                            this@HelpCenterWebViewActivity,
                            REQUEST_CODE
                        )
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // After the default handling, the error is shown by replacing the WebView's view
                // with the shared error view.
                WebViewErrorViewExt.replaceErrorView(
                    renlatorWebView,
                    window,
                    this@HelpCenterWebViewActivity,
                    request,
                    error
                )
            }
        })

        // With a null url nothing loads. The same URL is also handed to the Sensors Data helper
        // for page tracking.
        this.url?.let { url ->
            this.renlatorWebView.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(renlatorWebView, url)
        }
    }

    private fun initViewStub() {
        mViewStubBottom = findViewById(R.id.view_stub_bottom)
        mViewStubBottom?.visibility = View.VISIBLE
        mTvSend = findViewById(R.id.tv_send)
        mTvSend?.text = getString(R.string.send_doc_2_visitor)
        mViewStubBottom?.setOnClickListener {
            // The WebView's current title and URL are sent, which can differ from the url extra
            // after in-page navigation.
            RongIMSendMsgHelper.sendMessage(
                this@HelpCenterWebViewActivity,
                mTargetId,
                renlatorWebView.title,
                renlatorWebView.url
            )
            // RESULT_OK tells a parent that started this page with REQUEST_CODE to finish as well.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        // Back steps through the page history first, and the activity finishes only when there is
        // none left. The header back arrow uses the same path.
        if (renlatorWebView.canGoBack()) {
            renlatorWebView.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroyed here, since this activity owns the WebView.
        this.renlatorWebView.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A child page that sent its document returns OK, so this page also finishes with OK. For
        // example, three pages deep, one send closes all three. Other request codes or a cancelled
        // result leave this page open.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Values read from the help_center extra and passed to child pages.
         */
        const val HELP_CENTER = 1
        const val DOC = 2
        const val SEND_DOC = 3
        /**
         * Used both to start child pages and to match their results.
         */
        const val REQUEST_CODE = 101
    }
}
