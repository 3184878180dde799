/*
 * Lists consulting services in two tabs, "plan" and "video", each a ConsultingServicesListFragment
 * created with that key. The title is chosen from the cached login role in initView, while
 * initData attaches the pager adapter and links the tabs to it.
 */
package cn.renlator.consultant.ui.activity

import android.view.LayoutInflater
import cn.renlator.consultant.R
import cn.renlator.consultant.databinding.ActivityConsultingServicesBinding
import cn.renlator.consultant.ui.fragment.ConsultingServicesListFragment
import com.ralrato.baselib.adapter.JQFragmentPagerAdapter
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.RoleType

/**
 * 描述：                  咨询服务列表
 */
public class ConsultingServicesActivity :
    BaseActivity<BaseViewModel, ActivityConsultingServicesBinding>() {

    override fun getInflater(): (LayoutInflater) -> ActivityConsultingServicesBinding
        = ActivityConsultingServicesBinding::inflate

    override fun initView() {
        // Only the visitor role gets the visitor title; any other value, including an unrecognised
        // role, falls to the default title.
        if (CacheUtil.get().loginRole == RoleType.Visitor.type) {
            setTitleStr(R.string.consulting_services_title_visitor)
        } else {
            setTitleStr(R.string.consulting_services_title)
        }
    }

    override fun initEvent() {
    }

    override fun initData() {
        // The fragment list and the label list are matched by index: "plan" pairs with tab1 and
        // "video" with tab2, so reordering one requires reordering the other.
        viewBinding.viewpager.adapter = JQFragmentPagerAdapter(
            arrayListOf(
                ConsultingServicesListFragment.getInstance("plan"),
                ConsultingServicesListFragment.getInstance("video")
            ),
            supportFragmentManager,
            arrayListOf(getString(R.string.consulting_services_tab1), getString(R.string.consulting_services_tab2))
        )
        // Builds one tab per adapter page and keeps tab taps and swipes in sync both ways.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewpager)
    }

}
