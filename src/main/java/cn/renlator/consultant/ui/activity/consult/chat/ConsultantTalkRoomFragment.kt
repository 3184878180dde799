/*
 * Adds a consultant chat screen on top of the Rong IM conversation fragment. When the view is
 * created, it connects the activity-scoped ConsultantTalkRoomViewModel's LiveData to loading,
 * toast, consent, notification and WeChat handling. It then registers global callbacks in IMCenter
 * and RongConfigCenter for sticker sends, portrait and long clicks, custom system-message clicks
 * and risk-report clicks. Most clicks become ARouter navigations whose URLs are built with
 * String.format from LoginInfoCache and CacheUtil ids. Starting a call goes from
 * chooseScheduleType to beforeCreateScheduleCheck, then either to createSchedule or to a consent
 * request whose LiveData answer creates the schedule or opens a cannot-create page. Because the
 * callbacks are global, onDestroy clears them through detachListener.
 */
package cn.renlator.consultant.ui.activity.consult.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.ConsultantTalkRoomViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrato.baselib.constant.ViewModelAction
import com.ralrato.baselib.dialog.BaseChoiceBottomDialog
import com.ralrato.baselib.dialog.BaseChoiceBottomDialog.Entity
import com.ralrato.baselib.model.JsonMessageModel
import com.ralrato.baselib.sensordata.SensorDataHelper
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.Constant
import com.ralrato.baselib.utils.ConstantEventTag
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.baselib.utils.ConsultantEventUploadManager
import com.ralrato.baselib.utils.RoleType
import com.ralrato.baselib.utils.RouterParametersConstant
import com.ralrato.baselib.utils.RouterParametersConstant.ScheduleType
import com.ralrato.baselib.utils.ToastUtils
import com.ralrato.baselib.utils.WechatUtils

import io.rong.imkit.IMCenter
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.config.JQRiskReportMessageClickListener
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
import io.rong.imkit.event.uievent.MessageOpenEvent
import io.rong.imkit.event.uievent.ShowTipDialogEvent
import io.rong.imkit.feature.glowemessage.systemmessage.RenlatorLink101SystemMessage
import io.rong.imkit.feature.glowemessage.systemmessage.RenlatorSchedule91SystemMessage
import io.rong.imkit.feature.glowemessage.systemmessage.RenlatorSchedule93SystemMessage
import io.rong.imkit.feature.glowemessage.systemmessage.RenlatorScheduleBaseMessage
import io.rong.imkit.feature.glowemessage.test.ExamResultMessage
import io.rong.imkit.feature.risk.RenlatorRiskEscalationMessage
import io.rong.imkit.feature.risk.RenlatorRiskEscalationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.sticker.message.StickerMessage

import org.json.JSONException
import org.json.JSONObject

/**
 * Builds on ConversationFragment and relies on its inherited members mTargetId, mMessageViewModel,
 * message, longClickView, notificationContainer, joinVideoRoom and the loading and notification
 * helpers.
 */
class ConsultantTalkRoomFragment : ConversationFragment() {
    /**
     * Log tag, used only by the message long-click handler.
     */
    val TAG = "VisitorTalkRoomFragment"
    /**
     * Created on the first chooseScheduleType call and reused afterwards, so its entries are set
     * only once.
     */
    private var mChooseCreateVideoChatDialog: BaseChoiceBottomDialog<BaseChoiceBottomDialog.Entity>? = null
    /**
     * Stays null until a choice is made in the schedule-type dialog. Both createSchedule and the
     * consent observer read it, and each does nothing or skips navigation while it is null.
     */
    internal var mChooseScheduleType: ScheduleType? = null
    /**
     * Kept as a field so detachListener can remove the same instance that was added to IMCenter.
     */
    private var listener: MessageEventListener? = null
    /**
     * Inflated once by showFirstWeekKeyPoint and reused each time the tip is shown.
     */
    private var firstWeekKeyPointTip: View? = null
    /**
     * Assigned in initChatViewModel and shared with the host activity through an activity-scoped
     * ViewModelProvider. Every use goes through ?. because it is null before the view exists.
     */
    internal var mParentViewModel: ConsultantTalkRoomViewModel? = null
    /**
     * Created lazily in openAuxiliaryToolChooseDialog and reused on later calls.
     */
    private var auxiliaryToolDialog: BaseChoiceBottomDialog<BaseChoiceBottomDialog.Entity>? = null
    /**
     * Local copy of the consent flag, updated from both the config LiveData and the
     * isAgreeInformedConsent LiveData. It starts false, so the first schedule attempt asks the
     * view model unless config has already arrived.
     */
    private var isAgreeInformedConsent = false
    /**
     * super runs first so the base fragment sets up mMessageViewModel and mTargetId before they
     * are used. The view-model observers are wired before the IM callbacks are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initChatViewModel()
        initRoomViewInteractiveListeners()
    }

    /**
     * Registers four callbacks, three in RongConfigCenter.conversationConfig() and one in
     * IMCenter. All are process-wide, so whichever fragment registered last receives the events
     * until detachListener clears them.
     */
    private fun initRoomViewInteractiveListeners() {
        // Only onSendMessage does any work. The other callbacks must exist to satisfy the
        // interface.
        listener =  object :MessageEventListener{
            override fun onSendMessage(event: SendEvent) {
                // Only sticker sends are reported. Text, media and other content types pass
                // through silently.
                if(event.message.content is StickerMessage) {
                   // The report is made only when the event code equals 1. Any other code for the
                   // same sticker send is skipped.
                   if(event.event == 1) {
                       val stickerMessage = event.message.content as StickerMessage
                       val stickerDataObj = JSONObject()
                       stickerDataObj.put("memetheme_id", stickerMessage.packageId)//表情包的id
                       stickerDataObj.put("meme_id", stickerMessage.stickerId)//表情的id
                       stickerDataObj.put("meme_name", stickerMessage.digest)//表情名字
                      // The JSON object built above is sent under the event name sendMeme.
                      ConsultantEventUploadManager.reportSensorData(
                           "sendMeme", stickerDataObj
                       )
                   }
                }
            }

            // The remaining overrides are empty, so clear, delete, download, insert, recall,
            // refresh and media-send events cause no action here.
            override fun onClearMessages(event: ClearEvent?) {
            }

            override fun onDeleteMessage(event: DeleteEvent?) {
            }

            override fun onDownloadMessage(event: DownloadEvent?) {
            }

            override fun onInsertMessage(event: InsertEvent?) {
            }

            override fun onRecallEvent(event: RecallEvent?) {
            }

            override fun onRefreshEvent(event: RefreshEvent?) {
            }

            override fun onSendMediaMessage(event: SendMediaEvent?) {
            }
        }
        // Added to the IMCenter singleton, so it keeps receiving events after the view is gone
        // until detachListener removes it in onDestroy.
        IMCenter.getInstance().addMessageEventListener(listener)

        // Setting this replaces any click listener already held by the global conversation config.
        // detachListener resets it to null.
        RongConfigCenter.conversationConfig()
            .setConversationClickListener(object : ConversationClickListener {
                override fun onUserPortraitClick(
                    context: Context,
                    conversationType: Conversation.ConversationType,
                    user: UserInfo,
                    targetId: String
                ): Boolean {
                    // Returning true marks portrait taps as handled, so the library's own portrait
                    // handling does not run.
                    return true
                }

                override fun onUserPortraitLongClick(
                    context: Context,
                    conversationType: Conversation.ConversationType,
                    user: UserInfo,
                    targetId: String
                ): Boolean {
                    // Returning false leaves portrait long-presses, message taps, link taps and
                    // read-receipt taps to the library's default handling.
                    return false
                }

                override fun onMessageClick(context: Context, view: View, message: Message): Boolean {
                    return false
                }

                override fun onMessageLinkClick(
                    context: Context,
                    link: String,
                    message: Message
                ): Boolean {
                    return false
                }

                override fun onMessageLongClick(context: Context, view: View, message: Message): Boolean {
                    // The pressed view is stored in the inherited longClickView field before the
                    // view model is told. The long-click handling in the base fragment can then
                    // anchor on it.
                    longClickView = view
                    // Wraps the raw Message in a new UiMessage and forwards it with the fixed
                    // value -4 as the first argument. Returning true then stops the library's
                    // default long-press menu.
                    mMessageViewModel.onViewLongClick(
                        -4,
                        UiMessage(
                            message
                        )
                    )
                    Logger.i(TAG, "onMessageLongClick")
                    return true
                }

                override fun onReadReceiptStateClick(context: Context, message: Message): Boolean {
                    return false
                }
            })




        RongConfigCenter.conversationConfig()
            .setJQSystemMessageClickListener(object : JQSystemMessageClickListener {
                override fun OnJQCustemMessageClick(
                    context: Context,
                    view: View,
                    ms: Message,
                    customMessageModel: JsonMessageModel,
                    id: Int
                ) {
                    // A null type makes toInt() yield null, which is not 0. Only an explicit type
                    // of 0 is ignored. Null and every other type go to handleMessageClick along
                    // with the id of the tapped view.
                    if (customMessageModel.type?.toInt() == 0) {
                        //类型0不处理
                    } else {
                        handleMessageClick(customMessageModel, ms, id)
                    }
                }

                /**
                 * 跳转
                 */
                override fun OnJQScheduleSystemMessageClick(
                    context: Context,
                    view: View,
                    message: Message,
                    viewId: Int
                ) {
                    // A tap on con_schedule opens the schedule page with the message's eventId.
                    // The cast throws if the content is not a RenlatorScheduleBaseMessage.
                    if (R.id.con_schedule == viewId) {
                        val baseMessage = message.content as RenlatorScheduleBaseMessage
                        ARouter.getInstance().build("/common/VIDEOCHATSCHEDULEACTIVITY")
                            .withString("data", baseMessage.eventId)
                            .navigation()
                    } else {
                        // Any other view id dispatches on the content class. Schedule messages 91
                        // and 93 start a video chat through the parent view model, and the link
                        // message 101 opens its helpUrl. Any other content class leads to no
                        // action.
                        if (message.content is RenlatorSchedule91SystemMessage ||
                            message.content is RenlatorSchedule93SystemMessage
                        ) {
                            val scheduleMessage = message.content as RenlatorScheduleBaseMessage
                            //点击开始视频聊天
                            mParentViewModel?.launchVideoChat(scheduleMessage.eventId)
                        } else if (message.content is RenlatorLink101SystemMessage) {
                            val linkMessage = message.content as RenlatorLink101SystemMessage
                            ARouter.getInstance()
                                .build("/webview/webviewactivity")
                                .withString(
                                    "title",
                                    ""
                                )
                                .withString("data", linkMessage.helpUrl)
                                .navigation()
                        }
                    }

                }

                // The exam-result template is filled with user id, token, the id CacheUtil
                // resolves for mTargetId, and the message id. "&from=room" is then appended as one
                // more query parameter.
                override fun OnJQExamResultSystemMessageClick(
                    context: Context,
                    view: View,
                    message: ExamResultMessage,
                    viewId: Int
                ) {
                    ARouter.getInstance().build("/common/RenlatorCommonWebView")
                        .withString(
                            "data",
                            String.format(
                                ConsultantConstant.TEST_RESULT_URL(),
                                LoginInfoCache.userId,
                                LoginInfoCache.token,
                                CacheUtil.get().getTargetId(mTargetId),
                                message.id
                            ) + "&from=room"
                        )
                        .navigation()
                }

                // The payload is appended directly to the H5 host URL, so it must already hold the
                // path and any query.
                override fun OnJQLinkSystemMessageClick(
                    context: Context,
                    view: View,
                    payload: String,
                    viewId: Int
                ) {
                    ARouter.getInstance().build("/common/RenlatorCommonWebView")
                        .withString("title", "").withString(
                            "data",
                            Constant.getH5HostUrl() + payload
                        )
                        .navigation()
                }
            })

        RongConfigCenter.conversationConfig()
            .setJQRiskReportMessageClickListener(object : JQRiskReportMessageClickListener {
                override fun onRiskClick(
                    levelType: Int,
                    view: View,
                    message: RenlatorRiskEscalationMessage
                ) {
                    // The tv_bottom_more view asks the view model for WeChat customer info. The
                    // observer at the end of initChatViewModel opens WeChat when that data
                    // arrives.
                    if (view.id == R.id.tv_bottom_more) {
                        mParentViewModel?.getWechatCustomerInfo_2()
                    } else {
                        // The stop-consult URL is built from the temp visitor id. Each payload
                        // entry is then appended as &key=value in map iteration order. For
                        // example, payload {a=1, b=2} yields url + "&a=1&b=2". A null payload
                        // leaves the URL unchanged.
                        var url = String.format(
                            ConsultantConstant.GreatTableConstant.stopConsult(),
                            CacheUtil.get().getTempVisitorId()
                        )
                        val data = StringBuilder(url)
                        if (message.payload != null) {
                            val iterator = message.payload!!.iterator()
                            // This do/while(true) loop with an early break behaves like while
                            // (iterator.hasNext()), so an empty payload appends nothing.
                            do {
                                if (!iterator.hasNext()) break
                                val next = iterator.next()
                                data.append(
                                    "&" + next.key + "=" + next.value
                                )
                            } while (true)
                        }
                        ARouter.getInstance().build("/common/RenlatorCommonWebView")
                            .withString("data", data.toString()).navigation()
                    }
                }

                override fun onSpanClick(
                    levelType: Int,
                    view: View,
                    spanType: Int,
                    message: RenlatorRiskEscalationMessage
                ) {
                    // At the IMMEDIATELY level, span 0 opens the emergency-contact page for
                    // mTargetId and any other span opens the refund-rule page. At every other
                    // level, any span opens the refund-rule page.
                    if (levelType == RenlatorRiskEscalationMessageItemProvider.RiskEscalationLevel.IMMEDIATELY) {
                        //            点击“查看紧急联系人”：本条消息跳转至「查看当前访客紧急联系人资料页」。
                        //            点击“退费规则”：跳转至「咨询订单 - 退费规则」。
                        if (spanType == 0) {
                            ARouter.getInstance().build("/consultant/viewemergencycontactactivity")
                                .withString(
                                    "id", mTargetId
                                ).navigation()
                        } else {
                            ARouter.getInstance().build("/common/RenlatorCommonWebView")
                                .withString(
                                    "data",
                                    String.format(
                                        ConsultantConstant.GreatTableConstant.riskRefundRule,
                                        CacheUtil.get().getTempVisitorId()
                                    )
                                ).navigation()
                        }
                    } else {
                        //            点击「退费规则」：本条消息跳转至「咨询订单 - 退费规则」。
                        ARouter.getInstance().build("/common/RenlatorCommonWebView")
                            .withString(
                                "data",
                                String.format(
                                    ConsultantConstant.GreatTableConstant.riskRefundRule,
                                    CacheUtil.get().getTempVisitorId()
                                )
                            ).navigation()
                    }
                }
            })


    }

    /**
     * Reports click_message_system with the message id on every call, whichever branch follows. It
     * dispatches first on the tapped view id and then, in the fallback branch, on btnType. The
     * earlier caller filtered on the model's type, which is a separate field from btnType.
     */
    private fun handleMessageClick(
        customMessageModel: JsonMessageModel,
        ms: Message, id: Int
    ) {
        val data = customMessageModel.data
        val type = customMessageModel.btnType
        // Stores the clicked message in the inherited message property before any branch runs, so
        // base-class code sees this message as current.
        message = ms
        val map = HashMap<String, String>()
        map["mid"] = ms.messageId.toString()
        ConsultantEventUploadManager.sendEvent(
            "click_message_system",
            map
        )
        // View-id branches take precedence. btnType matters only when the tapped view is not
        // con_step_2, tv_bottom_title or call_assistant.
        when (id) {
            R.id.con_step_2 -> {
                SensorDataHelper.reportViewPlanListEvent(
                    SensorDataHelper.ViewPlanListEnum.CONSULTANT_ROOM)
                ARouter.getInstance().build("/visitor/recommendconsultingplanlistactivity")
                    .withInt("back_action", RouterParametersConstant.BACK_CHAT_ROOM)
                    .navigation()
            }

            R.id.tv_bottom_title -> {
                // On tv_bottom_title, only btnType 74 and 75 do anything. Both record the same
                // video-result event and show a tip dialog with the same title but different text.
                // Other btnTypes cause no action on this view.
                if (type == 74) {
                    //视频异常问题埋点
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
                } else if (type == 75) {
                    //视频异常问题埋点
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

            // A tap here still sends the click_message_system event recorded above, but causes no
            // navigation.
            R.id.call_assistant -> {
                //该控件点击不处理
            }


            else -> {
                when (type) {
                    // These btnTypes all open the plan list without extra parameters. Only type 35
                    // also reports the view-plan-list event.
                    6, 30, 31, 33, 35, 37, 39, 42 -> {
                        if (type == 35) {
                            SensorDataHelper.reportViewPlanListEvent(
                                SensorDataHelper.ViewPlanListEnum.CONSULTANT_ROOM)
                        }
                        ARouter.getInstance()
                            .build("/visitor/recommendconsultingplanlistactivity")
                            .navigation()
                    }
                    8 -> {
                        ARouter.getInstance().build("/common/consultprefrenceintroactivity")
                            .withString(
                                "match_consult",
                                "1"
                            )
                            .navigation()
                    }
                    // data is parsed as JSON holding eventId and callId. optString gives "" for a
                    // missing key. Malformed data only prints the stack trace, and no room is
                    // joined.
                    29 -> {
                        try {
                            val result: JSONObject = JSONObject(data)
                            joinVideoRoom(
                                result.optString("eventId"),
                                result.optString("callId")
                            )


                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Same destination as the earlier group, but the view-plan-list event is
                    // reported for both types.
                    53, 85 -> {
                        SensorDataHelper.reportViewPlanListEvent(
                            SensorDataHelper.ViewPlanListEnum.CONSULTANT_ROOM)
                        ARouter.getInstance().build("/visitor/recommendconsultingplanlistactivity")
                            .navigation()
                    }
                    51 -> {
                        // Visitors get the from and back_action extras. Any other role opens the
                        // same route with the conversation's mTargetId as id.
                        if (RoleType.thisIsVisitor()) {
                            SensorDataHelper.reportViewPlanListEvent(
                                SensorDataHelper.ViewPlanListEnum.CONSULTANT_ROOM)
                            ARouter.getInstance().build("/visitor/recommendconsultingplanlistactivity")
                                .withString("from", "assistant_recommend")
                                .withInt("back_action", RouterParametersConstant.BACK_CHAT_ROOM)
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/visitor/recommendconsultingplanlistactivity")
                                .withString("id", mTargetId)
                                .navigation()
                        }
                    }
                    60 -> {
                        ARouter.getInstance().build("/visitor/recommendconsultingplanlistactivity")
                            .withString("id", mTargetId)
                            .navigation()
                    }
                    // data is used as the consultant id both in the tap report and in the
                    // navigation. Visitors also pass match_consult and a source page name.
                    71 -> {
                        val cardTapParams = HashMap<String, String?>(1)
                        cardTapParams["consult_id"] = data
                        ConsultantEventUploadManager.sendEvent(
                            ConstantEventTag.chat_sysMsg_concard_tap,
                            cardTapParams
                        )
                        if (RoleType.thisIsVisitor()) {
                            ARouter.getInstance().build("/visitor/consultantdetailactivity")
                                .withString("id", data)
                                .withString(
                                    "match_consult",
                                    "1"
                                )
                                .withString(
                                    "source_page_name",
                                    "房间内助理发送的咨询师卡片"
                                )
                                .navigation()

                        } else {
                            ARouter.getInstance().build("/visitor/consultantdetailactivity")
                                .withString("id", data).navigation()
                        }
                    }
                    // Both types open the same fixed URL constant in the plain web view, with an
                    // empty title.
                    82, 83 -> {
                        ARouter.getInstance().build("/webview/webviewactivity")
                            .withString("title", "")
                            .withString(
                                "data",
                                Constant.SPECIALLY_MEDICAL_RECORDS_OR_BEHAVIOR
                            )
                            .navigation()
                    }
                    100 -> {
                        ARouter.getInstance().build("/common/REVIEWCONSULTTARGETACTIVITY")
                            .withString("id", data)
                            .navigation()
                    }

                    // The risk-record and referral-record pages both take the temp visitor id as
                    // their only format argument.
                    143 -> {
                        ARouter.getInstance().build("/common/RenlatorCommonWebView")
                            .withString(
                                "data", String.format(
                                    ConsultantConstant.GreatTableConstant.riskRecord,
                                    CacheUtil.get().getTempVisitorId()
                                )
                            )
                            .navigation()
                    }

                    148 -> {
                        ARouter.getInstance().build("/common/RenlatorCommonWebView")
                            .withString(
                                "data", String.format(
                                    ConsultantConstant.platformReferralRecord,
                                    CacheUtil.get().getTempVisitorId()
                                )
                            )
                            .navigation()
                    }

                    // data may be a bare id or a JSON object with an id field. For example,
                    // {"id":"12"} gives 12, while the plain 12 fails to parse and is used as it
                    // is. Valid JSON without an id key keeps the whole data string.
                    107 -> {
                        var id = data
                        try {
                            val json = JSONObject(data)
                            if (json.has("id")) {
                                id = json.getString("id")
                            }
                        } catch (exception: JSONException) {
                            //解析失败时直接使用data字段值
                        }
                        ARouter.getInstance().build("/common/RenlatorCommonWebView")
                            .withString(
                                "data",
                                String.format(
                                    ConsultantConstant.VISITOR_TEST_QUESTION_RECORD_LIST_URL(),
                                    LoginInfoCache.userId,
                                    LoginInfoCache.token,
                                    CacheUtil.get().getTempVisitorId(),
                                    id
                                )
                            )
                            .navigation()
                    }
                    // Fills the background-info exam-result template with user id, token and temp
                    // visitor id. No message data is used.
                    105 -> {
                        ARouter.getInstance().build("/common/RenlatorCommonWebView")
                            .withString(
                                "data",
                                String.format(
                                    ConsultantConstant.VIEW_VISITOR_BG_INFO_EXAM_RESULT_URL(),
                                    LoginInfoCache.userId,
                                    LoginInfoCache.token,
                                    CacheUtil.get().getTempVisitorId()
                                )
                            )
                            .navigation()
                    }
                    else -> ToastUtils.showShort("当前版本不支持该系统消息，请前往应用商店更新")
                }
            }
        }
    }


    /**
     * Wires every LiveData used by this screen to viewLifecycleOwner, so observers stop when the
     * view is destroyed. It then starts the first visitor-config and online-status requests.
     */
    private fun initChatViewModel() {
        // A MessageOpenEvent from the message view model reloads the visitor config for mTargetId.
        mMessageViewModel.pageEventLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is MessageOpenEvent -> {
                    mParentViewModel?.getVisitorConfig(mTargetId)
                }
            }
        }

        // The ViewModel is scoped to the activity, so it outlives this fragment's view and is
        // shared with the host activity.
        mParentViewModel = ViewModelProvider(requireActivity()).get(
            ConsultantTalkRoomViewModel::class.java)

        // After every message this screen sends, the target's online status is checked again.
        mMessageViewModel.sentMessageLiveData.observe(viewLifecycleOwner) {
            mParentViewModel?.checkOnlineStatus(mTargetId)
        }

        mParentViewModel?.viewCallBack!!.observe(viewLifecycleOwner) {
            // Only what values 0 to 11 are handled, and each maps to getAction(what + 1). For
            // example, what 0 looks up action 1. Of the resulting actions, only the three loading
            // actions and the two toast actions cause anything. A null obj is shown as an empty
            // string.
            if (it.what >= 0 && it.what <= 11) {
                when (ViewModelAction.getAction(it.what + 1)) {
                    ViewModelAction.ACTION_SHOW_LOADING -> {
                        showLoading()
                    }
                    ViewModelAction.ACTION_SHOW_LOADING_WITH_MSG -> {
                        showLoading(it.obj?.toString() ?: "")
                    }
                    ViewModelAction.ACTION_HIDE_LOADING -> {
                        hideLoading()
                    }
                    ViewModelAction.ACTION_TOAST_SHORT -> {
                        ToastUtils.showShort(it.obj?.toString() ?: "")
                    }
                    ViewModelAction.ACTION_TOAST_LONG -> {
                        ToastUtils.showLong(it.obj?.toString() ?: "")
                    }
                    else -> {

                    }
                }
            }
        }
        // The config sets the consent flag. When isPublic is present, it also turns global
        // remote-history loading on or off.
        mParentViewModel?.config!!.observe(viewLifecycleOwner) {
            it?.let { model ->
                this.isAgreeInformedConsent = model.acceptInformedConsent
                if (model.isPublic != null) {
                    RongConfigCenter.conversationConfig().setLoadRemoteHistoryMessage(model.isPublic!!)
                }
            }
        }
        // These run once per view creation. onResume issues its own, different refresh calls.
        mParentViewModel?.getVisitorConfig(mTargetId)
        mParentViewModel?.checkOnlineStatus(mTargetId)
        mParentViewModel?.runLoopCheckOnlineStatus(mTargetId)

        // A non-empty list shows the first-week tip. A null or empty list hides the notification
        // view.
        mParentViewModel?.firstWeekKeyPointData!!.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                showFirstWeekKeyPoint()
            } else {
                hideNotificationView()
            }
        }

        // The answer to getVisitorAgreeInformedConsent arrives here. True creates a schedule for
        // the chosen type. False opens the cannot-create page only if a type has been chosen.
        mParentViewModel?.isAgreeInformedConsent!!.observe(viewLifecycleOwner) {
            isAgreeInformedConsent = it
            if (isAgreeInformedConsent) {
                createSchedule()
            } else if (mChooseScheduleType != null) {
                ARouter.getInstance().build("/consultant/CANTCREATESCHEDULEACTIVITY")
                    .withInt(
                        "TYPE",
                        mChooseScheduleType!!.scheduleType
                    )
                    .navigation()
            }
        }

        // Fires after getWechatCustomerInfo_2 from the risk card and opens the WeChat customer
        // chat with the delivered value.
        mParentViewModel?.wechatCustomerInfo?.observe(viewLifecycleOwner) {
            WechatUtils.goToWechatCustomer(
                this@ConsultantTalkRoomFragment.requireContext(), it
            )
        }
    }

    /**
     * A call can start only when CacheUtil already holds the other user's info for mTargetId.
     * Otherwise a toast is shown.
     */
    override fun launchVideoChat() {
        if (CacheUtil.get().containOtherUserInfo(mTargetId)) {
            chooseScheduleType()
        } else {
            ToastUtils.showShort("无法获取对方信息，无法发起实时通话")
        }
    }

    fun chooseScheduleType() {
        if (mChooseCreateVideoChatDialog == null) {
            mChooseCreateVideoChatDialog =
                object : BaseChoiceBottomDialog<BaseChoiceBottomDialog.Entity>(
                    requireContext()
                ) {
                    // Position 0 picks video chat and position 1 picks realtime text. Any other
                    // position keeps the previous type, but the consent check still runs.
                    override fun onChoice(pos: Int, entity: Entity) {
                        when (pos) {
                            0 -> {
                                mChooseScheduleType = ScheduleType.VIDEO_CHAT
                            }
                            1 -> {
                                mChooseScheduleType = ScheduleType.REALTIME_TEXT
                            }
                            else -> {

                            }
                        }
                        beforeCreateScheduleCheck()
                    }
                }
            // The order of entries must match the positions handled in onChoice: video chat first,
            // realtime text second.
            val list = arrayListOf<Entity>()
            list.add(Entity(getString(R.string.videochat)))
            list.add(Entity(getString(R.string.realtime_text)))
            mChooseCreateVideoChatDialog?.setData(list)
        }
        mChooseCreateVideoChatDialog?.show()
    }

    fun createSchedule() {
        // Returns silently when no type has been chosen. This is the case when consent arrives
        // before any dialog choice.
        if (mChooseScheduleType == null) {
            return
        }
        ARouter.getInstance().build("/consultant/CREATESCHEDULEACTIVITY")
            .withInt(
                "TYPE",
                mChooseScheduleType!!.scheduleType
            )
            .navigation()
    }

    /**
     * 创建日程前检查知情同意
     */
    internal fun beforeCreateScheduleCheck() {
        // With consent already known, the schedule is created at once. Otherwise the request goes
        // to the view model, and the isAgreeInformedConsent observer finishes the flow.
        if (isAgreeInformedConsent) {
            createSchedule()
        } else {
            mParentViewModel?.getVisitorAgreeInformedConsent(mTargetId)
        }
    }

    fun openAuxiliaryToolChooseDialog() {
        if (auxiliaryToolDialog == null) {
            // Position 0 opens the background-info questionnaire page. Position 1 asks the view
            // model to send a message to mTargetId. Position 2 opens the test-exam list for
            // mTargetId. Other positions do nothing.
            auxiliaryToolDialog = object : BaseChoiceBottomDialog<Entity>(requireContext()) {
                override fun onChoice(pos: Int, entity: Entity) {
                    when (pos) {
                        0 -> {
                            ARouter.getInstance().build("/common/RenlatorCommonWebView")
                                .withString(
                                    "data",
                                    String.format(
                                        ConsultantConstant.SEND_BG_INFO_COVER_URL(),
                                        LoginInfoCache.userId,
                                        LoginInfoCache.token,
                                        CacheUtil.get().getTempVisitorId()
                                    )
                                )
                                .navigation()
                        }

                        1 -> {
                            mParentViewModel?.consultantSendMessage(mTargetId)
                        }

                        2 -> {
                            ARouter.getInstance().build("/common/RenlatorCommonWebView")
                                .withString(
                                    "data",
                                    String.format(
                                        ConsultantConstant.SEND_VISITOR_TEST_EXAM_LIST_URL(),
                                        LoginInfoCache.userId,
                                        LoginInfoCache.token,
                                        CacheUtil.get().getTempVisitorId(),
                                        mTargetId
                                    )
                                )
                                .navigation()


                        }
                        else -> {

                        }
                    }
                }
            }
            // Entry order matches the positions in onChoice, so reordering this list changes which
            // action each row triggers.
            val list = arrayListOf<Entity>()
            list.add(Entity("发送「背景信息补充」问卷"))
            list.add(Entity("发送「人际关系圈」绘制工具"))
            list.add(Entity("发送心理测评"))
            auxiliaryToolDialog?.setData(list)
        }
        auxiliaryToolDialog?.show()
    }


    /**
     * 显示一周关键点定期消息
     */
    private fun showFirstWeekKeyPoint() {
        if (firstWeekKeyPointTip == null) {
            // Inflated with attachToRoot false, so notificationContainer supplies only the layout
            // params and showNotificationView does the attaching.
            firstWeekKeyPointTip = LayoutInflater.from(context).inflate(
                R.layout.rc_notification_first_week_key_point,
                notificationContainer,
                false
            )
        }
        // The click listener is set again on each call. It reads the LiveData's value at tap time,
        // so the sheet receives the latest list.
        firstWeekKeyPointTip?.setOnClickListener {

            // The routed target is cast to BottomSheetDialogFragment and shown in this fragment's
            // childFragmentManager. The route must therefore resolve to such a fragment.
            ARouter.getInstance().build("/consultant/FIRSTWEEKTODOFRAGMENT")
                .withParcelableArrayList(
                    "data", mParentViewModel?.firstWeekKeyPointData!!.value
                )
                .navigation()
                .apply {
                    (this as BottomSheetDialogFragment).show(
                        this@ConsultantTalkRoomFragment.childFragmentManager,
                        ""
                    )
                }
        }
        showNotificationView(firstWeekKeyPointTip)
    }

    override fun onResume() {
        super.onResume()
        // Each resume refreshes the check list for the temp visitor and the group info for
        // mTargetId.
        mParentViewModel?.getCheckList(CacheUtil.get().getTempVisitorId())
        mParentViewModel?.getGroupInfo(mTargetId)
    }


    override fun onDestroy() {
        // The global callbacks are cleared before the base destroy runs, so no IM callback reaches
        // this fragment after it is destroyed.
        detachListener()
        super.onDestroy()
    }

    fun detachListener() {
        // Setting each config listener to null drops the callbacks registered in
        // initRoomViewInteractiveListeners. The IMCenter listener is removed using the instance
        // stored in the listener field.
        RongConfigCenter.conversationConfig().setJQRiskReportMessageClickListener(null)
        RongConfigCenter.conversationConfig().setJQSystemMessageClickListener(null)
        RongConfigCenter.conversationConfig().setConversationClickListener(null)
        IMCenter.getInstance().removeMessageEventListener(listener)
    }
}
