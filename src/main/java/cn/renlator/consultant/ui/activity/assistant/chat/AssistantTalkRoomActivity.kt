/*
 * Hosts the assistant's private chat with one visitor. The screen registers the target id as the
 * current group in CacheUtil when it opens and on every resume, and releases it on destroy. The
 * conversation itself is an embedded fragment that gets first say on the back key. Observers on
 * the view model and a "group_info" event-bus message redraw three parts of the title bar: the
 * title, the online badge and the close-session tag. initView seeds the session status from cached
 * visitor info.
 */
package cn.renlator.consultant.ui.activity.assistant.chat

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import cn.renlator.base.tools.Logger
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.AssistantTalkRoomViewModel
import cn.renlator.consultant.databinding.ActivityAssistantTalkRoomBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrato.baselib.model.IVisitorUserInfoModel
import com.ralrato.baselib.model.LogOff
import com.ralrato.baselib.model.SessionStatus
import com.ralrato.baselib.utils.CacheUtil

import io.rong.imkit.utils.language.RongConfigurationManager
import io.rong.imlib.model.Conversation

/**
 * 助理与访客的私信会话页
 * */
class AssistantTalkRoomActivity : com.ralrato.baselib.ui.BaseActivity<AssistantTalkRoomViewModel, ActivityAssistantTalkRoomBinding>() {

    /**
     * Looked up in initView. Back handling finishes the activity only when this fragment exists
     * and does not consume the back press itself.
     */
    private var mConversationFragment: AssistantTalkRoomFragment? = null
    private var mConversationType: Conversation.ConversationType? = null

    /**
     * Filled from the "targetId" route extra. An empty value makes setTitle show the default title
     * and skip the profile link.
     */
    @Autowired(name = "targetId")
    @JvmField
    var mTargetId: String = ""

    /**
     * Upper-cased before Conversation.ConversationType.valueOf, so "private" maps to PRIVATE. A
     * name that matches no enum constant throws IllegalArgumentException.
     */
    @Autowired(name = "ConversationType")
    @JvmField
    var type: String = ""
    override fun getInflater(): (LayoutInflater) -> ActivityAssistantTalkRoomBinding {
        return ActivityAssistantTalkRoomBinding::inflate
    }

    /**
     * Wraps the base context in the IM kit's configuration context, so its language settings apply
     * to this screen.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(RongConfigurationManager.getInstance().getConfigurationContext(newBase))
    }

    override fun initView() {
        CacheUtil.get().enterGroup(mTargetId)
        // A non-null cast, so a missing fragment or one of another type throws here at startup.
        mConversationFragment = supportFragmentManager.findFragmentById(R.id.conversation) as AssistantTalkRoomFragment
        mConversationType = if (!TextUtils.isEmpty(type)) Conversation.ConversationType.valueOf(type!!.uppercase()) else null
        initEventObserver()

        // Defaults to closed when the visitor is not cached, which keeps the close-session tag
        // hidden.
        var status: SessionStatus = SessionStatus.SESSION_CLOSED
       if (CacheUtil.get().containOtherUserInfo(mTargetId)){
           // Both !! require a cached entry whose sessionStatus is non-null.
           status = CacheUtil.get().getVisitorInfoByConsultantOrAssistant(mTargetId)!!.sessionStatus!!
       }

        // 初始化会话状态
        mViewModel?.mSessionStatusChange!!.value = status
    }

    private fun initEventObserver() {
        /**
         * 监听群组信息修改通知
         * */
        LiveEventBus.get("group_info",String::class.java).observe(this) {
            // The payload is ignored; the title is re-read from the cache.
            setTitle()
        }

        // 判断在线状态
        mViewModel?.onlineStatus!!.observe(this) {
            // it.status is an Int code matched against the LogOff values in updateOnlineStates.
            updateOnlineStates(it.status)
        }

        // 更新助理私信的右上角 tag 标签的显示和隐藏相关
        mViewModel?.mSessionStatusChange!!.observe(this) {
            updateRightOperateViewByAssistant(it)
        }

        // 标题栏展示以及设置相关
        mViewModel?.visitorInfoModel!!.observe(this) {
            setTitle()
        }
    }


    private fun setTitle() {
        if (!TextUtils.isEmpty(mTargetId)) {
            // Remark takes precedence over nickname. For example, remark "" and nickname "Guest"
            // gives the title "Guest".
            val info: IVisitorUserInfoModel? = CacheUtil.get().getVisitorInfoByConsultantOrAssistant(mTargetId)

            // 通过 targetId 找不到 用户信息时显示默认标题
            if (info != null) {
                if (!TextUtils.isEmpty(info.visitorRemark)) {
                    viewBinding.titleBarRoot.tvTitle.text = info.visitorRemark
                } else {
                    viewBinding.titleBarRoot.tvTitle.text = info.visitorNickName
                }
            }else{
                viewBinding.titleBarRoot.tvTitle.text = "Renlator"
            }

            // Calling this again replaces the click listener rather than adding a second one.
            viewBinding.titleBarRoot.tvRightIcon.setText(R.string.resume_line)

            viewBinding.titleBarRoot.tvRightIcon.setOnClickListener {
                // Opens the visitor profile, passing the target id under the key "id".
                ARouter.getInstance()
                    .build("/assistant/visitorprofileactivity")
                    .withString("id", mTargetId)
                    .navigation()
            }
        } else {
            viewBinding.titleBarRoot.tvTitle.text = "Renlator"
        }
    }

    /**
     * 更新助理单聊会话状态相关
     * */
    private fun updateRightOperateViewByAssistant(sessionStatus: SessionStatus) {
        // 会话中需要展示 会话关闭icon
        if (sessionStatus == SessionStatus.SESSION_OPENED) {
            viewBinding.titleBarRoot.tvTag.visibility = View.VISIBLE
            // Clicking only asks the view model to end the session. The tag hides once a later
            // status other than SESSION_OPENED arrives through the observer.
            viewBinding.titleBarRoot.tvTag.setOnClickListener {
                mViewModel?.endSessionByAssistant(mTargetId)
            }
        } else {
            viewBinding.titleBarRoot.tvTag.visibility = View.GONE
        }
    }

    /**
     * 更新在线状态
     * */
    private fun updateOnlineStates(status: Int) {
        // Visibility and default colour are reset first, so the orange or red colour of the
        // log-off states does not carry over to later statuses. A code that matches no branch
        // keeps the default colour but leaves the previous text and icon.
        viewBinding.titleBarRoot.viewOnlineStatus.visibility = View.VISIBLE
        viewBinding.titleBarRoot.tvOnlineStatus.visibility = View.VISIBLE
        viewBinding.titleBarRoot.tvOnlineStatus.setTextColor(ContextCompat.getColor(this, R.color.color5c))
        when (status) {
            LogOff.LOG_OFF_ING.status -> {
                viewBinding.titleBarRoot.tvOnlineStatus.setTextColor(ContextCompat.getColor(this, R.color.colorf47714))
                viewBinding.titleBarRoot.viewOnlineStatus.setBackgroundResource(R.drawable.ic_logoff_ing)
                viewBinding.titleBarRoot.tvOnlineStatus.setText(R.string.logoff_ing)
            }
            LogOff.LOG_OFFED.status -> {
                viewBinding.titleBarRoot.tvOnlineStatus.setTextColor(ContextCompat.getColor(this, R.color.colorff3e32))
                viewBinding.titleBarRoot.viewOnlineStatus.setBackgroundResource(R.drawable.ic_logoffed)
                viewBinding.titleBarRoot.tvOnlineStatus.setText(R.string.logoff_ed)
            }
            LogOff.REST_DAY.status -> {
                viewBinding.titleBarRoot.tvOnlineStatus.setText(R.string.rest_day)
                viewBinding.titleBarRoot.viewOnlineStatus.setBackgroundResource(R.drawable.offline)
            }
            LogOff.OFFLINE.status -> {
                viewBinding.titleBarRoot.tvOnlineStatus.setText(R.string.offline)
                viewBinding.titleBarRoot.viewOnlineStatus.setBackgroundResource(R.drawable.leave)

            }
            LogOff.ONLINE.status -> {
                viewBinding.titleBarRoot.viewOnlineStatus.setBackgroundResource(R.drawable.online)
                viewBinding.titleBarRoot.tvOnlineStatus.setText(R.string.online)
            }

        }

    }

    /**
     * On back, the fragment gets the first chance to consume the key; the activity finishes only
     * if the fragment exists and returns false. The method returns false for every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == event.keyCode) {
            if (mConversationFragment != null && !mConversationFragment!!.onBackPressed()) {
                finish()
            }
        }
        return false
    }

    override fun isShouldHideKeyBord(v: View?, ev: MotionEvent): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Re-registers the group on each resume. This pairs with the single leaveGroup call in
        // onDestroy.
        CacheUtil.get().enterGroup(mTargetId)
    }

    override fun onDestroy() {
        // Leaves the group before super.onDestroy tears the activity down.
        CacheUtil.get().leaveGroup(mTargetId)
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (mConversationFragment != null && !mConversationFragment!!.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger.d("SaveInstanceState", "room onSaveInstanceState")
        // Stored under the same key as the route extra.
        outState.putString("targetId", mTargetId)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        Logger.d("SaveInstanceState", "room onRestoreInstanceState")
        // Re-enters the cached group only when an id was saved.
        savedInstanceState.getString("targetId")?.let { CacheUtil.get().enterGroup(it) }
    }
}
