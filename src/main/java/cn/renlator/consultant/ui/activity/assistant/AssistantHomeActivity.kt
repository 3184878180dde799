/*
 * Shows the assistant's home screen: a two-page pager of AssistantClientListFragment lists, one
 * for the talking list and one for the not-started list, with custom tab views whose title colour
 * and red-dot tag this activity sets. initView sets up the title bar, the personal-page button and
 * the notification-permission header, then calls initTab and subscribeUi in that order.
 * subscribeUi feeds the RongIM conversation list into ChatGroupViewModel.conversationList. A
 * message listener is registered in onResume and removed in onStop; while registered, it asks the
 * view model for group info when an incoming message's target is not in the visible list. Back
 * presses send the user to the home screen instead of reaching the default back handling.
 */
package cn.renlator.consultant.ui.activity.assistant

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import cn.renlator.base.tools.util.AppUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.ChatGroupViewModel
import cn.renlator.consultant.databinding.ActivityAssistantHomeBinding
import cn.renlator.consultant.ui.fragment.AssistantClientListFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.ralrato.baselib.adapter.JQFragmentPagerAdapter
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.ui.BaseFragment
import com.ralrato.baselib.utils.ConsultantEventUploadManager
import com.ralrato.baselib.utils.WeakHandler
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imkit.RongIM
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.push.notification.PushNotificationMessage

class AssistantHomeActivity : BaseActivity<ChatGroupViewModel, ActivityAssistantHomeBinding>() {

    val TAG: String = "AssistantHomeActivity"
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    lateinit var adapter: JQFragmentPagerAdapter
    var fragment: MutableList<BaseFragment<*, *>> = mutableListOf()
    /**
     * Title string resources, one per tab; its size of 2 sets the offscreen page limit and the
     * range of positions the tab listeners accept.
     */
    val titleListAssistant = intArrayOf(R.string.talking, R.string.not_start_talking)
    /**
     * Stays null until subscribeUi runs, so refreshConversationData does nothing before then.
     */
    var mConversationListViewModel: ConversationListViewModel? = null
    lateinit var titleList: IntArray
    lateinit var mHandler: WeakHandler
    @Autowired(name = "message")
    @JvmField
    var pushNotificationMessage: PushNotificationMessage? = null
    /**
     * Index of the tab last chosen through onTabSelected or onTabReselected; it stays 0 until a
     * tab is picked.
     */
    var lastChooseTab = 0
    lateinit var tvRight: TextView

    override fun initView() {
        setTitleStr(R.string.renlator)
        ConsultantEventUploadManager.reportSensorData("enterHomepage", null)
        tabLayout = findViewById(R.id.tab_layout)
        tvTitle = findViewById(R.id.tv_title)
        viewPager = findViewById(R.id.view_pager)
        // tvBack is copied to a local so the null check can smart-cast it; the back arrow is
        // hidden on this screen.
        val tvBack: TextView? = this.tvBack
        if (tvBack != null) {
            tvBack.visibility = View.GONE
        }
        tvRight = findViewById(R.id.tv_right_icon)
        tvRight.visibility = View.VISIBLE
        tvRight.setText(R.string.user_line)
        tvRight.setOnClickListener { view ->
            ARouter.getInstance().build("/assistant/assistantpersonalactivity")
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mHandler = WeakHandler(this)
        headerView = findViewById(R.id.header_view)
        headerView.findViewById<TextView>(R.id.tv_open).setOnClickListener { view ->
            AppUtil.jumpNotificationPermission()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        initTab()
        ConsultantEventUploadManager.checkAppVersion()
        subscribeUi()
        // onResume registers this listener and onStop removes it, so incoming messages are only
        // watched between those two calls.
        messageReceivedListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(
                message: Message?,
                left: Int,
                hasPackage: Boolean,
                offline: Boolean
            ): Boolean {
                if (message != null) {
                    // Casts whichever page is showing; both pages added in initTab are
                    // AssistantClientListFragment, so the cast holds. Example: on the second tab
                    // currentItem is 1, so the not-started list is the one checked.
                    val currentFragment = fragment[viewPager.currentItem] as AssistantClientListFragment
                    if (!currentFragment.containGroupInData(message.targetId)) {
                        // Group info is requested only for targets missing from the shown list; if
                        // mViewModel is null, nothing is requested.
                        mViewModel?.getGroupInfoByAssistant(message.targetId)
                    }
                }
                return false
            }
        }
    }

    /**
     * Notification-permission banner whose tv_open button calls
     * AppUtil.jumpNotificationPermission; onResume shows it while the permission check fails.
     */
    lateinit var headerView: View
    override fun getInflater(): (LayoutInflater) -> ActivityAssistantHomeBinding {
        return ActivityAssistantHomeBinding::inflate
    }

    /**
     * 获取会话列表数据
     */
    protected fun subscribeUi() {
        // The provider is scoped to this activity, so repeated calls here get the same
        // ConversationListViewModel instance.
        mConversationListViewModel = ViewModelProvider(this).get(
            ConversationListViewModel::class.java
        )
        mConversationListViewModel?.getConversationList(false)
        // The !! throws if the view model or its LiveData is null; each emitted list replaces
        // ChatGroupViewModel.conversationList's value, which observe delivers on the main thread
        // as setting value requires.
        mConversationListViewModel?.conversationListLiveData!!.observe(this,
            Observer { list ->
                mViewModel?.conversationList!!.value = list
            }
        )
    }

    /**
     * 修改对应下标的tab顶部tag显示状态
     * @param tabIndex 下标
     * @param showRedDot 是否有未读小红点
     */
    fun changeTabUnreadState(tabIndex: Int, showRedDot: Boolean) {
        val tabAt: TabLayout.Tab? = tabLayout.getTabAt(tabIndex)
        // Throws NullPointerException if tabIndex has no tab or that tab lacks a custom view;
        // after initTab, the valid indices are 0 and 1.
        val view: View = tabAt?.customView!!
        val tvTag = view.findViewById<View>(R.id.tv_tag)
        if (showRedDot) {
            tvTag.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the tag's space, so the tab title does not shift
            // when the dot toggles.
            tvTag.visibility = View.INVISIBLE
        }
    }

    /**
     * 刷新正在沟通的会话列表
     */
    fun refreshConversationData() {
        // Only re-requests the list; the new data arrives through the observer set in subscribeUi.
        mConversationListViewModel?.getConversationList(false);
    }

    /**
     * 消息回调
     */
    var messageReceivedListener: RongIMClient.OnReceiveMessageWrapperListener? =
        null;

    private fun initTab() {
        titleList = titleListAssistant
        // Fragment order must match titleListAssistant: index 0 is the talking list and index 1 is
        // the not-started list.
        fragment.add(AssistantClientListFragment.getInstance(0, AssistantClientListFragment.TYPE_TALKING))
        fragment.add(AssistantClientListFragment.getInstance(1, AssistantClientListFragment.TYPE_NO_TALK))
        for (i in titleList.indices) {
            val tab = tabLayout.newTab()
            tabLayout.addTab(tab);
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab strip in step with swipes; selecting the tab triggers
                // onTabSelected, which recolours the titles.
                tabLayout.selectTab(tabLayout.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        adapter = JQFragmentPagerAdapter(
            fragment,
            supportFragmentManager
        )
        // The limit equals the number of titles, so both list fragments stay alive while switching
        // pages.
        viewPager.setOffscreenPageLimit(titleList.size)
        viewPager.setAdapter(adapter)
        adapter.notifyDataSetChanged()
        tabLayout.setTabRippleColorResource(R.color.theme_color)
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views are attached
        // afterwards in the loop below.
        tabLayout.setupWithViewPager(viewPager)
        val tabCount: Int = tabLayout.tabCount;
        for (index in 0 until tabCount) {
            val tab = tabLayout.getTabAt(index)!!
            tab.customView =
                LayoutInflater.from(this).inflate(R.layout.custom_tab, tabLayout, false)
            val customView = tab.customView!!
            val tvTitle = customView.findViewById<TextView>(R.id.tv_title)
            tvTitle.setText(titleList[index])
            // Colours tab 0 as selected at startup; later changes go through changeTabState.
            if (index == 0) {
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color1f))
            } else {
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color99))
            }
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The range check skips positions without a title. Example: position 1 recolours
                // the titles, moves the pager to page 1 and sets lastChooseTab to 1.
                if (tab.position in 0 until titleList.size) {
                    changeTabState(tab.position)
                    viewPager.currentItem = tab.position
                    lastChooseTab = tab.position

                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Reselecting repeats the same steps, so tapping the current tab reapplies its colour
            // and page.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (tab.position in 0 until titleList.size) {
                    changeTabState(tab.position)
                    viewPager.currentItem = tab.position
                    lastChooseTab = tab.position

                }
            }
        })
    }

    /**
     * 切换tab 高亮展示
     */
    fun changeTabState(chooseIndex: Int) {
        // Loops over titleList rather than tabCount, so it relies on one custom tab per title; a
        // tab without a custom view throws.
        for (i in titleList.indices) {
            val tabAt = tabLayout.getTabAt(i)
            val customView = tabAt?.customView!!
            val tvTitle = customView.findViewById<TextView>(R.id.tv_title)
            if (i == chooseIndex) {
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color1f))
            } else {
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color99))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onStop, so the listener is not held while the activity is
        // stopped.
        RongIM.addOnReceiveMessageListener(messageReceivedListener)
        // The permission is checked again on every resume, so the banner hides once the user
        // grants notification permission in settings and comes back.
        if (!AppUtil.checkNotificationPermission()) {
            headerView.visibility = View.VISIBLE
        } else {
            headerView.visibility = View.GONE
        }
    }

    /**
     * Opens the conversation named by the push message, rebuilding its type from the stored type
     * value, then clears the message so a second call does nothing.
     */
    fun startTargetGroup() {
        pushNotificationMessage?.let { message ->
            RouteUtils.routeToConversationActivity(
                this,
                Conversation.ConversationType.setValue(message.conversationType.value),
                message.targetId
            )
        }
        pushNotificationMessage = null
    }

    override fun onStop() {
        super.onStop()
        RongIM.removeOnReceiveMessageListener(messageReceivedListener)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val home = Intent(Intent.ACTION_MAIN)
            // Starting the home intent moves the app to the background; returning true consumes
            // the back key, so super.onKeyDown is not called for it.
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
            return true;
        }
        return super.onKeyDown(keyCode, event)
    }
}
