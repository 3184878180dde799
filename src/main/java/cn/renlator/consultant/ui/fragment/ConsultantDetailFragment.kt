package cn.renlator.consultant.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.renlator.consultant.databinding.FragmentConsultantDetailBinding

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseFragment
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.common.webview.RenlatorWebManager

/**
 * 咨询师详情：咨询师资料页（H5）
 *
 * Arguments (put by ConsultantDetailActivity): consultantId; fromMatchConsultType and
 * sourcePageName only matter to the visitor's choose flow, which this app does not have.
 */
class ConsultantDetailFragment : BaseFragment<BaseViewModel, FragmentConsultantDetailBinding>() {

    /**
     * An absent id becomes "" and is still formatted into the profile URL.
     */
    private val consultantId by lazy { arguments?.getString("consultantId") ?: "" }

    /**
     * Lazy, so the builder is created only once the view binding is available in initView.
     */
    private val webManager: RenlatorWebManager.Builder by lazy {
        // The web view and its error view share one container, so errors show where the page would
        // be.
        RenlatorWebManager
            .Builder(requireActivity())
            .setWebViewContainer(viewBinding.webviewContainer)
            .setErrorViewContainer(viewBinding.webviewContainer)
            .setLoadUrl(String.format(ConsultantConstant.CONSULTANT_PROFILE_DETAIL(), consultantId))
    }

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentConsultantDetailBinding {
        return FragmentConsultantDetailBinding::inflate
    }

    override fun initView() {
        // 选择咨询师是访客端的操作，咨询师/助理端不显示
        viewBinding.tvChoose.visibility = View.GONE
        // This first access creates the builder, so nothing web-related exists before initView.
        webManager.build()
    }

    override fun onDestroy() {
        // Releases the web view set up by build() before the fragment is torn down.
        RenlatorWebManager.release(webManager)
        super.onDestroy()
    }
}
