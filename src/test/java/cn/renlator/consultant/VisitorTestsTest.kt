/*
 * Tests of sending tools, questionnaires and tests from the consultant's chat with visitor-1, and
 * of viewing that visitor's test results. Each test starts with openChat, which signs in, launches
 * the app and routes into group-1 through the IM kit, then asserts that the chat screen is on top.
 * From the chat, screens are opened by intent, by route or through AuxiliaryToolPlugin. Outcomes
 * are checked in the server's sentMessages and sentExams lists, in a web screen's data extra, or
 * on the result screens. The chat has to be open first, because every send is checked against
 * visitor-1 and group-1.
 */
package cn.renlator.consultant

import android.app.Activity
import android.content.Intent
import cn.renlator.consultant.testing.AppTestBase
import cn.renlator.consultant.ui.activity.ConsultantWebViewActivity
import cn.renlator.consultant.ui.activity.consult.ConsultSendTestExamActivity
import cn.renlator.consultant.ui.activity.consult.SendBgInfoSupplementQuestionActivity
import cn.renlator.consultant.ui.activity.consult.ViewVisitorAnswerTestExamDetailActivity
import cn.renlator.consultant.ui.activity.consult.chat.ConsultantTalkRoomActivity
import cn.renlator.consultant.ui.activity.visitor.VisitorTestIntroActivity
import cn.renlator.consultant.utils.chat.AuxiliaryToolPlugin
import cn.renlator.consultant.ui.activity.visitor.VisitorTestRecordActivity
import cn.renlator.consultant.ui.activity.visitor.VisitorTestResultActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.utils.CacheUtil
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** Sending tools, questionnaires and tests to a visitor, and the visitor's test results. */
@Config(qualifiers = "w411dp-h2000dp")
class VisitorTestsTest : AppTestBase() {

    /**
     * A list that does not exist yet, before anything has been sent, reads as empty, so a waitFor
     * on any keeps waiting instead of failing.
     */
    private fun sent(list: String) =
        server.data().getJSONArray(list)?.map { it as JSONObject } ?: emptyList()

    /** The consultant, logged in earlier, starts the app and opens visitor-1's chat from the list. */
    private fun openChat(): Activity {
        // Login comes before launch. The first run lets the launch settle before the conversation
        // is routed, and the second lets the chat screen come up before the top screen is read.
        session.logIn("13800000001")
        session.launch()
        session.run(2500)
        RouteUtils.routeToConversationActivity(RuntimeEnvironment.getApplication(), Conversation.ConversationType.GROUP, "group-1")
        session.run(2500)
        val chat = session.top!!
        assertTrue("top: $chat", chat is ConsultantTalkRoomActivity)
        return chat
    }

    /** Taps the chat's auxiliary-tool plugin, as the IM kit's plugin board does, then one of its tools. */
    private fun choosePluginTool(choice: String) {
        val chat = session.top as ConsultantTalkRoomActivity
        // The conversation fragment sits in R.id.conversation. The plugin is clicked directly with
        // it, a null extension and index 0, and run(300) lets the list of tools appear before one
        // is tapped.
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.conversation)!!
        AuxiliaryToolPlugin().onClick(fragment, null, 0)
        session.run(300)
        session.clickText(choice)
    }

    @Test
    fun auxiliaryToolPluginOffersThreeTools() {
        val chat = openChat()
        choosePluginTool("发送「人际关系圈」绘制工具")
        // The drawing tool sends a message, not a page: the test waits for a message to visitor-1
        // whose scene is DRAW_TOOL.
        session.waitFor { sent("sentMessages").any { it.getString("visitorId") == "visitor-1" && it.getString("scene") == "DRAW_TOOL" } }

        choosePluginTool("发送「背景信息补充」问卷")
        var page = session.top!!
        assertTrue(page is ConsultantWebViewActivity)
        // The background questionnaire opens a web screen whose data extra carries a URL with the
        // visitor id and exam type.
        assertTrue(page.intent.getStringExtra("data")!!.contains("aimUserId=visitor-1&examType=BACKGROUND"))
        session.finishTop()

        choosePluginTool("发送心理测评")
        page = session.top!!
        assertTrue(page is ConsultantWebViewActivity)
        assertTrue(page.intent.getStringExtra("data")!!.contains("psychologyEvaluate"))
        // The evaluation URL must end with both the visitor and the group id, and the chat must
        // stay open under the web screen.
        assertTrue(page.intent.getStringExtra("data")!!.endsWith("aimUserId=visitor-1&aimGroupId=group-1"))
        assertTrue(!chat.isFinishing)
    }

    @Test
    fun testIsSentToTheVisitor() {
        val chat = openChat()
        chat.startActivity(Intent(chat, ConsultSendTestExamActivity::class.java))
        session.run(500)
        session.waitFor { session.seen("PHQ-9 抑郁筛查") && session.seen("GAD-7 焦虑筛查") }
        session.clickText("GAD-7 焦虑筛查")
        assertTrue(session.top is VisitorTestIntroActivity)
        session.waitFor { session.seen("不能停止或控制担忧") }
        session.clickText("发送给来访者")
        // Picking GAD-7 and sending records an exam with examPaperId 2 for visitor-1, and the
        // screens then return to the chat.
        session.waitFor { sent("sentExams").any { it.getString("examPaperId") == "2" && it.getString("visitorId") == "visitor-1" } }
        session.waitFor { session.top is ConsultantTalkRoomActivity }
    }

    @Test
    fun backgroundQuestionnaireIsPreviewedAndSent() {
        openChat()
        session.open("/consultant/SENDBGINFOSUPPLEMENTQUESTIONACTIVITY")
        assertTrue(session.top is SendBgInfoSupplementQuestionActivity)
        session.waitFor { session.seen("你的睡眠情况如何？") && session.seen("过去是否接受过心理咨询？") }
        session.clickText("发送给来访者")
        // The background questionnaire is sent as examPaperId 100.
        session.waitFor { sent("sentExams").any { it.getString("examPaperId") == "100" && it.getString("visitorId") == "visitor-1" } }
        session.waitFor { session.top is ConsultantTalkRoomActivity }
    }

    @Test
    fun testRecordsShowResultsScoresAndAnswers() {
        openChat()
        session.open("/common/visitortestrecordactivity")
        assertTrue(session.top is VisitorTestRecordActivity)
        session.waitFor { session.seen("轻度抑郁情绪") && session.seen("中度焦虑") }
        assertTrue(session.seen("PHQ-9 抑郁筛查"))

        session.clickText("轻度抑郁情绪")
        assertTrue(session.top is VisitorTestResultActivity)
        session.waitFor { session.seen("最近两周存在一些低落情绪，但整体功能尚可。") }
        // The result screen lists the total-score label, the score 3 and the advice among its
        // visible texts.
        assertTrue(session.visibleText().containsAll(listOf("总分", "3", "保持规律作息，与咨询师持续沟通。")))

        session.clickText("查看来访者作答")
        assertTrue(session.top is ViewVisitorAnswerTestExamDetailActivity)
        session.waitFor { session.seen("感到心情低落、沮丧或绝望") }
        assertTrue(session.visibleText().containsAll(listOf("好几天", "一半以上的天数")))
        // Only the chosen answers are shown; an answer the visitor did not pick must not appear.
        assertFalse(session.seen("几乎每天"))

        // a question the visitor left unanswered shows no answer
        session.finishTop()
        // The answer screen is closed first, so that reopening it reads the changed data. Removing
        // choice 11 from the first history record leaves that question unanswered, while the other
        // answer still shows.
        server.data().getJSONArray("examHistories").getJSONObject(0).getJSONObject("choices").remove("11")
        session.clickText("查看来访者作答")
        session.waitFor { session.seen("感到心情低落、沮丧或绝望") }
        assertTrue(session.seen("一半以上的天数") && !session.seen("好几天"))
    }
}
