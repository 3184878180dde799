/*
 * Builds a consultant's conversation screen with five tabs. Each tab uses a custom tab view and is
 * backed by a VisitorListFragment in a ViewPager, and two listeners keep tab selection and page
 * swipes in step. initView finds the views and builds the tabs, then subscribes to data: each
 * conversation list from the Rong IM kit view model is copied into this fragment's own view model,
 * and the latest schedule drives a banner that is inflated on first use. A handler requests the
 * latest schedule again every 10 seconds; it is started in onResume and stopped in onPause.
 * onResume also shows a notification-permission header whenever permission is missing.
 */
package cn.renlator.consultant.ui.fragment

import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import cn.renlator.base.tools.util.AppUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.ChatGroupViewModel
import cn.renlator.consultant.databinding.FragmentVisitorTalkBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.ralrato.baselib.adapter.JQFragmentPagerAdapter
import com.ralrato.baselib.ui.BaseFragment
import com.ralrato.baselib.utils.ConsultantEventUploadManager
import com.ralrato.baselib.utils.RouterParametersConstant
import com.ralrato.baselib.utils.WeakHandler
import com.ralrato.baselib.widget.IconFontTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

class VisitorTalkFragment :
    BaseFragment<ChatGroupViewModel, FragmentVisitorTalkBinding>() {
    private val TAG = "VisitorTalkFragment"
    override fun getTAG(): String {
        return TAG
    }

    /**
     * Hands the generated binding's inflate function to the base class through this override.
     */
    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentVisitorTalkBinding
        = FragmentVisitorTalkBinding::inflate

    /**
     * Pages in tab order: the adapter receives this list, and both listeners map tab position to
     * page position one to one, so entry i backs tab i.
     */
    var fragment: MutableList<BaseFragment<*, *>> = ArrayList()
    lateinit var tabLayout: TabLayout
    lateinit var tvBack: TextView
    lateinit var tvTitle: TextView
    lateinit var tvRight: TextView
    lateinit var viewPager: ViewPager
    lateinit var scheduleViewStub: ViewStub
    lateinit var adapter: JQFragmentPagerAdapter
    /**
     * Position of the last selected or reselected tab. It is written only by the tab listener and
     * starts at 0, matching the tab first coloured as selected.
     */
    var lastChooseTab = 0
    /**
     * Assigned in initTab from titleListConsultant. Its size sets the tab count, the pager's
     * offscreen limit and the bounds checked in the tab listener.
     */
    lateinit var titleList: IntArray
    /**
     * Title resources for the five tabs, in the same order as the pages added in initTab.
     */
    val titleListConsultant: IntArray = intArrayOf(
        R.string.all_conversation,
        R.string.consulting,
        R.string.expired,
        R.string.consult_end,
        R.string.conversation_tag
    )

    /**
     * Obtained in subscribeUi and reused by refreshConversationData. While it is still null, a
     * refresh does nothing.
     */
    var mConversationListViewModel: ConversationListViewModel? = null
    lateinit var headerViewStub: ViewStub
    lateinit var mHandler: WeakHandler
    /**
     * Null until onResume first inflates the header stub. A ViewStub can be inflated only once, so
     * the null check keeps later resumes from inflating it again.
     */
    var headerView: View? = null

    /**
     * Views are looked up before initTab and subscribeUi because both use tabLayout, viewPager and
     * scheduleViewStub. weakHandler is created last, and onResume starts polling only when it is
     * non-null.
     */
    override fun initView() {
        tabLayout = findViewById(R.id.tab_layout)
        tvBack = findViewById(R.id.tv_back)
        tvTitle = findViewById(R.id.tv_title)
        viewPager = findViewById(R.id.view_pager)
        tvBack.visibility = View.GONE
        tvTitle.setText(R.string.renlator)
        mHandler = WeakHandler(requireActivity())
        headerViewStub = findViewById(R.id.header_view)
        scheduleViewStub = findViewById(R.id.schedule_view_stub)
        initTab()
        ConsultantEventUploadManager.checkAppVersion()
        subscribeUi()
        // Polling loop: each message clears everything still queued, asks the view model for the
        // latest schedule, then queues the next message 10000 ms later. This leaves one pending
        // message at a time, repeating every 10 seconds until onPause removes it.
        weakHandler = object : WeakHandler(requireActivity()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Clearing first stops a second chain from forming if onResume queued an extra
                // message while one was already being handled.
                weakHandler?.removeCallbacksAndMessages(null)
                mViewModel?.getMyLatestSchedule()
                weakHandler?.sendEmptyMessageDelayed(0, 10000)
            }
        }
    }

    private var weakHandler: WeakHandler? = null
    /**
     * Schedule banner views stay null until the first non-null schedule inflates the stub. After
     * that the lookups are cached, so later emissions only rebind them.
     */
    var todayScheduleView: View? = null

    var todayScheduleIconView: IconFontTextView? = null
    var todayScheduleTitleView: TextView? = null
    var todayScheduleRightIconView: IconFontTextView? = null
    var todayScheduleRightTitleView: TextView? = null

    var todayScheduleGroup: Group? = null

    protected fun subscribeUi() {
        mConversationListViewModel =
            ViewModelProvider(this).get(ConversationListViewModel::class.java)
        mConversationListViewModel?.getConversationList(false)
        // Each list the kit emits is written into mViewModel's conversationList, so anything
        // observing that LiveData receives the kit's list. Both observers use this fragment as
        // their lifecycle owner.
        mConversationListViewModel?.conversationListLiveData!!.observe(
            this
        ) {
            mViewModel?.conversationList!!.value = it
        }
        // A null model hides the banner if it was ever inflated. A non-null model inflates it on
        // first use, then rebinds its text, click target, icon and colours.
        mViewModel?.todayLatestSchedule!!.observe(this) { model ->
            if (model != null) {
                if (todayScheduleView == null) {
                    todayScheduleView = scheduleViewStub.inflate()
                    todayScheduleIconView =
                        todayScheduleView!!.findViewById(R.id.iv_schedule_icon)
                    todayScheduleTitleView =
                        todayScheduleView!!.findViewById(R.id.tv_schedule_title)
                    todayScheduleRightIconView =
                        todayScheduleView!!.findViewById(R.id.tv_right_arrow_icon)
                    todayScheduleRightTitleView =
                        todayScheduleView!!.findViewById(R.id.tv_schedule_action)
                    todayScheduleGroup = todayScheduleView!!.findViewById(R.id.group_right)
                }
                // Date and title are joined with one space: a date D and title T show as "D T".
                todayScheduleTitleView!!.text = model.date + " " + model.title
                todayScheduleRightTitleView!!.text = model.option
                // The listener is replaced on each emission, so a click always acts on the latest
                // model. Type 0 opens the video schedule route with calendarEventId under "data";
                // any other type opens the group conversation for groupId.
                todayScheduleView!!.setOnClickListener {
                    if (model.type == 0) {
                        // 视频预约
                        ARouter.getInstance().build("/common/VIDEOCHATSCHEDULEACTIVITY")
                            .withString("data", model.calendarEventId).navigation()
                    } else {
                        RouteUtils.routeToConversationActivity(
                            requireContext(),
                            Conversation.ConversationType.GROUP, model.groupId
                        )
                    }
                }
                // The icon is chosen by scheduleEventType. The video check wins first, then
                // real-time text, and anything else falls back to the calendar icon.
                if (RouterParametersConstant.isVideoChatSchedule(model.scheduleEventType)) {
                    todayScheduleIconView!!.setText(R.string.video_r_call_line)
                } else if (RouterParametersConstant.isRealTimeTextSchedule(model.scheduleEventType)) {
                    todayScheduleIconView!!.setText(R.string.question_answer_line)
                } else {
                    todayScheduleIconView!!.setText(R.string.calendar_todo_line_2)
                }
                // Type 0 gets white text on the 555555 drawable, and any other type gets color1f
                // on the theme background. Both branches set all four text views and the
                // background, so a change of type between emissions repaints the banner
                // completely.
                if (model.type == 0) {
                    todayScheduleIconView!!.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    todayScheduleTitleView!!.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    todayScheduleRightIconView!!.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    todayScheduleRightTitleView!!.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    todayScheduleView!!.setBackgroundResource(R.drawable.shape_12_radius_555555_background)
                } else {
                    todayScheduleIconView!!.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color1f
                        )
                    )
                    todayScheduleTitleView!!.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color1f
                        )
                    )
                    todayScheduleRightIconView!!.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color1f
                        )
                    )
                    todayScheduleRightTitleView!!.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color1f
                        )
                    )
                    todayScheduleView!!.setBackgroundResource(R.drawable.shape_12_radius_theme_background)
                }
                // Set explicitly because an earlier null model may have hidden the banner.
                todayScheduleView!!.visibility = View.VISIBLE
            } else {
                todayScheduleView?.visibility = View.GONE
            }
        }
    }

    /**
     * Tab 未读状态
     *
     * @param tabIndex    tab下标
     * @param showRedDot  true 未读，false 隐藏
     */
    fun changeTabUnreadState(tabIndex: Int, showRedDot: Boolean) {
        // Both the index and the custom view are force-unwrapped, so an index outside the tabs
        // throws. Tabs built by initTab all carry a custom_tab view holding tv_tag. Hiding uses
        // INVISIBLE rather than GONE, so the dot's layout space stays reserved.
        val tabLayoutTag = tabLayout.getTabAt(tabIndex)
        val customView = tabLayoutTag!!.customView
        val tvTag = customView!!.findViewById<View>(R.id.tv_tag)
        if (showRedDot) {
            tvTag.visibility = View.VISIBLE
        } else {
            tvTag.visibility = View.INVISIBLE
        }
    }

    /**
     * 刷新List中的数据
     */
    fun refreshConversationData() {
        // Repeats the same request that subscribeUi made for the first load; the result arrives
        // through the observer set up there.
        mConversationListViewModel?.getConversationList(false)
    }

    /**
     * 初始化Tab
     */
    private fun initTab() {
        titleList = titleListConsultant
        // The first argument matches each page's position in this list, and so the tab index it
        // sits under.
        fragment.add(VisitorListFragment.getInstance(0, ""))
        fragment.add(VisitorListFragment.getInstance(1, "0"))
        fragment.add(VisitorListFragment.getInstance(2, "1"))
        fragment.add(VisitorListFragment.getInstance(3, "2"))
        fragment.add(VisitorListFragment.getInstance(4, VisitorListFragment.STATUS_MARK))

        // Each tab gets its own custom_tab view. Tab 0 starts in color1f and the rest in color99,
        // the same result changeTabState(0) gives.
        for (i in titleList.indices) {
            val tab: TabLayout.Tab = tabLayout.newTab()
            tabLayout.addTab(tab)
            // Tabs are appended in loop order, so looking up index i returns the tab just added.
            val tabLayoutTag = tabLayout.getTabAt(i)
            tabLayoutTag?.setCustomView(
                LayoutInflater.from(context).inflate(R.layout.custom_tab, tabLayout, false)
            )
            val customView = tabLayout.getTabAt(i)!!.customView
            val tvTitle = customView!!.findViewById<TextView>(R.id.tv_title)
            tvTitle.setText(titleList[i])

            if (i == 0) {
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color1f
                    )
                )
            } else {
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color99
                    )
                )
            }
        }

        // 设置ViewPager变化监听
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                i: Int, v: Float,
                i1: Int
            ) {
            }

            // A swipe selects the matching tab. The tab listener then recolours the titles and
            // sets the pager to the page it is already on.
            override fun onPageSelected(i: Int) {
                tabLayout.selectTab(tabLayout.getTabAt(i))
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        adapter = JQFragmentPagerAdapter(fragment, childFragmentManager)
        // With a limit of 5, every page stays alive beside the current one, so switching tabs does
        // not rebuild the lists.
        viewPager.offscreenPageLimit = titleList.size
        viewPager.adapter = adapter
        adapter.notifyDataSetChanged()
        tabLayout.setTabRippleColorResource(R.color.theme_color)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A position outside the title range skips the state change and page switch, but
                // the tab event is still passed to the tracking helper.
                if (tab.position >= 0 && tab.position < titleList.size) {
                    changeTabState(tab.position)
                    viewPager.currentItem = tab.position
                    lastChooseTab = tab.position
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Reselecting repeats the selection work without the tracking call.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (tab.position >= 0 && tab.position < titleList.size) {
                    changeTabState(tab.position)
                    viewPager.currentItem = tab.position
                    lastChooseTab = tab.position
                }
            }
        })
    }

    /**
     * 选择切换后改变Tab的状态
     *
     * @param chooseIndex 选中Tab的下标
     */
    fun changeTabState(chooseIndex: Int) {
        // Recolours every tab so only the chosen title uses color1f. For example, chooseIndex 2
        // gives tab 2 color1f and tabs 0, 1, 3 and 4 color99; an index outside the range leaves
        // all titles in color99.
        for (i in titleList.indices) {
            val tabLayoutTag = tabLayout.getTabAt(i)
            val customView = tabLayoutTag!!.customView
            val tvTitle = customView!!.findViewById<TextView>(R.id.tv_title)
            if (i == chooseIndex) {
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color1f
                    )
                )
            } else {
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color99
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the header hides once permission has been granted and the
        // user returns.
        if (!AppUtil.checkNotificationPermission()) {
            if (headerView == null) {
                headerView = headerViewStub.inflate()
                headerView?.findViewById<TextView>(R.id.tv_open)?.setOnClickListener {
                    AppUtil.jumpNotificationPermission()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            headerView?.visibility = View.VISIBLE
        } else {
            headerView?.visibility = View.GONE
        }
        // Starts polling only when no message 0 is pending. The first message is sent immediately,
        // so the schedule refreshes at once and then every 10 seconds.
        if (weakHandler != null && !weakHandler!!.hasMessages(0)) {
            weakHandler?.sendEmptyMessage(0)
        }
        mViewModel?.getSelfInfoByConsultant()
    }

    override fun onPause() {
        // Removes the pending message before pausing, so no schedule requests are queued while the
        // fragment is not resumed; onResume restarts the loop.
        weakHandler?.removeMessages(0)
        super.onPause()
    }
}
