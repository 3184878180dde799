/*
 * Runs an assistant-side chat room on top of the IMKit ConversationFragment. onViewCreated turns
 * on remote history loading, then subscribes to an activity-scoped AssistantTalkRoomViewModel and
 * registers click listeners on the shared RongConfigCenter conversation config. Clicks on system
 * messages are sorted first by the clicked view id and then by the message's btnType, and each one
 * opens an ARouter route or a web view whose URL is built from the login credentials and cached
 * visitor ids. Visitor tags from cached visitor info and from the view model are shown as a
 * horizontal header inside the message list. onResume refreshes tags and group info, and onDestroy
 * removes every listener this fragment registered.
 */
package cn.renlator.consultant.ui.activity.assistant.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.base.tools.util.appendRenlatorUserInfo
import cn.renlator.base.tools.util.appendQuery
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.VisitorTagAdapter
import cn.renlator.consultant.arch.AssistantTalkRoomViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.constant.ViewModelAction
import com.ralrato.baselib.dialog.ChooseSystemMessageDialog
import com.ralrato.baselib.model.ClientTagModel
import com.ralrato.baselib.model.IVisitorUserInfoModel
import com.ralrato.baselib.model.JsonMessageModel
import com.ralrato.baselib.model.SessionStatus
import com.ralrato.baselib.sensordata.SensorDataHelper
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.Constant
import com.ralrato.baselib.utils.ConstantEventTag
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.baselib.utils.ConsultantEventUploadManager
import com.ralrato.baselib.utils.RoleType
import com.ralrato.baselib.utils.RouterParametersConstant
import com.ralrato.baselib.utils.ToastUtils
import com.ralrato.baselib.widget.IconFontTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imkit.IMCenter
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.config.JQSystemMessageClickListener
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.event.actionevent.ClearEvent
import io.rong.imkit.event.actionevent.DeleteEvent
import io.rong.imkit.event.actionevent.DownloadEvent
import io.rong.imkit.event.actionevent.InsertEvent
import io.rong.imkit.event.actionevent.MessageEventListener
import io.rong.imkit.event.actionevent.RecallEvent
import io.rong.imkit.event.actionevent.RefreshEvent
import io.rong.imkit.event.actionevent.SendEvent
import io.rong.imkit.event.actionevent.SendMediaEvent
import io.rong.imkit.event.uievent.ShowTipDialogEvent
import io.rong.imkit.feature.glowemessage.systemmessage.RenlatorLink101SystemMessage
import io.rong.imkit.feature.glowemessage.test.ExamResultMessage
import io.rong.imkit.model.UiMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import org.json.JSONException
import org.json.JSONObject

/**
 * Reuses the inherited message list, input extension (mRongExtension), tvLaunchChat button,
 * mTargetId and mMessageViewModel, and adds the assistant-specific behaviour on top of them.
 */
class AssistantTalkRoomFragment : ConversationFragment() {
    val TAG = "AssistantTalkRoomFragment"
    /**
     * Null until initChatViewModel runs from onViewCreated, so callers use safe calls or assert it
     * is set.
     */
    var chatViewModel: AssistantTalkRoomViewModel? = null
    /**
     * Created on the first showSystemMessageDialog call and reused after that, so the dialog is
     * built at most once per fragment instance.
     */
    var chooseSystemMessageDialog: ChooseSystemMessageDialog? = null
    /**
     * Kept so that detachListener can remove the same instance it added to IMCenter.
     */
    private var listener: MessageEventListener? = null
    /**
     * The header currently attached to the list. It is kept so the next tag update can hide it
     * before inflating a new one, which stops headers from stacking up.
     */
    private var visitorTagHeaderView: View? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the inherited views and mMessageViewModel exist before
        // initChatViewModel observes them.
        super.onViewCreated(view, savedInstanceState)
        // This is set on the shared conversation config, so it affects the config object rather
        // than only this fragment.
        RongConfigCenter.conversationConfig().isLoadRemoteHistoryMessage = true
        // The view model observers must be set up before the listeners, and they are bound to
        // viewLifecycleOwner, which only exists once the view has been created.
        initChatViewModel()
        initRoomViewInteractiveListeners()
    }

    private fun initRoomViewInteractiveListeners() {
        // Every callback is empty, so this listener reacts to no message events. Only its
        // registration and later removal have any effect.
        listener = object : MessageEventListener {
            override fun onSendMessage(event: SendEvent?) {}

            override fun onSendMediaMessage(event: SendMediaEvent?) {}

            override fun onDownloadMessage(event: DownloadEvent?) {}

            override fun onDeleteMessage(event: DeleteEvent?) {}

            override fun onRecallEvent(event: RecallEvent?) {}

            override fun onRefreshEvent(event: RefreshEvent?) {}

            override fun onInsertMessage(event: InsertEvent?) {}

            override fun onClearMessages(event: ClearEvent?) {}
        }
        // This registration lives in IMCenter, not in the fragment, so it stays in place until
        // detachListener removes it.
        IMCenter.getInstance().addMessageEventListener(listener)

        // The click listener is stored on RongConfigCenter's conversation config and replaces
        // whatever listener was there before. detachListener resets it to null.
        RongConfigCenter.conversationConfig()
            .setConversationClickListener(object : ConversationClickListener {
                override fun onUserPortraitClick(
                    context: Context,
                    conversationType: Conversation.ConversationType,
                    user: UserInfo,
                    targetId: String
                ): Boolean {
                    // Returning true reports portrait taps as handled, and nothing else is done
                    // with them here.
                    return true
                }

                override fun onUserPortraitLongClick(
                    context: Context,
                    conversationType: Conversation.ConversationType,
                    user: UserInfo,
                    targetId: String
                ): Boolean {
                    return false
                }

                override fun onMessageClick(
                    context: Context,
                    view: View,
                    message: Message
                ): Boolean {
                    return false
                }

                override fun onReadReceiptStateClick(context: Context, message: Message): Boolean {
                    return false
                }

                override fun onMessageLongClick(
                    context: Context,
                    view: View,
                    message: Message
                ): Boolean {
                    // The pressed view is stored in the inherited longClickView before the long
                    // click goes to the message view model, so the view model's handling can use
                    // that view. The message is wrapped in a fresh UiMessage.
                    longClickView = view
                    mMessageViewModel.onViewLongClick(
                        -4,
                        UiMessage(
                            message
                        )
                    )
                    Logger.i(TAG, "onMessageLongClick")
                    // Returning true marks the long press as consumed.
                    return true
                }

                override fun onMessageLinkClick(
                    context: Context,
                    link: String,
                    message: Message
                ): Boolean {
                    return false
                }
            })

        RongConfigCenter.conversationConfig().setJQSystemMessageClickListener(object :
            JQSystemMessageClickListener {
            override fun OnJQCustemMessageClick(
                context: Context,
                view: View,
                message: Message,
                jsonMessageModel: JsonMessageModel,
                viewId: Int
            ) {
                // This guard reads the model's type, while handleMessageClick dispatches on
                // btnType. A null type passes through to handling. For example, type 0 returns at
                // once and type null is dispatched.
                val btnType = jsonMessageModel.type
                if (btnType != null && btnType == 0) {
                    // 类型为0的系统消息不处理点击
                    return
                }
                handleMessageClick(jsonMessageModel, message, viewId)
            }

            override fun OnJQScheduleSystemMessageClick(
                context: Context,
                view: View,
                message: Message,
                viewId: Int
            ) {
                val content = message.content
                // Only RenlatorLink101SystemMessage content opens a page; any other content type is
                // ignored.
                if (content is RenlatorLink101SystemMessage) {
                    // Opens the generic web view with an empty title and the message's helpUrl as
                    // its data.
                    ARouter.getInstance().build("/webview/webviewactivity")
                        .withString("title", "")
                        .withString(
                            "data", content.helpUrl
                        ).navigation()
                }
            }

            override fun OnJQExamResultSystemMessageClick(
                context: Context,
                view: View,
                message: ExamResultMessage,
                viewId: Int
            ) {
                // Fills the TEST_RESULT_URL() template with four arguments in this order: user id,
                // token, the target id resolved through CacheUtil from mTargetId, and the exam
                // message id. The result is then extended with "&from=room".
                val url = String.format(
                    ConsultantConstant.TEST_RESULT_URL(),
                    LoginInfoCache.getUserId(),
                    LoginInfoCache.getToken(),
                    CacheUtil.get().getTargetId(mTargetId),
                    message.id
                )
                ARouter.getInstance().build("/common/RenlatorCommonWebView")
                    .withString(
                        "data",
                        url + "&from=" + "room"
                    )
                    .navigation()
            }

            override fun OnJQLinkSystemMessageClick(
                context: Context,
                view: View,
                payload: String,
                viewId: Int
            ) {
                // The payload is appended straight to the H5 host with no separator added, so it
                // must carry its own leading path.
                val callBackUrl = Constant.getH5HostUrl() + payload
                ARouter.getInstance().build("/common/RenlatorCommonWebView")
                    .withString(
                        "title", ""
                    )
                    .withString("data", callBackUrl).navigation()
            }
        })
    }

    /**
     * 处理点击事件
     */
    private fun handleMessageClick(
        customMessageModel: JsonMessageModel,
        message: Message,
        viewId: Int
    ) {
        // The clicked message is saved in the inherited message field before any routing, and a
        // click_message_system event is sent with the message id under "mid".
        customMessageModel.btnType
        // 记录被点击的系统消息
        this.message = message
        //统计点击系统消息
        val map: MutableMap<String, String> = HashMap()
        map["mid"] = message.messageId.toString()
        ConsultantEventUploadManager.sendEvent("click_message_system", map)
        // The clicked view id is checked first. Only views that match none of the named ids reach
        // the btnType dispatch in the else branch, so a given btnType can lead to different
        // outcomes depending on which view was tapped.
        when (viewId) {
            R.id.tv_bottom_title -> {
                // On tv_bottom_title, only btnType 74 and 75 do anything. Both send the same
                // analytics event and show a tip dialog with the same title but a different body.
                // Any other btnType on this view is ignored.
                if (customMessageModel.btnType == 74) {
                    //视频意外中断提示
                    ConsultantEventUploadManager.sendEvent(
                        ConstantEventTag.chat_sysMsg_videoresult_tap,
                        null
                    )

                        mMessageViewModel.executePageEvent(
                            ShowTipDialogEvent(
                                "通话日程提醒消息中点击「发起通话」重新发起通话",
                                "视频意外中断？"
                            )
                        )

                } else if (customMessageModel.btnType == 75) {
                    //视频意外中断提示
                    ConsultantEventUploadManager.sendEvent(
                        ConstantEventTag.chat_sysMsg_videoresult_tap,
                        null
                    )

                        mMessageViewModel.executePageEvent(
                            ShowTipDialogEvent(
                                "与咨询师反馈，请咨询师重新发起实时通话，重新发起的实时通话不会向你收取费用。",
                                "视频意外中断？"
                            )
                        )

                }
            }

            // con_step_2 always reports a plan-list view and opens the plan list with
            // BACK_CHAT_ROOM as back_action, whatever the btnType.
            R.id.con_step_2 -> {
                SensorDataHelper.reportViewPlanListEvent(SensorDataHelper.ViewPlanListEnum.CONSULTANT_ROOM)
                ARouter.getInstance()
                    .build("/visitor/recommendconsultingplanlistactivity")
                    .withInt("back_action", RouterParametersConstant.BACK_CHAT_ROOM)
                    .navigation()

            }

            // Taps on call_assistant are swallowed here and never reach the btnType dispatch.
            R.id.call_assistant -> {}
            // con_step_1 opens consultant assignment for the current target only when the user is
            // an assistant. For any other role the tap does nothing.
            R.id.con_step_1 -> if (RoleType.thisIsAssistant()) {
                // 匹配咨询师
                ARouter.getInstance()
                    .build("/assistant/assignconsultantactivity")
                    .withString(
                        "id",
                        mTargetId
                    )
                    .navigation()
            }
            else -> {
                // An unlisted btnType falls to the final branch, which shows an update-required
                // toast instead of navigating.
                when (customMessageModel.btnType) {
                    8 -> {
                        ARouter.getInstance().build("/common/consultprefrenceintroactivity")
                            .withString(
                                "match_consult",
                                "1"
                            ).navigation()
                    }
                    // Unlike the other plan-list routes, 60 passes the chat target id as "id".
                    60 -> {
                        ARouter.getInstance()
                            .build("/visitor/recommendconsultingplanlistactivity")
                            .withString(
                                "id",
                                mTargetId
                            )
                            .navigation()
                    }
                    108 -> {
                        // 跳转填写咨询感受
                        ARouter.getInstance()
                            .build("/visitor/consultationfeedbackactivity").navigation()
                    }
                    // These three types share one destination: consultant assignment for the
                    // current chat target.
                    56, 58, 59 -> {
                        ARouter.getInstance().build("/assistant/assignconsultantactivity")
                            .withString(
                                "id",
                                mTargetId
                            ).navigation()
                    }

                    // All of these types open the plain plan list. Only 35 also reports the
                    // plan-list view event, so adding a type here does not add reporting.
                    42, 6, 30, 31, 33, 35, 37, 39 -> {
                        //35 时上报查看方案列表
                        if (customMessageModel.btnType == 35) {
                            SensorDataHelper.reportViewPlanListEvent(
                                SensorDataHelper.ViewPlanListEnum.CONSULTANT_ROOM
                            )
                        }
                        ARouter.getInstance().build("/visitor/recommendconsultingplanlistactivity")
                            .navigation()
                    }
                    // Type 51 branches on role. Visitors get the analytics event, a "from" marker
                    // and BACK_CHAT_ROOM. Other roles get the plan list keyed by the chat target
                    // id, with no event.
                    51 -> {
                        if (RoleType.thisIsVisitor()) {
                            SensorDataHelper.reportViewPlanListEvent(
                                SensorDataHelper.ViewPlanListEnum.CONSULTANT_ROOM
                            )
                            ARouter.getInstance()
                                .build("/visitor/recommendconsultingplanlistactivity")
                                .withString(
                                    "from",
                                    "assistant_recommend"
                                )
                                .withInt("back_action", RouterParametersConstant.BACK_CHAT_ROOM)
                                .navigation()
                        } else {
                            ARouter.getInstance()
                                .build("/visitor/recommendconsultingplanlistactivity")
                                .withString(
                                    "id",
                                    mTargetId
                                )
                                .navigation()
                        }
                    }
                    147 -> {
                        //跳转体检报告详情页
                        val url = ConsultantConstant.GreatTableConstant.physicalReportDetail
                        // Uses the cached tempVisitorId, not mTargetId, as the single format
                        // argument. The toolbar is turned off for this page only.
                        val shortUid = CacheUtil.get().tempVisitorId
                        ARouter.getInstance()
                            .build("/common/RenlatorCommonWebView")
                            .withString(
                                "data",
                                String.format(url, shortUid)
                            )
                            .withBoolean("need_show_toolbar", false)
                            .navigation()
                    }
                    149 -> {
                        val url = ConsultantConstant.platformReferralRecord
                        // Same argument as the report page, but the toolbar flag is left at the
                        // route's default.
                        val shortUid = CacheUtil.get().tempVisitorId
                        ARouter.getInstance()
                            .build("/common/RenlatorCommonWebView")
                            .withString(
                                "data",
                                String.format(url, shortUid)
                            )
                            .navigation()
                    }
                    71 -> {
                        // Argument order for the template is user id, token, the message's data,
                        // and then tempVisitorId.
                        val url = String.format(
                            ConsultantConstant.consultantInfoUrlFromAssistant,
                            LoginInfoCache.getUserId(),
                            LoginInfoCache.getToken(),
                            customMessageModel.data,
                            CacheUtil.get().tempVisitorId
                        )
                        ARouter.getInstance()
                            .build("/common/RenlatorCommonWebView")
                            .withString("data", url)
                            .navigation()
                    }
                    107 -> {
                        //跳转测试题记录列表页
                        var itemId = customMessageModel.data
                        // itemId falls back to the raw data. For example, data {"id":"12"} gives
                        // "12", data {"x":1} keeps the whole JSON string, and data "12" fails to
                        // parse and stays "12".
                        try {
                            val jsonObject = JSONObject(customMessageModel.data)
                            if (jsonObject.has("id")) {
                                itemId = jsonObject.getString("id")
                            }
                        } catch (e: JSONException) {
                            // data 不是 JSON 时直接使用原值
                        }
                        // Argument order is user id, token, tempVisitorId, and then the resolved
                        // itemId.
                        val url =
                            String.format(
                                ConsultantConstant.VISITOR_TEST_QUESTION_RECORD_LIST_URL(),
                                LoginInfoCache.getUserId(),
                                LoginInfoCache.getToken(),
                                CacheUtil.get().tempVisitorId,
                                itemId
                            )
                        ARouter.getInstance()
                            .build("/common/RenlatorCommonWebView")
                            .withString("data", url)
                            .navigation()
                    }
                    53 -> {
                        //跳转方案列表页
                        SensorDataHelper.reportViewPlanListEvent(
                            SensorDataHelper.ViewPlanListEnum.CONSULTANT_ROOM
                        )
                        ARouter.getInstance()
                            .build("/visitor/recommendconsultingplanlistactivity").navigation()
                    }
                    82, 83 -> {
                        // Both 82 and 83 open the same fixed URL with an empty title, and no
                        // per-message data is added.
                        val url: String = Constant.SPECIALLY_MEDICAL_RECORDS_OR_BEHAVIOR
                        ARouter.getInstance().build("/webview/webviewactivity")
                            .withString("title", "")
                            .withString(
                                "data", url
                            ).navigation()
                    }
                    85 -> {
                        //跳转到方案页
                        SensorDataHelper.reportViewPlanListEvent(
                            SensorDataHelper.ViewPlanListEnum.CONSULTANT_ROOM
                        )
                        ARouter.getInstance()
                            .build("/visitor/recommendconsultingplanlistactivity").navigation()
                    }
                    else -> {
                        ToastUtils.showShort("当前版本不支持该系统消息，请前往应用商店更新")
                    }
                }
            }
        }
    }

    private fun initChatViewModel() {
        // Scoped to the activity, so this fragment shares the view model instance with the host
        // activity and its other fragments.
        chatViewModel =
            ViewModelProvider(requireActivity())[AssistantTalkRoomViewModel::class.java]

        // Every message this conversation sends triggers another online-status check for the
        // target.
        mMessageViewModel.getSentMessageLiveData()
            .observe(viewLifecycleOwner) { chatViewModel?.checkOnlineStatus(mTargetId) }

        // These observers are bound to the view lifecycle, so they stop receiving updates once
        // the fragment's view is destroyed.
        chatViewModel?.viewCallBack!!.observe(viewLifecycleOwner, { msg: android.os.Message ->
            if (msg.what < 0 || msg.what > 11) {
                return@observe
            }
            when (ViewModelAction.getAction(msg.what + 1)) {
                ViewModelAction.ACTION_SHOW_LOADING -> showLoading()
                // A null obj still shows the loading view, just with an empty message. The toast
                // cases below handle a null obj the same way.
                ViewModelAction.ACTION_SHOW_LOADING_WITH_MSG -> if (msg.obj != null) showLoading(msg.obj.toString()) else showLoading(
                    ""
                )
                ViewModelAction.ACTION_HIDE_LOADING -> hideLoading()
                ViewModelAction.ACTION_TOAST_SHORT -> if (msg.obj != null) ToastUtils.showShort(
                    msg.obj.toString()
                ) else ToastUtils.showShort("")
                ViewModelAction.ACTION_TOAST_LONG -> if (msg.obj != null) ToastUtils.showLong(
                    msg.obj.toString()
                ) else ToastUtils.showLong("")
                else -> {}
            }
        })
        // One immediate check runs, then the view model's repeating check starts. Both use
        // mTargetId.
        chatViewModel?.checkOnlineStatus(mTargetId)
        chatViewModel?.runLoopCheckOnlineStatus(mTargetId)

        // Session status changes switch the input area between the message extension and the
        // launch button.
        chatViewModel?.mSessionStatusChange!!.observe(
            viewLifecycleOwner
        ) { sessionStatus -> updateLaunchSessionView(sessionStatus) }

        // Each new tag list rebuilds the header from scratch through checkVisitorTag.
        chatViewModel?.visitorTagList!!.observe(viewLifecycleOwner, { tagList ->
            checkVisitorTag(
                tagList
            )
        })
    }

    private fun checkVisitorTag(selectTagList: List<ClientTagModel>?) {
        // Tag order in the header is risk, visitor type, consult status, and then the tags from
        // the view model. If the cache holds no info for mTargetId, the list stays empty and
        // showVisitorTagView only removes any existing header.
        val allTagList: MutableList<ClientTagModel> = ArrayList()
        if (CacheUtil.get().containOtherUserInfo(mTargetId)) {
            val infoModel = CacheUtil.get().getVisitorInfoByConsultantOrAssistant(mTargetId)
            if (infoModel != null) {
                val riskTag = getRiskTag(infoModel)
                if (riskTag != null) {
                    allTagList.add(riskTag)
                }

                val visitorTypeTag = getVisitorTypeTag(infoModel)
                if (visitorTypeTag != null) {
                    allTagList.add(visitorTypeTag)
                }

                // The consult-status tag is always added when infoModel exists, whereas risk and
                // visitor type tags are optional.
                allTagList.add(getConsultStatusTag(infoModel))
            }

            // The view model's tags are only added when cached info exists for the target.
            // Otherwise they are discarded.
            if (selectTagList != null) {
                allTagList.addAll(selectTagList)
            }
        }
        this.showVisitorTagView(allTagList)
    }

    /**
     * The third argument is the id that the header's click handler compares against. Here it is
     * "consult_state", and the label comes from consultStatus, which must be non-null.
     */
    private fun getConsultStatusTag(infoModel: IVisitorUserInfoModel): ClientTagModel =
        ClientTagModel(
            "",
            "",
            "consult_state",
            false,
            infoModel.consultStatus!!.value,
            ""
        )

    private fun getRiskTag(infoModel: IVisitorUserInfoModel): ClientTagModel? {
        // Adds a tag with the localized risk label only when isRiskStatus is true. Otherwise no
        // tag is added.
        return if (infoModel.isRiskStatus) ClientTagModel(
            "",
            "",
            "risk_tag",
            false,
            getString(R.string.risk),
            ""
        ) else null
    }

    private fun getVisitorTypeTag(infoModel: IVisitorUserInfoModel): ClientTagModel? {
        val typeStr = infoModel.visitorTypeString
        // A null or empty visitorTypeString gives no tag, so blank types never show as empty
        // chips.
        return if (typeStr == null || typeStr.isEmpty()) null else ClientTagModel(
            "",
            "",
            "visitor_type",
            false,
            typeStr,
            ""
        )
    }

    private fun showVisitorTagView(tagModelList: MutableList<ClientTagModel>?) {
        // Any previous header is removed first, so an empty or null list leaves the list with no
        // tag header at all.
        if (visitorTagHeaderView != null) {
            hideNotificationView(visitorTagHeaderView)
        }
        if (tagModelList != null && tagModelList.isNotEmpty()) {
            // Appends an "edit_tag" chip to the caller's list, which changes the list that was
            // passed in.
            tagModelList.add(
                ClientTagModel(
                    "",
                    "",
                    "edit_tag",
                    false,
                    "",
                    ""
                )
            )
            // The layout is inflated against mList for layout parameters but not attached.
            // showNotificationView adds it later.
            visitorTagHeaderView = LayoutInflater.from(requireContext()).inflate(
                R.layout.header_view_visitor_tag, mList,
                false
            )
            val rvTag = visitorTagHeaderView!!.findViewById<RecyclerView>(R.id.rv_tag)
            val tvTagEdit =
                visitorTagHeaderView!!.findViewById<IconFontTextView>(R.id.tv_edit_tag)
            val visitorTagAdapter = VisitorTagAdapter()
            rvTag.addItemDecoration(object : RecyclerView.ItemDecoration() {})
            val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            rvTag.layoutManager = linearLayoutManager
            rvTag.adapter = visitorTagAdapter
            visitorTagAdapter.setList(tagModelList)
            // Only the appended edit chip responds to taps. It opens tag editing with request code
            // 100 on the host activity, so the result is delivered to the activity.
            visitorTagAdapter.setOnItemClickListener { adapter, _, position ->
                val model = adapter.getItem(position) as ClientTagModel
                if ("edit_tag" == model.id) {
                    ARouter.getInstance()
                        .build("/assistant/EDITVISITORTAGACTIVITY")
                        .navigation(requireActivity(), 100)
                }
            }
            showNotificationView(visitorTagHeaderView)

            // Posting waits for the RecyclerView layout, because visible positions are not known
            // before that.
            rvTag.post {
                // 如果最后一个可视元素的角标+1等于Adapter项目个数则证明全部可见，不需要展示编辑按钮
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 >= visitorTagAdapter.itemCount) {
                    tvTagEdit.visibility = View.GONE
                } else {
                    tvTagEdit.visibility = View.VISIBLE
                    tvTagEdit.setOnClickListener { v: View? ->
                        ARouter.getInstance()
                            .build("/assistant/EDITVISITORTAGACTIVITY")
                            .navigation(requireActivity(), 100)
                    }
                    // Removing the last item drops the edit chip, which relies on that chip having
                    // been appended last.
                    visitorTagAdapter.removeAt(visitorTagAdapter.itemCount - 1)
                }
            }
        }
    }

    private fun updateLaunchSessionView(sessionStatus: SessionStatus?) {
        // Only SESSION_CLOSED shows the launch button. Any other status, including null, shows the
        // normal input extension.
        if (sessionStatus == SessionStatus.SESSION_CLOSED) {
            mRongExtension.visibility = View.GONE
            tvLaunchChat.visibility = View.VISIBLE
            // The click listener is set again on every closed update. A tap asks the view model to
            // launch a session for mTargetId and then reports the click for tracking.
            tvLaunchChat.setOnClickListener { v ->
                chatViewModel!!.launchSessionByAssistant(mTargetId)

                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        } else {
            tvLaunchChat.visibility = View.GONE
            mRongExtension.visibility = View.VISIBLE
        }
    }

    fun showSystemMessageDialog() {
        Logger.d(TAG, "showSystemMessageDialog")
        // Lazy creation means the dialog is tied to the context that was available at the first
        // call.
        if (chooseSystemMessageDialog == null) {
            val context = requireContext()
            chooseSystemMessageDialog = object : ChooseSystemMessageDialog(
                context
            ) {}
        }
        chooseSystemMessageDialog!!.show()
    }

    fun sendHelpCenterLink() {
        // Builds the help-center URL by first appending the user info and then adding aimUserId
        // set to the cached tempVisitorId.
        ARouter.getInstance().build("/common/RenlatorCommonWebView")
            .withString("title", getString(R.string.help_center))
            .withString(
                "data",   // 拼接用户信息和来访者id
                appendQuery(
                    appendRenlatorUserInfo(Constant.HELP_CENTER),
                    "aimUserId",
                    CacheUtil.get().tempVisitorId
                )
            ).navigation()
    }

    fun recommandConsultantReal() {
        // The assignConsultantUrl template receives user id, token and tempVisitorId in that
        // order.
        val url =
            String.format(
                ConsultantConstant.assignConsultantUrl,
                LoginInfoCache.getUserId(),
                LoginInfoCache.getToken(),
                CacheUtil.get().tempVisitorId
            )
        ARouter.getInstance().build("/common/RenlatorCommonWebView")
            .withString("data", url)
            .navigation()
    }

    override fun onResume() {
        super.onResume()
        //刷新人群标签
        chatViewModel?.getVisitorTagList(CacheUtil.get().tempVisitorId)

        chatViewModel?.getGroupInfoByAssistant(mTargetId)

        // 获取群信息
        chatViewModel?.getGroupInfo(mTargetId)
    }

    fun detachListener() {
        // These listeners are held by the shared RongConfigCenter config rather than by the
        // fragment, so each is reset to null here, and the IMCenter listener is removed by the
        // instance this fragment stored.
        RongConfigCenter.conversationConfig().setJQRiskReportMessageClickListener(null)
        RongConfigCenter.conversationConfig().setJQSystemMessageClickListener(null)
        RongConfigCenter.conversationConfig().setConversationClickListener(null)
        IMCenter.getInstance().removeMessageEventListener(listener)
    }

    override fun onDestroy() {
        // Listeners are detached before super.onDestroy, so no callback registered by this
        // fragment stays in the shared config once teardown begins.
        detachListener()
        super.onDestroy()
    }
}
