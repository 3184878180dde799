/*
 * Shows a visitor's past test results as tabs over a ViewPager. initView registers an observer on
 * the view model's history and then requests it, and each list the observer receives goes to
 * initTabLayout. initTabLayout collects the distinct exam papers from the records and builds one
 * "全部" tab plus one tab per paper, each backed by a VisitorTestRecordFragment. It links the pager
 * and the tabs so each follows the other. examPagerId picks which tab opens first.
 */
package cn.renlator.consultant.ui.activity.visitor

import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.VisitorTestViewModel
import cn.renlator.consultant.databinding.ActivityVisitorTestRecordBinding
import cn.renlator.consultant.ui.fragment.VisitorTestRecordFragment
import com.google.android.material.tabs.TabLayout
import com.ralrato.baselib.adapter.JQFragmentPagerAdapter
import com.ralrato.baselib.model.ExamModel
import com.ralrato.baselib.model.ExamRecordModel
import com.ralrato.baselib.model.ExamResultModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.ui.BaseFragment
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.RoleType

class VisitorTestRecordActivity :
    BaseActivity<VisitorTestViewModel, ActivityVisitorTestRecordBinding>() {

    // Filled in by VisitorTestRecordActivity$$ARouter$$Autowired from the "data" extra
    @JvmField
    var examPagerId: String? = null

    private lateinit var listFragment: MutableList<BaseFragment<*, *>>
    private lateinit var tabLayout: TabLayout
    private lateinit var vp: ViewPager

    var isEmpty = true
    override fun getInflater(): (LayoutInflater) -> ActivityVisitorTestRecordBinding
        = ActivityVisitorTestRecordBinding::inflate

    override fun initView() {
        setTitleStr(getString(R.string.test_exam_record))
        vp = findViewById(R.id.vp)
        tabLayout = findViewById(R.id.tab_layout)

        // Registered before the request below, so the history it returns reaches initTabLayout
        // through this observer.
        mViewModel?.historyExamResultModel!!.observe(this) {
            initTabLayout(it)
        }

        // A visitor's history is fetched with their own id; any other role uses the cached
        // temporary visitor id.
        if (RoleType.thisIsVisitor()) {
            mViewModel?.getHistoryExam(null, CacheUtil.get().id)
        } else {
            mViewModel?.getHistoryExam(null, CacheUtil.get().tempVisitorId)
        }
    }

    fun initTabLayout(data: List<ExamRecordModel>) {
        listFragment = ArrayList()
        //取出所有测试结果里的测试试卷
        val hasExamList = mutableListOf<ExamModel>()
        // A paper id enters this map only from a record whose history list is non-null, and only
        // keys in the map block a paper from being added to hasExamList again.
        val hasExamResultList = mutableMapOf<String, MutableList<ExamResultModel>>()
        data.forEach {
            // Records without an exam paper produce no tab.
            it.qmsExamPaper ?: return@forEach
            if (!hasExamResultList.containsKey(it.qmsExamPaper!!.id)) {
                hasExamList.add(it.qmsExamPaper!!)
            }
            it.qmsUserExamPaperHistoryList ?: return@forEach
            hasExamResultList[it.qmsExamPaper!!.id] = it.qmsUserExamPaperHistoryList!!
        }
        var currentIndex = 0
        tabLayout.addTab(tabLayout.newTab().setText("全部"))
        // Page 0 is the "全部" tab, built with a null paper id, so paper tabs start at position 1.
        listFragment.add(VisitorTestRecordFragment.getInstance(null))
        hasExamList.forEachIndexed { index, examModel ->
            if (examModel.id == examPagerId) {
                // Shifted by one for the leading "全部" tab: if examPagerId matches the second paper
                // (index 1), tab 2 opens; with no match, page 0 stays.
                currentIndex = index + 1
            }
            tabLayout.addTab(tabLayout.newTab().setText(examModel.name))
            listFragment.add(VisitorTestRecordFragment.getInstance(examModel.id))
        }
        // A limit equal to the page count keeps every fragment alive while switching tabs.
        vp.offscreenPageLimit = listFragment.size
        vp.adapter = JQFragmentPagerAdapter(listFragment, supportFragmentManager)
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Pager-to-tab direction, paired with onTabSelected below, which drives the pager
                // from the tabs.
                tabLayout.selectTab(tabLayout.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                vp.currentItem = tab.position
            }

        })
        // Set after both listeners exist, so onPageSelected moves the tab selection to match.
        vp.currentItem = currentIndex
    }
}
