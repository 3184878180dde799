/*
 * Lists the assistant's clients for one tab as group conversation rows. Clients come from
 * ConversationStateViewModel and IM conversations from the activity's ChatGroupViewModel;
 * whichever of the two updates, refreshList merges the latest of both. The client list is reloaded
 * on each resume and after a message from an unknown group, and every refresh tells
 * AssistantHomeActivity whether this tab has unread messages.
 */
package cn.renlator.consultant.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.renlator.consultant.adapter.AssistantClientListAdapter
import cn.renlator.consultant.arch.ChatGroupViewModel
import cn.renlator.consultant.arch.ConversationStateViewModel
import cn.renlator.consultant.databinding.FragmentVisitorListBinding
import cn.renlator.consultant.ui.activity.assistant.AssistantHomeActivity

import com.ralrato.baselib.model.AssistantClientUserInfoModel
import com.ralrato.baselib.model.ConsultHomeModel
import com.ralrato.baselib.ui.BaseFragment
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory

import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

/**
 * 助理首页-客户列表（接待中/待接待）
 *
 * The clients come from the server; their IM conversations come from the activity's
 * ChatGroupViewModel. A client without a conversation yet still gets a row.
 */
class AssistantClientListFragment :
    BaseFragment<ConversationStateViewModel, FragmentVisitorListBinding>() {

    companion object {
        // 接待中
        const val TYPE_TALKING = 0

        // 待接待
        const val TYPE_NO_TALK = 1

        /**
         * @param index 下标，与首页的Tab对应
         * @param type  0 接待中，1 待接待
         */
        fun getInstance(index: Int, type: Int): AssistantClientListFragment {
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putInt("type", type)
            val fragment = AssistantClientListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var index = 0
    private var type = TYPE_TALKING

    private lateinit var adapter: AssistantClientListAdapter

    private var chatGroupViewModel: ChatGroupViewModel? = null

    // 当前Tab的客户（按服务端返回顺序）
    private var clientList: List<AssistantClientUserInfoModel> = listOf()

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentVisitorListBinding {
        return FragmentVisitorListBinding::inflate
    }

    override fun initView() {
        // Missing arguments fall back to tab 0 and the talking type.
        index = arguments?.getInt("index") ?: 0
        type = arguments?.getInt("type") ?: TYPE_TALKING
        // Taken from the activity, so the conversation list is shared with it rather than owned by
        // this fragment.
        chatGroupViewModel = getActivityViewModel(ChatGroupViewModel::class.java)

        adapter = AssistantClientListAdapter()
        viewBinding.rvData.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvData.edgeEffectFactory = DefaultEdgeEffectFactory()
        viewBinding.rvData.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Only conversation rows open a chat, and the empty placeholder row does nothing; a
            // bare conversation built in refreshList still carries the group id, so the chat also
            // opens for a client with no messages yet.
            if (item.itemType == ConsultHomeModel.ITEM_TYPE_CONVERSATION) {
                val conversation = item.data as Conversation
                RouteUtils.routeToConversationActivity(
                    requireContext(),
                    Conversation.ConversationType.GROUP,
                    conversation.targetId
                )
            }
        }
    }

    override fun initData() {
        mViewModel?.assistantClientListInfoData!!.observe(this) {
            // A null reply empties the tab rather than keeping the previous clients.
            clientList = it ?: listOf()
            // 缓存客户信息，列表项按群id读取昵称/备注/状态
            clientList.forEach { info ->
                info.visitorGroupId?.let { groupId ->
                    CacheUtil.get().writeOtherUserInfo(groupId, info)
                }
            }
            // Conversations already held by ChatGroupViewModel are merged at once instead of
            // waiting for its next change.
            refreshList(chatGroupViewModel?.conversationList?.value)
        }
        chatGroupViewModel?.conversationList?.observe(this) {
            refreshList(it)
        }
        // 收到未知群的消息后查询到的客户信息：重新获取本Tab的客户列表，由服务端决定归属
        chatGroupViewModel?.newConversationInfoByAssistant?.observe(this) { info ->
            info.visitorGroupId?.let { groupId ->
                CacheUtil.get().writeOtherUserInfo(groupId, info)
            }
            loadClientList()
            (activity as? AssistantHomeActivity)?.refreshConversationData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume updates the tab with changes made while the fragment was
        // paused.
        loadClientList()
        (activity as? AssistantHomeActivity)?.refreshConversationData()
    }

    private fun loadClientList() {
        if (type == TYPE_NO_TALK) {
            mViewModel?.getNoTalkListByAssistant()
        } else {
            mViewModel?.getTalkListByAssistant()
        }
    }

    /**
     * 列表中是否已有该群的客户
     */
    fun containGroupInData(targetId: String): Boolean {
        // Compares the IM target id with each client's visitorGroupId; false until the first
        // client list arrives.
        return clientList.any { it.visitorGroupId == targetId }
    }

    /**
     * 用客户列表过滤IM会话：有会话的按会话顺序在前，没有会话的客户随后
     */
    private fun refreshList(conversations: List<BaseUiConversation>?) {
        // Null and empty group ids are dropped, so those clients get no row.
        val groupIds = clientList.mapNotNull { it.visitorGroupId }.filter { it.isNotEmpty() }
        val data = mutableListOf<ConsultHomeModel>()
        // shown limits each group to one row: a second conversation with the same target is
        // skipped, and the second loop adds only groups no conversation covered, so clients A and
        // B with a conversation for B only give rows B, then A.
        val shown = mutableSetOf<String>()
        conversations?.forEach {
            val conversation = it.mCore
            if (groupIds.contains(conversation.targetId) && shown.add(conversation.targetId)) {
                data.add(ConsultHomeModel(ConsultHomeModel.ITEM_TYPE_CONVERSATION, conversation))
            }
        }
        groupIds.forEach {
            if (shown.add(it)) {
                data.add(
                    ConsultHomeModel(
                        ConsultHomeModel.ITEM_TYPE_CONVERSATION,
                        Conversation.obtain(Conversation.ConversationType.GROUP, it, "")
                    )
                )
            }
        }
        // Unread state is computed before the placeholder is added, since the placeholder's data
        // is a string, not a Conversation.
        val hasUnread = data.any { (it.data as Conversation).unreadMessageCount > 0 }
        if (data.isEmpty()) {
            data.add(ConsultHomeModel(ConsultHomeModel.ITEM_TYPE_CONVERSATION_EMPTY, "暂无客户"))
        }
        // The tab index tells the activity which tab's unread state to set.
        adapter.setList(data)
        (activity as? AssistantHomeActivity)?.changeTabUnreadState(index, hasUnread)
    }
}
