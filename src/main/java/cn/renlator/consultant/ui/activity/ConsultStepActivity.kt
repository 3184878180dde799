/*
 * Shows the consultant onboarding screen as two swipeable RenlaTorIntroFragment pages, created
 * with indexes 0 and 1, under a TabLayout whose labels come from the adapter's bold page titles.
 * The `type` field, copied from the launching Intent's "TYPE" extra by the ARouter syringe class,
 * picks the page shown first.
 */
package cn.renlator.consultant.ui.activity

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseActivity
import cn.renlator.consultant.RenlatorApplication
import cn.renlator.consultant.R
import cn.renlator.consultant.databinding.ActivityConsultStepBinding
import cn.renlator.consultant.ui.fragment.RenlaTorIntroFragment
import androidx.viewpager.widget.ViewPager

/**
 *
 * 顾问端，咨询步骤 - 新手入门界面
 *
 */
public class ConsultStepActivity :
    BaseActivity<BaseViewModel, ActivityConsultStepBinding>() {

    // 由 ConsultStepActivity$$ARouter$$Autowired 从 Intent 的 "TYPE" 注入
    @JvmField
    public var type = 0

    /**
     * Filled in initView with pages 0 and 1 and handed to the adapter, which reads this same list,
     * so page order here must match the adapter's titles array.
     */
    var fragment: MutableList<RenlaTorIntroFragment> = mutableListOf()
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    lateinit var adapter: MyFragmentPageAdapter

    override fun getInflater(): (LayoutInflater) -> ActivityConsultStepBinding
        = ActivityConsultStepBinding::inflate


    override fun initView() {
        // 初始化ViewPager和TabLayout
        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.view_pager)
        // 创建Fragment列表
        this.fragment.add(RenlaTorIntroFragment.getInstance(0))
        this.fragment.add(RenlaTorIntroFragment.getInstance(1))
        
        adapter = MyFragmentPageAdapter(fragment, supportFragmentManager)
        viewPager.adapter = adapter
        adapter.notifyDataSetChanged()

        //TabLayout绑定ViewPager
        tabLayout.setupWithViewPager(viewPager)
        //设置tab水波纹颜色
        tabLayout.setTabRippleColorResource(R.color.theme_color)

        // Set after the adapter is attached so the page exists; a type of 1 opens the second page,
        // and ViewPager clamps values outside 0..1.
        viewPager.currentItem = type
    }

    class MyFragmentPageAdapter(
        fragmets: List<RenlaTorIntroFragment>,
        fm: FragmentManager,
    ) : FragmentPagerAdapter(fm) {

        var fragment: List<RenlaTorIntroFragment> = fragmets

        /**
         * Indexed by page position in getPageTitle, so it needs at least as many entries as the
         * fragment list or that call throws.
         */
        var titles = intArrayOf(
            R.string.about_renlator,
            R.string.how_to_start_consult
        )

        override fun getCount(): Int {
            return fragment.size
        }

        override fun getItem(position: Int): Fragment {
            return fragment[position]
        }

        /**
         * Called for each tab when setupWithViewPager builds the tabs; one bold span covers the
         * whole title, and the !! throws if the application instance is null.
         */
        override fun getPageTitle(position: Int): CharSequence {
            val styleSpan = StyleSpan(Typeface.BOLD)
            val sb = SpannableString(
                RenlatorApplication.application!!.getString(
                    titles[position]
                )
            )
            sb.setSpan(styleSpan, 0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return sb
        }
    }

}
