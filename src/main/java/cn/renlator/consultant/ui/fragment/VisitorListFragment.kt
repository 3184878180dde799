package cn.renlator.consultant.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.renlator.consultant.adapter.ConsultHomeAdapter
import cn.renlator.consultant.arch.ConversationStateViewModel
import cn.renlator.consultant.databinding.FragmentVisitorListBinding
import cn.renlator.consultant.utils.MemoryCacheUtil

import com.ralrato.baselib.model.ConsultHomeModel
import com.ralrato.baselib.model.UserInfoModel
import com.ralrato.baselib.ui.BaseFragment
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory

import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

/**
 * 咨询师首页-会话列表（全部/咨询中/已过期/已结束/标记）
 *
 * The visitors of one status come from the server; their IM conversations come from the parent
 * VisitorTalkFragment's ChatGroupViewModel. A visitor without a conversation yet still gets a row.
 */
class VisitorListFragment :
    BaseFragment<ConversationStateViewModel, FragmentVisitorListBinding>() {

    companion object {
        const val STATUS_MARK = "9"

        /**
         * @param index  下标，与父页面的Tab对应
         * @param status 会话状态："" 全部，"0" 咨询中，"1" 已过期，"2" 已结束，"9" 标记
         */
        fun getInstance(index: Int, status: String): VisitorListFragment {
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putString("status", status)
            val fragment = VisitorListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var index = 0
    private var status = ""

    private lateinit var adapter: ConsultHomeAdapter

    // 当前Tab的访客（按服务端返回顺序）
    private var visitorList: List<UserInfoModel> = listOf()

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentVisitorListBinding {
        return FragmentVisitorListBinding::inflate
    }

    override fun initView() {
        index = arguments?.getInt("index") ?: 0
        status = arguments?.getString("status") ?: ""

        adapter = ConsultHomeAdapter()
        viewBinding.rvData.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvData.edgeEffectFactory = DefaultEdgeEffectFactory()
        viewBinding.rvData.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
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
        if (status == STATUS_MARK) {
            mViewModel?.markConversationList!!.observe(this) {
                // 标记列表同时写入内存，会话列表和聊天室据此显示标记状态
                MemoryCacheUtil.get().markConversationList =
                    it.map { info -> info.rongcloudGroupId }.toMutableList()
                onVisitorListChanged(it)
                // 其他Tab的会话行可能先于标记列表绑定，重新加载会话让它们显示标记
                (parentFragment as? VisitorTalkFragment)?.refreshConversationData()
            }
        } else {
            mViewModel?.stateConversationList!!.observe(this) {
                onVisitorListChanged(it)
            }
        }
        getParentViewModelConversationList()?.observe(this) {
            refreshList(it)
        }
        // 父页面以offscreenPageLimit一次创建全部Tab，但只恢复显示的一页：创建时即加载，恢复时再加载
        loadVisitorList()
    }

    override fun onResume() {
        super.onResume()
        loadVisitorList()
        (parentFragment as? VisitorTalkFragment)?.refreshConversationData()
    }

    private fun loadVisitorList() {
        if (status == STATUS_MARK) {
            mViewModel?.getMarkConversationList()
        } else {
            mViewModel?.getConversationState(status)
        }
    }

    private fun getParentViewModelConversationList() =
        (parentFragment as? VisitorTalkFragment)?.mViewModel?.conversationList

    private fun onVisitorListChanged(list: List<UserInfoModel>?) {
        visitorList = list ?: listOf()
        // 缓存访客信息，列表项按群id读取昵称/备注/访客类型
        visitorList.forEach {
            CacheUtil.get().writeOtherUserInfo(it.rongcloudGroupId, it)
        }
        refreshList(getParentViewModelConversationList()?.value)
    }

    /**
     * 用访客列表过滤IM会话：有会话的按会话顺序在前，没有会话的访客随后
     */
    private fun refreshList(conversations: List<BaseUiConversation>?) {
        val groupIds = visitorList.map { it.rongcloudGroupId }.filter { it.isNotEmpty() }
        val data = mutableListOf<ConsultHomeModel>()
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
        val hasUnread = data.any { (it.data as Conversation).unreadMessageCount > 0 }
        if (data.isEmpty()) {
            data.add(ConsultHomeModel(ConsultHomeModel.ITEM_TYPE_CONVERSATION_EMPTY, "暂无来访者"))
        }
        adapter.setList(data)
        (parentFragment as? VisitorTalkFragment)?.changeTabUnreadState(index, hasUnread)
    }
}
