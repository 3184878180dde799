/*
 * Checks the app's IM start-up and send helpers against the RongIM client the tests run on.
 * connect wraps PolicyAgreeImpl.connectIM in a callback that records the user id or the error
 * code; it succeeds only after session.logIn has cached a login, and the first test shows the
 * failure before that. The send test registers an IMCenter listener, sends through
 * RongIMSendMsgHelper, and checks both the events and what the client stores. The receive test
 * injects a raw schedule message and follows it to the decoded content and to the assistant's
 * conversation list.
 */
package cn.renlator.consultant

import cn.renlator.consultant.testing.AppTestBase
import cn.renlator.consultant.ui.activity.assistant.AssistantHomeActivity
import cn.renlator.consultant.ui.activity.consult.chat.ConsultantTalkRoomActivity
import cn.renlator.consultant.utils.PolicyAgreeImpl
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.event.actionevent.ClearEvent
import io.rong.imkit.event.actionevent.DeleteEvent
import io.rong.imkit.event.actionevent.DownloadEvent
import io.rong.imkit.event.actionevent.InsertEvent
import io.rong.imkit.event.actionevent.MessageEventListener
import io.rong.imkit.event.actionevent.RecallEvent
import io.rong.imkit.event.actionevent.RefreshEvent
import io.rong.imkit.event.actionevent.SendEvent
import io.rong.imkit.event.actionevent.SendMediaEvent
import io.rong.imkit.feature.glowemessage.systemmessage.RenlatorLink101SystemMessage
import io.rong.imkit.feature.glowemessage.systemmessage.RenlatorSchedule91SystemMessage
import io.rong.imkit.utils.RongIMSendMsgHelper
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's IM start-up (PolicyAgreeImpl) and its IM helpers over the IM client stand-in. */
class ImClientTest : AppTestBase() {

    /**
     * Stores the callback's outcome in locals and runs the session 200 ms so the callback has
     * fired before the pair is returned.
     */
    private fun connect(): Pair<String?, RongIMClient.ConnectionErrorCode?> {
        var user: String? = null
        var error: RongIMClient.ConnectionErrorCode? = null
        PolicyAgreeImpl.connectIM(object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) { user = userId }
            override fun onError(code: RongIMClient.ConnectionErrorCode) { error = code }
            // The abstract callback requires onDatabaseOpened; its status is not checked.
            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) {}
        })
        session.run(200)
        return user to error
    }

    @Test
    fun connectNeedsCachedLoginAndConversationsOpenRoleChat() {
        // With no login cached, the connection fails with the incorrect-token code and gives no
        // user.
        assertEquals(null to RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT, connect())

        session.logIn("13800000001")
        assertEquals("consultant-1" to null, connect())

        val app = RuntimeEnvironment.getApplication()
        // Robolectric records the activity started from the application context;
        // nextStartedActivity shows the chat class, the target id and the conversation type by
        // name.
        RouteUtils.routeToConversationActivity(app, Conversation.ConversationType.GROUP, "group-1")
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ConsultantTalkRoomActivity::class.java.name, chat.component!!.className)
        assertEquals("group-1", chat.getStringExtra("targetId"))
        assertEquals(Conversation.ConversationType.GROUP.getName(), chat.getStringExtra("ConversationType"))
    }

    @Test
    fun helperSendsTextAndLinkIntoGroupAndListenersSeeThem() {
        session.logIn("13800000001")
        connect()
        val sent = ArrayList<Message>()
        val listener = object : MessageEventListener {
            // Only successful send events are kept, so sent lists just the messages that went
            // through.
            override fun onSendMessage(event: SendEvent) { if (event.event == SendEvent.SUCCESS) sent.add(event.message) }
            override fun onSendMediaMessage(event: SendMediaEvent) {}
            override fun onDownloadMessage(event: DownloadEvent) {}
            override fun onDeleteMessage(event: DeleteEvent) {}
            override fun onRecallEvent(event: RecallEvent) {}
            override fun onRefreshEvent(event: RefreshEvent) {}
            override fun onInsertMessage(event: InsertEvent) {}
            override fun onClearMessages(event: ClearEvent) {}
        }
        IMCenter.getInstance().addMessageEventListener(listener)
        // The listener is removed in finally, so it is not left registered if a send throws.
        try {
            // This overload sends a TextMessage whose body is JSON, here with type 3 and, as
            // asserted below, the school name as content.
            RongIMSendMsgHelper.sendMessage("group-send", 3, "人来咨询", "请填写咨询前问卷", false)
            // The context overload sends a link card with a title and a URL.
            RongIMSendMsgHelper.sendMessage(RuntimeEnvironment.getApplication(), "group-send", "阅读参考", "https://example.com/read")
            session.run(300)
        } finally {
            IMCenter.getInstance().removeMessageEventListener(listener)
        }

        assertEquals(2, sent.size)
        assertTrue(sent.all { it.conversationType == Conversation.ConversationType.GROUP && it.targetId == "group-send" })
        val text = JSONObject((sent.first { it.content is TextMessage }.content as TextMessage).content)
        assertEquals("人来咨询", text.getString("content")) // this overload puts the school name in content
        assertEquals(3, text.getInt("type"))
        val link = sent.first { it.content is RenlatorLink101SystemMessage }.content as RenlatorLink101SystemMessage
        assertEquals("阅读参考" to "https://example.com/read", link.helpTitle to link.helpUrl)
        // the link is attached to the sender's conversation; the directed system text is not
        val stored = RongIMClient.getInstance().getMessages(Conversation.ConversationType.GROUP, "group-send")
        // Only the link card is among group-send's stored messages; the JSON text was sent without
        // being stored there.
        assertEquals(listOf(RenlatorLink101SystemMessage::class.java), stored.map { it.content.javaClass })
    }

    @Test
    fun peerScheduleMessageIsDecodedAndCountedInConversationList() {
        // The second number logs in as the assistant, whose home AssistantHomeActivity holds the
        // conversation list.
        session.logIn("13800000002")
        session.launch()
        session.run(2000)
        val home = session.top as AssistantHomeActivity
        val received = ArrayList<Message>()
        val listener = object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                received.add(message); return false
            }
        }
        RongIM.addOnReceiveMessageListener(listener)
        val wire = JSONObject()
            .put("cygnusId", "cy-91").put("messageType", "91").put("title", "预约已确认")
            .put("subTitle", "视频咨询").put("type", "91").put("layout", 2)
            .put("content", JSONObject().put("calendarEventTitle", "第一次咨询").toString())
        try {
            // Raw bytes under Renlator:SysMsg_91 must be decoded into a
            // RenlatorSchedule91SystemMessage with each field taken from the JSON.
            RongIMClient.getInstance().receiveMessage(
                Conversation.ConversationType.GROUP, "group-im-91", "visitor-1", "Renlator:SysMsg_91", wire.toString().toByteArray()
            )
            session.run(500)
        } finally {
            RongIM.removeOnReceiveMessageListener(listener)
        }

        val message = received.single()
        val content = message.content as RenlatorSchedule91SystemMessage
        assertEquals(listOf("cy-91", "91", "预约已确认", "视频咨询", "91"),
            listOf(content.cygnusId, content.messageType, content.title, content.subTitle, content.type))
        // content stays the embedded JSON string, byte for byte as sent.
        assertEquals(wire.getString("content"), content.content)
        // The list's LiveData must hold a row for the new group with one unread message whose
        // latest id is the received message.
        val row = home.mConversationListViewModel!!.conversationListLiveData.value!!.first { it.mCore.targetId == "group-im-91" }
        assertEquals(1, row.mCore.unreadMessageCount)
        assertEquals(message.messageId, row.mCore.latestMessageId)
    }
}
