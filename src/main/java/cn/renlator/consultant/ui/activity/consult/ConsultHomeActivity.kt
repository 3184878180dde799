/*
 * Shows the consultant home screen, with a bottom bar of three tabs above one fragment container.
 * initView looks up the tab views, binds each tab's click to changeTab with its index, and adds
 * the visitor chat fragment as the first page. changeTab keeps currentIndex in step with the
 * highlighted tab, recolors the icons and labels, and swaps in a new fragment. startTargetGroup
 * opens a conversation for a pushNotificationMessage set by the ARouter syringe. The back key
 * sends the app to the launcher instead of closing this screen.
 */
package cn.renlator.consultant.ui.activity.consult

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import cn.renlator.consultant.R
import cn.renlator.consultant.databinding.ActivityConsultHomeBinding
import cn.renlator.consultant.ui.fragment.ConsultMineFragment
import cn.renlator.consultant.ui.fragment.ScheduleFragment
import cn.renlator.consultant.ui.fragment.VisitorTalkFragment

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.ConsultantEventUploadManager

import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.push.notification.PushNotificationMessage

class ConsultHomeActivity : BaseActivity<BaseViewModel, ActivityConsultHomeBinding>() {
    override fun getInflater(): (LayoutInflater) -> ActivityConsultHomeBinding {
        return ActivityConsultHomeBinding::inflate
    }
    val TAG = "ConsultHomeActivity"
    lateinit var containerView:FragmentContainerView
    lateinit var linearTab:LinearLayout
    lateinit var linearTalk:LinearLayout
    lateinit var linearSchedule:LinearLayout
    lateinit var linearMine:LinearLayout
    lateinit var ivTalk:ImageView
    lateinit var tvTalk:TextView
    lateinit var ivSchedule:ImageView
    lateinit var tvSchedule:TextView
    lateinit var ivMine:ImageView
    lateinit var tvMine:TextView

    // Filled from the "message" intent extra by the ARouter syringe
    @JvmField
    var pushNotificationMessage: PushNotificationMessage? = null

    /**
     * Reports the homepage-entry event first, then binds the views. The tab listeners depend on
     * the lateinit views, so those views must be assigned before any tab is clicked.
     */
    override fun initView() {
        ConsultantEventUploadManager.reportSensorData("enterHomepage", null)
        containerView = findViewById(R.id.fragment_container_view)
        linearTab = findViewById(R.id.linear_tab)
        linearTalk = findViewById(R.id.linear_talk)
        linearSchedule = findViewById(R.id.linear_schedule)
        linearMine = findViewById(R.id.linear_mine)
        ivTalk = findViewById(R.id.iv_talk)
        tvTalk = findViewById(R.id.tv_talk)
        ivSchedule = findViewById(R.id.iv_schedule)
        tvSchedule = findViewById(R.id.tv_schedule)
        ivMine = findViewById(R.id.iv_mine)
        tvMine = findViewById(R.id.tv_mine)
        linearTalk.setOnClickListener { changeTab(0) }
        linearSchedule.setOnClickListener { changeTab(1) }
        linearMine.setOnClickListener { changeTab(2) }
        // The chat fragment is added here because currentIndex starts at 0, so changeTab(0)
        // returns early and never adds it. A later replace removes this instance.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container_view, VisitorTalkFragment())
            .commit()
    }

    /**
     * Opens the chat for the stored push, then forgets it, so a second call does nothing until a
     * new message is set.
     */
    fun startTargetGroup() {
        if (pushNotificationMessage != null) {
            RouteUtils.routeToConversationActivity(
                this,
                Conversation.ConversationType.setValue(pushNotificationMessage!!.conversationType.value),
                pushNotificationMessage!!.targetId
            )
        }
        // Cleared even when it was already null, so the same push never routes twice.
        pushNotificationMessage = null
    }

    /**
     * 0-访客聊天 1-咨询师日程 2-我的
     */
    private var currentIndex = 0

    /**
     * Example: going from tab 0 to changeTab(1) highlights the schedule icon and label, greys chat
     * and mine, and shows a new ScheduleFragment. Clicking the current tab again does nothing.
     */
    fun changeTab(tabIndex: Int) {
        if (tabIndex == currentIndex) return

        // Updated before the switch, so the guard above already blocks repeat clicks on this tab.
        currentIndex = tabIndex
        // tabIndex must be 0, 1 or 2. For any other value this stays unassigned, and reading it
        // below throws.
        lateinit var fragment: Fragment
        when(tabIndex) {
            0 -> {
                ivTalk.setImageResource(R.drawable.ic_consult_home_tab_talk_pressed)
                tvTalk.setTextColor(ContextCompat.getColor(this,R.color.color202020))
                ivSchedule.setImageResource(R.drawable.ic_consult_home_tab_schedule)
                tvSchedule.setTextColor(ContextCompat.getColor(this,R.color.color99))
                ivMine.setImageResource(R.drawable.ic_consult_home_tab_mine)
                tvMine.setTextColor(ContextCompat.getColor(this,R.color.color99))
                fragment = VisitorTalkFragment()
            }
            1 -> {
                ivTalk.setImageResource(R.drawable.ic_consult_home_tab_talk)
                tvTalk.setTextColor(ContextCompat.getColor(this,R.color.color99))
                ivSchedule.setImageResource(R.drawable.ic_consult_home_tab_schedule_pressed)
                tvSchedule.setTextColor(ContextCompat.getColor(this,R.color.color202020))
                ivMine.setImageResource(R.drawable.ic_consult_home_tab_mine)
                tvMine.setTextColor(ContextCompat.getColor(this,R.color.color99))
                fragment = ScheduleFragment()
            }
            2 -> {
                ivTalk.setImageResource(R.drawable.ic_consult_home_tab_talk)
                tvTalk.setTextColor(ContextCompat.getColor(this,R.color.color99))
                ivSchedule.setImageResource(R.drawable.ic_consult_home_tab_schedule)
                tvSchedule.setTextColor(ContextCompat.getColor(this,R.color.color99))
                ivMine.setImageResource(R.drawable.ic_consult_home_tab_mine_pressed)
                tvMine.setTextColor(ContextCompat.getColor(this,R.color.color202020))
                fragment = ConsultMineFragment()
            }
        }
        // replace removes whatever fragment is in the container. Each switch builds a fresh
        // fragment, so state from a tab's previous visit is not kept.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, fragment)
            .commit()
    }

    /**
     * Back starts the launcher's home intent and returns true to consume the key, so this activity
     * is not finished. All other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
