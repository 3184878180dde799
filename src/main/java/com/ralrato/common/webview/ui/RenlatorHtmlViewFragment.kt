/*
 * Shows a web page whose address comes from the "url" argument, hosting the web view in the
 * binding's frame layout through a RenlatorWebManager builder created lazily from the host
 * activity. The status listener drives the progress bar and, when "refreshTitle" is set, copies
 * page titles into the host activity's title. Back presses and destruction are handed to the
 * manager's static helpers. initView must run before any progress callback, since that is where
 * progressBar is looked up.
 */
package com.ralrato.common.webview.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.ui.BaseFragment
import com.ralrato.common.webview.RenlatorWebManager
import com.ralrato.common.webview.R
import com.ralrato.common.webview.callback.OnWebViewStatusListener
import com.ralrato.common.webview.databinding.FragmentHtmlWebviewBinding
import android.content.Intent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * 页面描述：webView 常规页面
 */
class RenlatorHtmlViewFragment : BaseFragment<BaseViewModel, FragmentHtmlWebviewBinding>() {
    
    internal var progressBar: ProgressBar? = null
    /**
     * Null when the argument is missing, in which case initView builds nothing.
     */
    private val url by lazy {
        arguments?.getString("url")
    }
    
    internal val refreshTitle by lazy {
        (arguments?.getBoolean("refreshTitle") ?: false)
    }
    
    private val webManager by lazy {
        RenlatorWebManager.Builder(requireActivity())
    }
    
    private val webStatusListener: OnWebViewStatusListener by lazy {
        object : OnWebViewStatusListener {
            
            override fun onProgressChanged(newProgress: Int) {
                // A value of 100 or more hides the bar; for example 40 shows the bar at 40.
                if (newProgress >= 100) {
                    progressBar?.visibility = ProgressBar.GONE
                } else {
                    progressBar?.visibility = ProgressBar.VISIBLE
                    progressBar?.progress = newProgress
                }
            }
            
            override fun onReceivedTitle(title: String?) {
                // The host activity must be a BaseActivity, otherwise this cast throws when a
                // title arrives.
                if(refreshTitle){
                    (requireActivity() as BaseActivity<*, *>).setTitleStr(title ?: "")
                }
            }
            
            override fun onPageStarted() {
            
            }
            
            override fun onPageFinished(url: String?) {
                
            }
            
            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
            }
            
            /**
             * Returns true without launching the given intent.
             */
            override fun onShowFileChooser(intent: Intent): Boolean = true
            
        }
    }
    
    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHtmlWebviewBinding {
        return FragmentHtmlWebviewBinding::inflate
    }
    
    override fun initView() {
        progressBar = findViewById(R.id.progressbar)
        if (url != null) {
            // Load errors are shown over the whole window, because the error container is the
            // activity's decor view.
            webManager.setWebViewContainer(viewBinding.frameLayout)
                .setWebStatusListener(webStatusListener)
                .setErrorViewContainer(requireActivity().window.decorView as FrameLayout)
                .setRegisterOriginData().setLoadUrl(url!!).build()
        }
    }
    
    fun onBackPressed() {
        // Reading webManager here creates the builder if initView never did, for example when url
        // was null.
        webManager.let {
            RenlatorWebManager.onBackPressed(it)
        }
    }
    
    override fun onDestroy() {
        webManager.let {
            // The manager is released before the fragment's own teardown.
            RenlatorWebManager.release(it)
        }
        super.onDestroy()
    }
}
