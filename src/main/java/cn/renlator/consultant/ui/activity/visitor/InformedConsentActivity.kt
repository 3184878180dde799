/*
 * Shows the informed consent page in a web view, with a status line saying whether the visitor has
 * accepted it. initView builds the web container, observes the view model's config, then requests
 * the config for groupId. Each config it receives either shows the acceptance date in grey, with
 * the second date view visible, or shows a waiting message in red, with that view hidden. groupId
 * must be set before initView runs, because it is passed to the request.
 */
package cn.renlator.consultant.ui.activity.visitor

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.renlator.base.tools.util.DateUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.ConsultConfigViewModel
import cn.renlator.consultant.databinding.ActivityInformedConsentBinding
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.common.webview.RenlatorWebManager

//知情同意书信息界面
class InformedConsentActivity :
    BaseActivity<ConsultConfigViewModel, ActivityInformedConsentBinding>() {
    override fun getInflater(): (LayoutInflater) -> ActivityInformedConsentBinding =
        ActivityInformedConsentBinding::inflate

    // Filled from the intent extra "TYPE"
    @JvmField
    var type: Int = 0
    var isPublic = false
    lateinit var tvDate: TextView
    /**
     * The builder is lazy, so it is made on first use in initView, when viewBinding is available.
     * The web view and its error view share one container.
     */
    private val webManager: RenlatorWebManager.Builder by lazy {
        RenlatorWebManager
            .Builder(this)
            .setWebViewContainer(viewBinding.webviewContainer)
            .setErrorViewContainer(viewBinding.webviewContainer)
            .setLoadUrl(ConsultantConstant.INFORMED_CONSENT)
    }
    // Filled from the intent extra "id"
    @JvmField
    var groupId: String = ""
    // Filled from the intent extra "from"
    @JvmField
    var from: String = ""

    override fun initView() {
        setTitleStr(R.string.informed_consent)
        tvDate = findViewById<View>(R.id.tv_date) as TextView
        webManager.build()
        // The `!!` throws if config is null. A null value sent through it is skipped by `let`.
        mViewModel?.config!!.observe(this) { info->
            info?.let {
                if (it.acceptInformedConsent) {
                    viewBinding.tvDate2.visibility = View.VISIBLE
                    tvDate.setTextColor(ContextCompat.getColor(this, R.color.color99))
                    // The accept time, formatted as yyyy-MM-dd, fills the placeholder in the
                    // resource string.
                    tvDate.text = String.format(
                        getString(R.string.deter_date_informed_consent),
                        DateUtil.translateFormat(it.acceptInformedConsentTime, "yyyy-MM-dd")
                    )
                } else {
                    viewBinding.tvDate2.visibility = View.GONE
                    tvDate.setTextColor(ContextCompat.getColor(this, R.color.colorff3e32))
                    tvDate.setText(R.string.wait_agree)
                }
            }
        }
        // If no "id" extra was given, this requests with an empty string.
        mViewModel?.getInformedConsentConfig(groupId)
    }


    override fun onDestroy() {
        // The web resources are released before the base class tears down.
        RenlatorWebManager.release(webManager)
        super.onDestroy()
    }


}
