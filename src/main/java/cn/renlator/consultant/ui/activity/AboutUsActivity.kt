/*
 * getInflater hands BaseActivity the binding factory; initView sets the title and the version
 * text, and initEvent wires the agreement and privacy rows to the same web view route.
 */
package cn.renlator.consultant.ui.activity

import android.view.LayoutInflater

import cn.renlator.base.tools.util.AppUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.databinding.ActivityAboutUsBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.ConsultantConstant
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 关于我们：版本号、用户协议、隐私政策，路由 /visitor/aboutusactivity
 */
class AboutUsActivity : BaseActivity<BaseViewModel, ActivityAboutUsBinding>() {

    override fun getInflater(): (LayoutInflater) -> ActivityAboutUsBinding {
        return ActivityAboutUsBinding::inflate
    }

    override fun initView() {
        setTitleStr(R.string.about_us)
        // AppUtil supplies the version name, shown with a V prefix.
        viewBinding.tvVersion.text = "V${AppUtil.getAppVersionName()}"
    }

    override fun initEvent() {
        viewBinding.itemUserAgreement.setOnClickListener {
            // Both rows navigate to this route and differ only in the title string and the
            // ConsultantConstant passed as data.
            ARouter.getInstance().build("/webview/webviewactivity")
                .withString("title", getString(R.string.user_agreement))
                .withString("data", ConsultantConstant.USE_AGREEMENT)
                .navigation()
            // The tap is reported to the analytics SDK after navigation is started, once per tap.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        viewBinding.itemPrivacy.setOnClickListener {
            ARouter.getInstance().build("/webview/webviewactivity")
                .withString("title", getString(R.string.privacy_agreement))
                .withString("data", ConsultantConstant.PRIVACY_AGREEMENT)
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
