package cn.renlator.consultant

import android.app.Activity
import android.content.Intent
import cn.renlator.consultant.testing.AppTestBase
import cn.renlator.consultant.ui.activity.ConsultantWebViewActivity
import cn.renlator.consultant.ui.activity.consult.ConsultSendTestExamActivity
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** J25, J26: sending tools, questionnaires and tests to a visitor, and the visitor's test results. */
@Config(qualifiers = "w411dp-h2000dp")
class VisitorTestsTest : AppTestBase() {

    /** ARouter keeps the context of the first app of this JVM; each test is a new app process. */
    @Before
    fun arouterOnThisApp() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }


    private fun waitFor(millis: Long = 5000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!cond() && System.currentTimeMillis() < end) session.run(100)
        assertTrue("condition not met; on screen: ${session.visibleText()}", cond())
    }

    private fun seen(text: String) = session.visibleText().any { it.contains(text) }

    private fun sent(list: String) =
        server.data().getJSONArray(list)?.map { it as JSONObject } ?: emptyList()

    /** The consultant, logged in earlier, starts the app and opens visitor-1's chat from the list. */
    private fun openChat(): Activity {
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
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.conversation)!!
        AuxiliaryToolPlugin().onClick(fragment, null, 0)
        session.run(300)
        session.clickText(choice)
    }

    @Test
    fun auxiliaryToolPluginOffersThreeTools() {
        val chat = openChat()
        choosePluginTool("发送「人际关系圈」绘制工具")
        waitFor { sent("sentMessages").any { it.getString("visitorId") == "visitor-1" && it.getString("scene") == "DRAW_TOOL" } }

        choosePluginTool("发送「背景信息补充」问卷")
        var page = session.top!!
        assertTrue(page is ConsultantWebViewActivity)
        assertTrue(page.intent.getStringExtra("data")!!.contains("aimUserId=visitor-1&examType=BACKGROUND"))
        page.finish()
        session.run(300)
        session.resumeTop()
        session.run(300)

        choosePluginTool("发送心理测评")
        page = session.top!!
        assertTrue(page is ConsultantWebViewActivity)
        assertTrue(page.intent.getStringExtra("data")!!.contains("psychologyEvaluate"))
        assertTrue(page.intent.getStringExtra("data")!!.endsWith("aimUserId=visitor-1&aimGroupId=group-1"))
        assertTrue(!chat.isFinishing)
    }
}
