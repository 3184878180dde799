/*
 * Drives the consultant's chat room on a Robolectric session: it logs in, lets visitor-1 write
 * into group-1, opens the chat from the home list and then asserts on the message list. Messages
 * come in through RongIMClient.receiveMessage, either as raw JSON bytes under a custom object name
 * or as a TextMessage, and each one is followed by session.run so the list settles before it is
 * read. Taps go through lastRow, so each check concerns the message just received. opened() closes
 * whatever screen a tap started and returns that screen's class and extra. Effects on the server
 * are read back from server.data().
 */
package cn.renlator.consultant

import android.app.Activity
import android.app.AlertDialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.consultant.testing.AppTestBase
import cn.renlator.consultant.ui.activity.ConsultantWebViewActivity
import cn.renlator.consultant.ui.activity.consult.SetConsultTargetActivity
import cn.renlator.consultant.ui.activity.consult.VideoChatScheduleActivity
import cn.renlator.consultant.ui.activity.consult.ViewEmergencyContactActivity
import cn.renlator.consultant.ui.activity.consult.chat.ConsultantTalkRoomActivity
import cn.renlator.consultant.ui.activity.visitor.ReviewConsultTargetActivity
import com.alibaba.fastjson.JSONObject as FastJson
import com.ralrato.common.webview.ui.RenlatorHtmlViewActivity
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The consultant's chat room, custom IM cards in it, the risk escalation card. */
@Config(qualifiers = "w411dp-h2000dp")
class ChatRoomTest : AppTestBase() {

    /**
     * single fails the test if the id is missing from the seeded visitors or appears more than
     * once.
     */
    private fun visitor(id: String) = server.data().getJSONArray("visitors").map { it as FastJson }.single { it.getString("id") == id }

    /** A peer's message delivered into visitor-1's group through the IM stand-in, as the IM server would. */
    private fun receive(objectName: String, wire: JSONObject) {
        // The bytes carry the JSON body, and objectName chooses the message type that decodes it;
        // for example, Renlator:SysMsg_91 becomes a schedule card.
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.GROUP, "group-1", "visitor-1", objectName, wire.toString().toByteArray())
        // Gives the delivery 600 ms of session time before the caller inspects the newest row.
        session.run(600)
    }

    private fun receiveText(text: String) {
        // Uses the same group and sender as receive, so the text shows as a line written by
        // visitor-1.
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.GROUP, "group-1", "visitor-1", TextMessage.obtain(text))
        session.run(600)
    }

    /** The consultant starts the app; the visitor writes; the consultant taps the visitor's row on the home list. */
    private fun openChat(): ConsultantTalkRoomActivity {
        session.logIn("13800000001")
        session.launch()
        session.run(3000)
        // The message arrives after the home screen has loaded, so the home list has a
        // conversation row for visitor-1 to tap.
        receiveText("你好，我想聊聊最近的睡眠")
        session.clickText("小林")
        session.run(2500)
        // The cast fails the test if the tap opened anything other than the consultant's chat
        // room.
        return session.top as ConsultantTalkRoomActivity
    }

    /** The row of the newest message in the chat. */
    private fun lastRow(): View {
        val list = session.find<RecyclerView>(R.id.rc_message_list)!!
        // The newest row is at position itemCount - 1; each !! fails the test if the list, its
        // adapter or that row's view is not laid out.
        return list.layoutManager!!.findViewByPosition(list.adapter!!.itemCount - 1)!!
    }

    private fun tap(id: Int) {
        // The 1200 ms run lets a screen started by the click come to the top before opened() reads
        // it.
        lastRow().findViewById<View>(id).performClick()
        session.run(1200)
    }

    private fun tapSpan(id: Int, index: Int = 0) {
        val view = lastRow().findViewById<TextView>(id)
        val text = view.text as Spanned
        // Links in text are tapped by calling the span's onClick directly; index picks the span at
        // that position in getSpans' result, so index 1 is the second clickable span.
        text.getSpans(0, text.length, ClickableSpan::class.java)[index].onClick(view)
        session.run(1200)
    }

    /** The screen a tap opened, with its "data" extra (or [extra]); closes it again. */
    private fun opened(extra: String = "data"): Pair<Class<out Activity>, String?> {
        val top = session.top!!
        // The finished activity still holds its intent, so the extra can be read after closing it,
        // and the chat is back on top for the next tap.
        top.finish()
        session.run(300)
        // For example, the schedule card's body gives VideoChatScheduleActivity to "10001".
        return top.javaClass to top.intent.getStringExtra(extra)
    }

    @Test
    fun chatShowsVisitorSendsMarksStoresMemoAndListsPlugins() {
        val chat = openChat()
        val title = chat.findViewById<View>(R.id.title_bar_root)
        assertEquals("小林", title.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("在线", title.findViewById<TextView>(R.id.tv_online_status).text.toString())
        assertTrue(session.seen("你好，我想聊聊最近的睡眠"))
        // the visitor's first-week key points: the banner opens the to-do sheet, an open point its screen
        session.clickText("首周咨询要点，点击查看")
        assertTrue(session.seen("建立咨询目标") && session.seen("完成知情同意"))
        // On the to-do sheet, tv_right_back opens the open key point, which must be
        // SetConsultTargetActivity.
        session.click(R.id.tv_right_back)
        assertEquals(SetConsultTargetActivity::class.java, opened().first)

        session.find<EditText>(R.id.rc_edit_text)!!.setText("这周每晚睡几个小时？")
        session.click(R.id.rc_send_button)
        assertTrue(session.seen("这周每晚睡几个小时？"))
        // The sent text must also be the last message the IM client stores for group-1, so the
        // send went through the client and did not only change the screen.
        assertEquals("这周每晚睡几个小时？", (RongIMClient.getInstance().getMessages(Conversation.ConversationType.GROUP, "group-1").last().content as TextMessage).content)

        // the seeded visitor is marked: the star shows it at first sight, unmarks on the server, then marks again
        assertEquals(chat.getString(R.string.star_2_fill_1), title.findViewById<TextView>(R.id.tv_tag).text.toString())
        // visitor-1 is seeded as marked, so the first tap unmarks on the server and the second
        // marks again, each with its own toast.
        session.click(R.id.tv_tag)
        assertEquals(false, visitor("visitor-1").getBooleanValue("isMark"))
        assertEquals("已取消标记", ShadowToast.getTextOfLatestToast())
        session.click(R.id.tv_tag)
        assertEquals(true, visitor("visitor-1").getBooleanValue("isMark"))
        assertEquals("标记成功", ShadowToast.getTextOfLatestToast())

        // long-press the visitor's text → "add to memo" stores it for visitor-1
        receiveText("最近总是凌晨三点醒")
        // A long press on the newest row opens the message menu as an AlertDialog whose first item
        // is add to memo.
        lastRow().performLongClick()
        session.run(300)
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("添加到备忘", menu.listView.adapter.getItem(0).toString())
        // performItemClick at position 0 picks that item; the memo is stored asynchronously, so
        // waitFor polls until the success toast appears.
        menu.listView.performItemClick(null, 0, 0)
        session.waitFor { ShadowToast.getTextOfLatestToast() == "已添加到备忘" }
        // The newest memo on the server must belong to visitor-1 and hold the long-pressed text.
        val memo = server.data().getJSONArray("memos").map { it as FastJson }.last()
        assertEquals("visitor-1" to "最近总是凌晨三点醒", memo.getString("visitorId") to memo.getString("content"))

        session.click(R.id.rc_plugin_toggle)
        // containsAll checks only that these plugin labels are visible, not their order.
        assertTrue(session.visibleText().containsAll(listOf("文件", "快捷消息", "创建日程", "咨询目标", "备忘", "辅助工具")))
    }

    @Test
    fun customCardsShowTheirContentAndReachTheClickListener() {
        openChat()
        // Builds a schedule card's wire JSON; its content is itself a JSON string for the calendar
        // event, and eventId 10001 is what the card's body later hands on.
        fun schedule(type: Int, title: String) = JSONObject().put("cygnusId", "cy-$type").put("messageType", "$type")
            .put("title", title).put("subTitle", "视频咨询").put("type", "$type").put("layout", 2).put("mainButtonsText", "发起通话")
            .put("content", JSONObject().put("calendarEventTitle", "第5次咨询").put("calendarEventTime", "今天 23:00-23:50").put("eventId", "10001").toString())
        // Each of these types must at least render its title; a failure names the card number and
        // lists the visible texts.
        for (type in listOf(87, 88, 90, 92, 93, 94, 95, 96, 97, 102)) {
            receive("Renlator:SysMsg_$type", schedule(type, "日程消息$type"))
            assertTrue("card $type: ${session.visibleText()}", session.seen("日程消息$type"))
        }
        // a schedule card: its body opens the schedule's detail, its button starts the call on the server
        receive("Renlator:SysMsg_91", schedule(91, "视频咨询即将开始"))
        assertTrue(session.seen("视频咨询即将开始") && session.seen("第5次咨询") && session.seen("发起通话"))
        // The card's body opens the schedule of event 10001, and its button then sets that event's
        // status to 1 on the server.
        tap(R.id.con_schedule)
        assertEquals(VideoChatScheduleActivity::class.java to "10001", opened())
        tap(R.id.tv_operate)
        assertEquals(1, server.data().getJSONArray("events").map { it as FastJson }.single { it.getString("id") == "10001" }.getIntValue("status"))

        // A SysMsg_101 link card opens its helpUrl in the HTML screen when its text is tapped.
        receive("Renlator:SysMsg_101", JSONObject().put("helpTitle", "如何准备第一次咨询").put("helpUrl", "https://example.com/help/first"))
        tap(R.id.tv_message_content)
        assertEquals(RenlatorHtmlViewActivity::class.java to "https://example.com/help/first", opened())

        // payload holds goalPath; the button opens ConsultantWebViewActivity on a URL that ends
        // with that path, and the assertion leaves the prefix open.
        receive("Renlator:SysMsg_1001", JSONObject().put("title", "设置咨询目标").put("content", "和来访者一起确认目标")
            .put("mainButtonsText", "去设置").put("payload", JSONObject().put("goalPath", "/mobile/goal/set").toString()))
        assertTrue(session.seen("设置咨询目标") && session.seen("去设置"))
        tap(R.id.tv_operate)
        val (page, url) = opened()
        assertEquals(ConsultantWebViewActivity::class.java, page)
        assertTrue(url!!, url.endsWith("/mobile/goal/set"))

        // The exam result card puts updateTime before its caption, and its detail URL must carry
        // the result id h-77 and end with &from=room.
        receive("app:exam_result", JSONObject().put("id", "h-77").put("name", "焦虑自评量表").put("alias", "SAS").put("logo", "logo.png").put("updateTime", "2024-05-01"))
        assertTrue(session.seen("焦虑自评量表") && session.seen("2024-05-01 测评结果"))
        tap(R.id.linear_view_detail)
        val (result, resultUrl) = opened()
        assertEquals(ConsultantWebViewActivity::class.java, result)
        assertTrue(resultUrl!!, resultUrl.contains("h-77") && resultUrl.endsWith("&from=room"))

        // For test_result, result is a JSON string of the summary and the explanation; the card
        // quotes the summary in 「」 and shows the explanation as given.
        receive("app:test_result", JSONObject().put("name", "抑郁自评量表").put("logo", "logo.png").put("updateTime", "2024-05-02 10:30:00")
            .put("result", JSONObject().put("结果简述", "轻度抑郁").put("结果说明", "建议规律作息").toString()))
        assertTrue(session.seen("抑郁自评量表") && session.seen("测评结果为「轻度抑郁」") && session.seen("建议规律作息"))

        // a system card in a text: btnType 100 opens the goal review; a card of type 0 does nothing
        val goal = JSONObject().put("type", 1).put("btnType", 100).put("title", "咨询目标回顾").put("content", "请回顾本阶段目标").put("btnText", "去回顾").put("data", "2001")
        receiveText(goal.toString())
        assertTrue(session.seen("咨询目标回顾") && session.seen("请回顾本阶段目标"))
        tap(io.rong.imkit.R.id.rc_card_button)
        assertEquals(ReviewConsultTargetActivity::class.java to "2001", opened("id"))
        // put changes type and title on the same object, so the second card differs only there,
        // and its button leaves the chat on top.
        receiveText(goal.put("type", 0).put("title", "仅通知").toString())
        tap(io.rong.imkit.R.id.rc_card_button)
        assertTrue(session.top is ConsultantTalkRoomActivity)
    }

    @Test
    fun riskCardOpensWechatServiceStopServiceAndLinks() {
        openChat()
        val payload = JSONObject().put("riskId", "r-9").toString()
        // payload is a JSON string carrying riskId r-9, which later ends the stop-service URL.
        receive("Renlator:risk_escalation", JSONObject().put("messageType", 0x89).put("payload", payload))
        assertTrue(session.seen("来访评估为高风险") && session.seen("如需更多支持请联系风控小组"))
        // "more" asks the server for the risk team's WeChat service and hands it to the WeChat SDK (not installed here)
        tapSpan(R.id.tv_bottom_more)
        // The more link stores the server's answer in the view model's wechatCustomerInfo, and
        // companyId must be the value the server serves.
        assertEquals("ww-standin", (session.top as ConsultantTalkRoomActivity).viewModel().wechatCustomerInfo.value!!.companyId)
        // The WeChat SDK's log line shows that the hand-off reached the SDK, which found no WeChat
        // app to open.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.contains("not installed") })

        tap(R.id.tv_stop_service)
        val (stop, stopUrl) = opened()
        assertEquals(ConsultantWebViewActivity::class.java, stop)
        // The stop URL must carry the chat's visitor as aimUserId and end with the riskId from the
        // payload.
        assertTrue(stopUrl!!, stopUrl.contains("/mobile/riskReporting/stopConsult?aimUserId=visitor-1") && stopUrl.endsWith("&riskId=r-9"))
        val content = lastRow().findViewById<TextView>(R.id.tv_content).text as Spanned
        // The first clickable span of the content must cover exactly the refund-rule wording.
        val rule = content.getSpans(0, content.length, ClickableSpan::class.java)[0]
        assertEquals("查看咨询终止退款规则", content.subSequence(content.getSpanStart(rule), content.getSpanEnd(rule)).toString())
        tapSpan(R.id.tv_content)
        assertTrue(opened().second!!.contains("/mobile/riskReporting/refundRule?aimUserId=visitor-1"))

        // the immediate level's first link is the visitor's emergency contact, the second the refund rule
        receive("Renlator:risk_escalation", JSONObject().put("messageType", 0x8a).put("payload", payload))
        assertTrue(session.seen("来访评估为即刻风险"))
        // Spans 0 and 1 are the two links of this level; the contact screen receives the group id
        // group-1 as its id extra, not the visitor id.
        tapSpan(R.id.tv_content, 0)
        assertEquals(ViewEmergencyContactActivity::class.java to "group-1", opened("id"))
        tapSpan(R.id.tv_content, 1)
        assertTrue(opened().second!!.contains("/mobile/riskReporting/refundRule"))

        // the low level only instructs: no "more" and no stop-service
        receive("Renlator:risk_escalation", JSONObject().put("messageType", 0x88))
        assertTrue(session.seen("来访评估为低风险"))
        assertEquals(View.GONE, lastRow().findViewById<View>(R.id.tv_stop_service).visibility)
    }

    @Test
    fun chatOfLoggingOffVisitorAndOfUnknownGroup() {
        openChat()
        // Closing the chat leaves a screen on top for routeToConversationActivity to start from.
        session.top!!.finish()
        RouteUtils.routeToConversationActivity(session.top!!, Conversation.ConversationType.GROUP, "group-3")
        session.run(2500)
        val title = session.top!!.findViewById<View>(R.id.title_bar_root)
        // group-3's visitor is closing the account, so the title shows that status instead of the
        // online state.
        assertEquals("Momo" to "注销中", title.findViewById<TextView>(R.id.tv_title).text.toString() to title.findViewById<TextView>(R.id.tv_online_status).text.toString())

        // a group the server does not know: no mark and no schedule without the visitor's information
        session.top!!.finish()
        // For a group with no visitor record on the server, both the mark tap and the schedule
        // plugin stop with a toast instead of acting.
        RouteUtils.routeToConversationActivity(session.top!!, Conversation.ConversationType.GROUP, "group-unknown")
        session.run(2500)
        session.click(R.id.tv_tag)
        assertEquals("无法获取对方信息，请稍后再试", ShadowToast.getTextOfLatestToast())
        session.click(R.id.rc_plugin_toggle)
        session.clickText("创建日程")
        assertEquals("无法获取对方信息，无法发起实时通话", ShadowToast.getTextOfLatestToast())
    }

    /**
     * ViewModelProvider returns the ConsultantTalkRoomViewModel the activity already holds, so the
     * test reads the same LiveData the screen uses.
     */
    private fun ConsultantTalkRoomActivity.viewModel() =
        androidx.lifecycle.ViewModelProvider(this).get(cn.renlator.consultant.arch.ConsultantTalkRoomViewModel::class.java)
}
