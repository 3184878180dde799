/*
 * Runs the chat screen for one customer conversation: it finds the conversation fragment, turns
 * the type string into a conversation type, and drives the title bar from cached visitor info, the
 * view model's online status and a star toggle for marking the conversation. LiveData from the
 * view models and a "group_info" bus event all lead back to setTitle, updateOnlineStates or a
 * toast. Each star click asks the view model to mark the conversation by markRelId, flips isTag
 * and edits the in-memory mark list. A long-press action copies a text or reference message into a
 * visitor memo; it is registered with the shared manager in initView and removed in onDestroy.
 * enterGroup is called with the target id on create, resume and restore, and leaveGroup is called
 * on destroy.
 */
package cn.renlator.consultant.ui.activity.consult.chat

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import cn.renlator.base.tools.Logger
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.ConsultantTalkRoomViewModel
import cn.renlator.consultant.arch.MemoOperateViewModel
import cn.renlator.consultant.databinding.ActivityConsultantTalkRoomBinding
import cn.renlator.consultant.utils.MemoryCacheUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrato.baselib.body.MemoBody
import com.ralrato.baselib.model.LogOff
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ToastUtils

import io.rong.imkit.MessageItemLongClickAction
import io.rong.imkit.MessageItemLongClickActionManager
import io.rong.imkit.utils.language.RongConfigurationManager
import io.rong.imlib.model.Conversation
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage

import java.util.Locale

/**
 *  跟顾客所有历史聊天记录
 */
class ConsultantTalkRoomActivity :
    BaseActivity<ConsultantTalkRoomViewModel, ActivityConsultantTalkRoomBinding>() {

    /**
     * Marked state of the current target; it is seeded from markConversationList in initView and
     * flipped by a tag click only after both guards pass.
     */
    private var isTag = false

    /**
     * 会话Fragment.
     */
    private var mConversationFragment: ConsultantTalkRoomFragment? = null

    /**
     * Parsed from type in initView, and null when type is empty.
     */
    private var mConversationType: Conversation.ConversationType? = null

    /**
     * Kept so that onDestroy removes exactly the instance added to the singleton manager;
     * otherwise the menu item would stay registered after this screen closes.
     */
    private var mLongClickAction: MessageItemLongClickAction? = null

    /**
     * 当前会话Id
     */
    @JvmField
    var mTargetId = ""
    /**
     * 会话类型
     */
    @JvmField
    var type = ""

    /**
     * Created lazily on first access and scoped to this activity, so the memo adds and the
     * addMemoResult observer share one instance.
     */
    private val memoOperateViewModel by lazy {
        ViewModelProvider(this).get(MemoOperateViewModel::class.java)
    }

    override fun getInflater(): (LayoutInflater) -> ActivityConsultantTalkRoomBinding {
        return ActivityConsultantTalkRoomBinding::inflate
    }

    /**
     * Wraps the base context with the IM kit's configuration context before anything else uses it,
     * so the kit's language setting applies to this activity's resources.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(RongConfigurationManager.getInstance().getConfigurationContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same call runs again in onResume and onRestoreInstanceState, and onDestroy balances
        // it with leaveGroup.
        CacheUtil.get().enterGroup(mTargetId)
    }

    override fun initView() {
        // The cast throws if the conversation container holds no fragment or holds a fragment of
        // another class.
        mConversationFragment =
            supportFragmentManager.findFragmentById(R.id.conversation) as ConsultantTalkRoomFragment

        // Upper-casing with the ROOT locale matches enum constant names, so "private" becomes
        // PRIVATE; valueOf throws IllegalArgumentException for a name that matches no constant.
        mConversationType = if (!TextUtils.isEmpty(type)) {
            Conversation.ConversationType.valueOf(type.uppercase(Locale.ROOT))
        } else {
            null
        }
        initEventObserver()
        // The starting mark comes only from this in-memory list, so the star shows only marks
        // recorded in it during this process.
        isTag = MemoryCacheUtil.get().markConversationList.contains(mTargetId)
        updateRightOperateViewByConsultant()
        initLongClickAction()
    }

    private fun initLongClickAction() {
        val action = MessageItemLongClickAction.Builder()
            .titleResId(R.string.im_room_chat_long_click_action_add_memo)
            .actionListener { context, message ->
                val content = message.message.content
                // Text messages hand over their content directly; any other message is cast to
                // ReferenceMessage, which holds because showFilter offers the action only for
                // these two types.
                if (content is TextMessage) {
                    content.let {
                        val memoBody = MemoBody()
                        memoBody.content = it.content
                        // The memo is filed against the cached temporary visitor id, not against
                        // mTargetId.
                        memoBody.visitorId = CacheUtil.get().getTempVisitorId()
                        memoOperateViewModel.addVisitorMemo(memoBody)
                    }
                } else {
                    (content as ReferenceMessage).let {
                        val memoBody = MemoBody()
                        memoBody.content = it.getEditSendText()
                        memoBody.visitorId = CacheUtil.get().getTempVisitorId()
                        memoOperateViewModel.addVisitorMemo(memoBody)
                    }
                }
                // Returning true reports the long-click as handled.
                true
            }.showFilter {
                it.message.content is TextMessage || it.message.content is ReferenceMessage
            }.build()
        mLongClickAction = action
        // The manager is shared, so the action stays registered until onDestroy removes it.
        MessageItemLongClickActionManager.getInstance()
            .addMessageItemLongClickAction(action)
    }

    private fun initEventObserver() {
        // Any post on this channel refreshes the title, and the payload is ignored.
        LiveEventBus.get("group_info", String::class.java).observe(this, {
            setTitle()
        })
        // Each !! throws NullPointerException if mViewModel or its LiveData is null when observers
        // are attached.
        mViewModel?.onlineStatus!!.observe(this, {
            updateOnlineStates(it.status)
        })
        // setTitle rereads visitor info from CacheUtil and does not use the emitted value.
        mViewModel?.visitorInfoModel!!.observe(this, {
            setTitle()
        })
        mViewModel?.markConversationResult!!.observe(this, {
            ToastUtils.showLong(it)
        })
        // Every emission shows the success toast, whatever its value.
        memoOperateViewModel.addMemoResult.observe(this) {
            ToastUtils.showLong(getString(R.string.im_room_chat_long_click_action_add_memo_success))
        }
    }

    /**
     * The title uses the remark when it is non-empty and otherwise the nickname; it falls back to
     * "Renlator" when the id is empty or nothing is cached for it.
     */
    private fun setTitle() {
        if (!TextUtils.isEmpty(mTargetId)) {
            val visitorInfo = CacheUtil.get().getVisitorInfoByConsultantOrAssistant(mTargetId)
            if (visitorInfo != null) {
                // The type badge is hidden when visitorTypeString is null or empty.
                viewBinding.titleBarRoot.tvUserType.visibility =
                    if (visitorInfo.visitorTypeString.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewBinding.titleBarRoot.tvUserType.text =
                    if (TextUtils.isEmpty(visitorInfo.visitorTypeString))
                        ""
                    else
                        visitorInfo.visitorTypeString
                if (!TextUtils.isEmpty(visitorInfo.visitorRemark)) {
                    viewBinding.titleBarRoot.tvTitle.text = visitorInfo.visitorRemark
                } else {
                    viewBinding.titleBarRoot.tvTitle.text = visitorInfo.visitorNickName
                }
            } else {
                viewBinding.titleBarRoot.tvTitle.text = "Renlator"
            }

            // The profile link is wired only when mTargetId is non-empty, and it passes that id as
            // "id".
            viewBinding.titleBarRoot.tvRightIcon.setText(R.string.resume_line)
            viewBinding.titleBarRoot.tvRightIcon.setOnClickListener {
                ARouter.getInstance()
                    .build("/consultant/visitorprofiledetailactivity")
                    .withString("id", mTargetId)
                    .navigation()
            }
        } else {
            //获取不到对方用户信息
            viewBinding.titleBarRoot.tvTitle.text = "Renlator"
        }
    }

    /**
     * Draws the star for the current isTag, then installs the click handler that toggles it.
     */
    private fun updateRightOperateViewByConsultant() {
        if (isTag) {
            viewBinding.titleBarRoot.tvTag.setText(R.string.star_2_fill_1)
            viewBinding.titleBarRoot.tvTag.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.theme_txt_color
                )
            )
        } else {
            viewBinding.titleBarRoot.tvTag.setText(R.string.star_2_fill)
            viewBinding.titleBarRoot.tvTag.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color171717
                )
            )
        }
        viewBinding.titleBarRoot.tvTag.setOnClickListener {
            // Both guards return before isTag flips, so the star changes only when cached info
            // with a non-empty markRelId exists.
            if (!CacheUtil.get().containOtherUserInfo(mTargetId)) {
                ToastUtils.showLong("无法获取对方信息，请稍后再试")
                return@setOnClickListener
            }
            val visitorInfo =
                CacheUtil.get().getVisitorInfoByConsultantOrAssistant(mTargetId)!!
            val relId = visitorInfo.markRelId
            if (TextUtils.isEmpty(relId)) {
                ToastUtils.showLong("无法获取对方信息，请稍后再试")
                return@setOnClickListener
            }
            // The star and the list change at once, without waiting for markConversationResult,
            // which only shows a toast.
            mViewModel?.markConversation(relId!!)
            isTag = !isTag
            if (isTag) {
                viewBinding.titleBarRoot.tvTag.setText(R.string.star_2_fill_1)
                viewBinding.titleBarRoot.tvTag.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.theme_txt_color
                    )
                )
                MemoryCacheUtil.get()
                    .markConversationList.add(mTargetId)
            } else {
                viewBinding.titleBarRoot.tvTag.setText(R.string.star_2_fill)
                viewBinding.titleBarRoot.tvTag.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color171717
                    )
                )
                // Removal is attempted only when the id is present in the list.
                if (MemoryCacheUtil.get()
                        .markConversationList.contains(mTargetId)
                ) {
                    MemoryCacheUtil.get()
                        .markConversationList.remove(mTargetId)
                }
            }

        }
    }

    /**
     * Each call first makes both views visible and resets the text color; the two logoff states
     * then override the color. A status that matches no branch keeps the previous icon and text.
     */
    private fun updateOnlineStates(status: Int) {
        viewBinding.titleBarRoot.viewOnlineStatus.visibility = View.VISIBLE
        viewBinding.titleBarRoot.tvOnlineStatus.visibility = View.VISIBLE
        viewBinding.titleBarRoot.tvOnlineStatus.setTextColor(
            ContextCompat.getColor(this, R.color.color5c)
        )
        if (status == LogOff.LOG_OFF_ING.status) {
            //退线中/被动退线中
            viewBinding.titleBarRoot.tvOnlineStatus.setTextColor(
                ContextCompat.getColor(this, R.color.colorf47714)
            )
            viewBinding.titleBarRoot.viewOnlineStatus.setBackgroundResource(R.drawable.ic_logoff_ing)
            viewBinding.titleBarRoot.tvOnlineStatus.setText(R.string.logoff_ing)

        } else if (status == LogOff.LOG_OFFED.status) {
            //已退线/被动已退线
            viewBinding.titleBarRoot.tvOnlineStatus.setTextColor(
                ContextCompat.getColor(this, R.color.colorff3e32)
            )
            viewBinding.titleBarRoot.viewOnlineStatus.setBackgroundResource(R.drawable.ic_logoffed)
            viewBinding.titleBarRoot.tvOnlineStatus.setText(R.string.logoff_ed)
        } else if (status == LogOff.REST_DAY.status) {
            //休假
            viewBinding.titleBarRoot.tvOnlineStatus.setText(R.string.rest_day)
            viewBinding.titleBarRoot.viewOnlineStatus.setBackgroundResource(R.drawable.offline)
        } else if (status == LogOff.OFFLINE.status) {
            //离线
            viewBinding.titleBarRoot.tvOnlineStatus.setText(R.string.offline)
            viewBinding.titleBarRoot.viewOnlineStatus.setBackgroundResource(R.drawable.leave)
        } else if (status == LogOff.ONLINE.status) {
            //在线
            viewBinding.titleBarRoot.viewOnlineStatus.setBackgroundResource(R.drawable.online)
            viewBinding.titleBarRoot.tvOnlineStatus.setText(R.string.online)
        }
    }

    /**
     * For the back key, the fragment gets the first chance to handle it, and otherwise the
     * activity finishes. Every path returns false, and nothing happens here while
     * mConversationFragment is null.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == event.keyCode) {
            mConversationFragment?.let {
                if (it.onBackPressed()) {
                    return false
                }
                finish()
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        CacheUtil.get().enterGroup(mTargetId)
    }


    /**
     * Leaves the group and unregisters the long-click action before super.onDestroy runs.
     */
    override fun onDestroy() {
        CacheUtil.get().leaveGroup(mTargetId)
        mLongClickAction?.let {
            MessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(it)
        }
        mLongClickAction = null
        super.onDestroy()
    }

    /**
     * If the fragment consumes the press, nothing else happens; if mConversationFragment is still
     * null, the press is dropped.
     */
    override fun onBackPressed() {
        mConversationFragment?.let {
            if (it.onBackPressed()) {
                return
            }
            super.onBackPressed()
        }
    }

    override fun isShouldHideKeyBord(v: View?, ev: MotionEvent): Boolean {
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger.d("SaveInstanceState", "room onSaveInstanceState")
        // Saved under "targetId" so that onRestoreInstanceState can enter the group again.
        outState.putString("targetId", mTargetId)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        Logger.d("SaveInstanceState", "room onRestoreInstanceState")
        // Only enterGroup is repeated with the saved id, and mTargetId itself is not reassigned
        // here.
        savedInstanceState.getString("targetId")
            ?.let { CacheUtil.get().enterGroup(it) }
    }
}
