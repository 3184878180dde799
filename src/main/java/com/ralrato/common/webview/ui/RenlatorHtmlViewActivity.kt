/*
 * Hosts a RenlatorHtmlViewFragment in fragment_container_view and passes it the url plus whether
 * it should take the title from the page. The title, url and transparency flag are filled in
 * beforehand by the matching injector. Both the title bar back button and system back are handed
 * to the fragment.
 */
package com.ralrato.common.webview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.ralrato.base.style.R
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.common.webview.databinding.ActivityHtmlWebviewBinding

class RenlatorHtmlViewActivity : BaseActivity<BaseViewModel, ActivityHtmlWebviewBinding>(){
    @JvmField var title: String? = null

    @JvmField var url: String? = null

    @JvmField var needWindowTransparent: Boolean = false

    override fun getInflater(): (LayoutInflater) -> ActivityHtmlWebviewBinding {
        return ActivityHtmlWebviewBinding::inflate
    }

    private val mFragment by lazy {
        // A fragment restored into the container is reused; a new one is created only when none is
        // found.
        supportFragmentManager.findFragmentById(com.ralrato.common.webview.R.id.fragment_container_view) as? RenlatorHtmlViewFragment
            ?: RenlatorHtmlViewFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system navigation bar is painted white.
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun initView() {
        title?.let { setTitleStr(it) }
        tvBack?.setOnClickListener { mFragment.onBackPressed() }
        if (!mFragment.isAdded) {
            mFragment.arguments = Bundle().apply {
                // refreshTitle is true only when no title extra was given, so a supplied title is
                // not replaced by the page title.
                putBoolean("refreshTitle", title == null)
                putString("url", url)
            }
            // The fragment is added only when no restored instance is already in the container, so a
            // recreated activity keeps a single instance.
            supportFragmentManager.beginTransaction().add(com.ralrato.common.webview.R.id.fragment_container_view, mFragment).commit()
        }
        if (needWindowTransparent) {
            //软件图层设置透明
            viewBinding.root.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            viewBinding.root.setBackgroundColor(0x00000000)
        }
    }

    /**
     * super is not called, so leaving the screen depends on the fragment.
     */
    override fun onBackPressed() {
        mFragment.onBackPressed()
    }
}
