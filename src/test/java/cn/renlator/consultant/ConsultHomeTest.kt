/*
 * Runs the consultant's home screen and the screens reached from it on a Robolectric session: the
 * upgrade screen and its download, the visitor tabs, the schedule card, quick replies and the mine
 * tab. Each test logs in as the consultant, launches, waits for the home, then clicks by text or
 * id. Results are read back from the screen and from server.data(), which the tests also edit to
 * change what the app is served. A screen's result is handed back to its caller through the
 * shadow's receiveResult. The upgrade test idles the main looper itself, so the implicit install
 * intent is only recorded and not followed.
 */
package cn.renlator.consultant

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.consultant.testing.AppTestBase
import cn.renlator.consultant.ui.activity.AboutUsActivity
import cn.renlator.consultant.ui.activity.AppUpgradeActivity
import cn.renlator.consultant.ui.activity.ConsultantWebViewActivity
import cn.renlator.consultant.ui.activity.assistant.CustomMessageListActivity
import cn.renlator.consultant.ui.activity.assistant.EditCustomMessageActivity
import cn.renlator.consultant.ui.activity.consult.ConsultHomeActivity
import cn.renlator.consultant.ui.activity.consult.VideoChatScheduleActivity
import cn.renlator.consultant.ui.activity.consult.WelcomeMsgActivity
import cn.renlator.consultant.ui.activity.consult.chat.ConsultantTalkRoomActivity
import cn.renlator.consultant.ui.fragment.VisitorListFragment
import cn.renlator.consultant.ui.fragment.VisitorTalkFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.ralrato.baselib.http.ConsultantHttpRequest
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** App upgrade, home lists, quick replies, mine tab: the consultant's home and what it opens. */
@Config(qualifiers = "w411dp-h2000dp") // the plainly arranged list rows are tall: a tall screen lays out every row of these short lists
class ConsultHomeTest : AppTestBase() {

    /**
     * Logs in with the consultant's number and waits 3500 ms for the home and its lists; the cast
     * fails if a different screen is on top.
     */
    private fun home(): ConsultHomeActivity {
        session.logIn("13800000001")
        session.launch()
        session.run(3500)
        return session.top as ConsultHomeActivity
    }

    /** Idles the main looper with wall time without following started activities (the install intent is implicit). */
    private fun idle(millis: Long) {
        // Each pass advances the looper's clock by 20 ms and also sleeps 20 ms of real time, so
        // callbacks posted from other threads during the sleep run on the next pass, until millis
        // of wall time have gone.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun upgradeScreenShowsNotesDownloadsAndChecksMd5() {
        home()
        // checkAppVersion asks the version server at its fixed address; the stand-in serves the
        // same record at the same path, and the screen is opened as checkAppVersion opens it.
        val info = runBlocking {
            ConsultantHttpRequest.checkAppVersion("${server.baseUrl()}/v/renlatorConsultant-2.6.0.0-official-android")
        }.data!!
        // updateAppVersion is true only for a name newer than the installed version, which About
        // shows as V2.6.0: the served version and 2.7 count as newer, 2.6.0 does not.
        assertTrue(cn.renlator.base.tools.util.AppUtil.updateAppVersion(info.version))
        assertFalse(cn.renlator.base.tools.util.AppUtil.updateAppVersion("2.6.0"))
        // names of other lengths or with a suffix compare part by part
        assertTrue(cn.renlator.base.tools.util.AppUtil.updateAppVersion("2.7"))
        assertTrue(cn.renlator.base.tools.util.AppUtil.updateAppVersion("2.7.0-beta"))
        // The application shadow records started activities, so the install intent can be
        // inspected without being launched.
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // The first pass keeps the served MD5; the second sets a different digest, and then the
        // download must not lead to an install intent.
        for (goodMd5 in listOf(true, false)) {
            if (!goodMd5) info.md5 = "0123456789abcdef0123456789abcdef"
            // Opens the screen through ARouter, with the version record as the serializable data
            // extra.
            ARouter.getInstance().build("/visitor/appupgradeactivity").withSerializable("data", info).navigation()
            session.run(800)
            val screen = session.top as AppUpgradeActivity
            assertTrue(session.visibleText().containsAll(listOf("需要更新版本", "1. 日程页面体验优化\n2. 修复若干问题", "立即更新")))
            // tv_positive starts the download; in both passes the button then reads 现在安装, so the
            // MD5 check decides only whether the install starts.
            session.find<View>(R.id.tv_positive)!!.performClick()
            idle(2500)
            assertEquals("现在安装", screen.findViewById<TextView>(R.id.tv_positive).text.toString())
            val install: Intent? = app.nextStartedActivity
            if (goodMd5) {
                assertEquals(Intent.ACTION_VIEW, install!!.action)
                assertEquals("application/vnd.android.package-archive", install.type)
                // The APK is opened with ACTION_VIEW, the package-archive type and a URI from the
                // app's FileProvider authority.
                assertEquals("cn.renlator.consultant.fileProvider", install.data!!.authority)
            } else {
                assertNull(install)
            }
            // The screen is closed before the second pass, so session.top does not still point at
            // the first screen.
            screen.finish()
            session.run(300)
        }
    }

    /** The rows a list ([R.id.rv_data]) shows now. */
    private fun rows(list: View): List<View> {
        val rv = list.findViewById<RecyclerView>(R.id.rv_data)
        // Only the RecyclerView's attached children count, in layout order, so rows scrolled out
        // of view would be missing.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Returns null when the row has no view with that id, so comparisons with expected names fail
     * plainly instead of throwing.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    @Test
    fun homeTabsListVisitorsByStateWithUnreadAndMarkAndTodaysSchedule() {
        val home = home()
        // group-2's message arrives after the home has loaded, so its conversation moves to the
        // top of 全部会话 with one unread message.
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.GROUP, "group-2", "visitor-2", TextMessage.obtain("今晚可以聊吗"))
        session.run(1000)
        // single fails the test if the home holds no VisitorTalkFragment or more than one.
        val talk = home.supportFragmentManager.fragments.filterIsInstance<VisitorTalkFragment>().single()
        assertTrue(session.visibleText().toString(), session.visibleText().contains("今天 23:00-23:50 视频咨询 · 小林"))
        // at first sight, before the marked tab opens: the marked visitor's row is marked, her type is a tag
        val lin = rows(talk.fragment[0].requireView()).single { it.text(R.id.tv_name) == "小林" }
        assertEquals(View.VISIBLE to "企业员工", lin.findViewById<View>(R.id.iv_mark).visibility to lin.text(R.id.tv_user_type))

        // conversations first, then the state's other visitors; remark before nickname
        val byTab = listOf("全部会话" to listOf("夜班工作", "小林", "Momo"), "咨询中" to listOf("小林"),
            "已过期" to listOf("夜班工作"), "咨询结束" to listOf("Momo"), "会话标签" to listOf("小林"))
        for ((i, tab) in byTab.withIndex()) {
            session.clickText(tab.first)
            // The page is taken from the pager's current item after each click, so each tab's own
            // list is compared.
            val page = talk.fragment[talk.viewPager.currentItem].requireView()
            assertEquals(tab.first, tab.second, rows(page).map { it.text(R.id.tv_name) })
            val dot = talk.tabLayout.getTabAt(i)!!.customView!!.findViewById<View>(R.id.tv_tag)
            // A tab's unread dot must show exactly when its list holds the visitor who just wrote.
            assertEquals(tab.first, "夜班工作" in tab.second, dot.visibility == View.VISIBLE)
        }
        // Tab index 4 is 会话标签, which lists only the marked visitor.
        val marked = rows(talk.fragment[4].requireView()).single()
        assertEquals(View.VISIBLE, marked.findViewById<View>(R.id.iv_mark).visibility)

        session.clickText("全部会话")
        // After the new message the first row is group-2's conversation, with count 1 and the text
        // as summary; tapping it opens the chat with targetId group-2.
        val unread = rows(talk.fragment[0].requireView()).first()
        assertEquals("1", unread.text(R.id.tv_unread_message_num))
        assertEquals("今晚可以聊吗", unread.text(R.id.tv_message_summary))
        unread.performClick()
        session.run(2500)
        assertTrue("${session.top}", session.top is ConsultantTalkRoomActivity)
        assertEquals("group-2", session.top!!.intent.getStringExtra("targetId"))
    }

    @Test
    fun scheduleCardOpensCallScheduleOrTextChatAndFollowsTheServer() {
        home()
        // The home's schedule card for event 10001 opens that schedule with the event id as data.
        session.clickText("查看日程")
        assertTrue("${session.top}", session.top is VideoChatScheduleActivity)
        assertEquals("10001", session.top!!.intent.getStringExtra("data"))

        // the same hour becomes a real-time text session: back home, the card asks again and opens the chat
        server.data().getJSONArray("events").map { it as JSONObject }.single { it.getString("id") == "10001" }.put("eventType", 5)
        session.top!!.finish()
        session.run(1000)
        session.clickText("进入会话")
        session.run(2000)
        assertTrue("${session.top}", session.top is ConsultantTalkRoomActivity)
        assertEquals("group-1", session.top!!.intent.getStringExtra("targetId"))
    }

    @Test
    fun quickReplyEditRefusesEmptyAndAsksBeforeDroppingChanges() {
        home()
        session.open("/common/custommessagelistactivity")
        // The count taken here is compared at the end to show that discarding saved nothing.
        val before = server.data().getJSONArray("customMessages").size
        session.clickText("添加")
        // Saving with no text keeps the edit screen open and shows the empty-content toast.
        session.click(R.id.tv_save)
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast()?.toString())
        assertTrue("${session.top}", session.top is EditCustomMessageActivity)
        // nothing typed: back leaves at once
        session.top!!.onBackPressed()
        session.run(500)
        assertTrue("${session.top}", session.top is CustomMessageListActivity)

        session.clickText("添加")
        session.find<EditText>(R.id.et_msg)!!.setText("稍等，我看一下日程。")
        // With text typed, back shows the unsaved-changes dialog, and 不保存 returns to the list
        // without a new record.
        session.top!!.onBackPressed()
        session.run(300)
        assertTrue(session.visibleText().toString(), session.visibleText().contains("编辑内容未保存"))
        session.clickText("不保存")
        assertTrue("${session.top}", session.top is CustomMessageListActivity)
        assertEquals(before, server.data().getJSONArray("customMessages").size)
    }

    @Test
    fun mineTabSavesWelcomeMessageAndShowsVersion() {
        home()
        session.clickText("我的")
        assertTrue(session.visibleText().toString(), session.visibleText().containsAll(listOf("我的资料", "查看欢迎语", "关于我们", "退出登录")))

        session.clickText("查看欢迎语")
        assertTrue("${session.top}", session.top is WelcomeMsgActivity)
        // The field first shows the consultant's welcome as the server holds it.
        assertEquals("你好，我是王语心，很高兴陪你聊聊。", session.find<EditText>(R.id.et_welcome_msg)!!.text.toString())
        // tv_right_icon toggles the screen: the first click enables editing, the second saves and
        // sets the label back to 编辑.
        session.click(R.id.tv_right_icon)
        session.find<EditText>(R.id.et_welcome_msg)!!.setText(" 你好，我是王老师，欢迎你来。 ")
        session.click(R.id.tv_right_icon)
        session.run(800)
        // me is the server's own record object, so later reads of welcome see each save.
        val me = server.data().getJSONArray("consultants").map { it as JSONObject }.first { it.getString("id") == "consultant-1" }
        // The spaces around the typed text are trimmed before saving.
        assertEquals("你好，我是王老师，欢迎你来。", me.getString("welcome"))
        assertEquals("编辑", session.find<TextView>(R.id.tv_right_icon)!!.text.toString())
        session.top!!.finish()
        session.run(500)
        session.clickText("查看欢迎语")
        assertEquals("你好，我是王老师，欢迎你来。", session.find<EditText>(R.id.et_welcome_msg)!!.text.toString())
        // changed and changed back on one visit: each save reaches the server
        for (text in listOf("你好，我是王老师。", "你好，我是王老师，欢迎你来。")) {
            session.click(R.id.tv_right_icon)
            session.find<EditText>(R.id.et_welcome_msg)!!.setText(text)
            session.click(R.id.tv_right_icon)
            session.run(800)
            // After each round the record holds exactly that text, including the text the screen
            // showed when it opened.
            assertEquals(text, me.getString("welcome"))
        }
        session.top!!.finish()
        session.run(500)

        session.clickText("关于我们")
        assertTrue("${session.top}", session.top is AboutUsActivity)
        // About shows the app's version name, V2.6.0.
        assertTrue(session.visibleText().toString(), session.visibleText().contains("V2.6.0"))
    }

    @Test
    fun quickReplyIsAddedEditedCopiedIntoChatAndDeleted() {
        home()
        // Opens group-1's chat from the application context; chat is kept to check later that
        // using a reply returns to this same instance.
        RouteUtils.routeToConversationActivity(RuntimeEnvironment.getApplication(), Conversation.ConversationType.GROUP, "group-1")
        session.run(2500)
        val chat = session.top as ConsultantTalkRoomActivity
        fun openList(): Activity {
            // The plugin toggle is clicked only when the label is not already visible.
            if ("快捷消息" !in session.visibleText()) session.click(R.id.rc_plugin_toggle)
            session.clickText("快捷消息")
            session.run(500)
            assertTrue("${session.top}", session.top is CustomMessageListActivity)
            return session.top!!
        }
        fun shown() = rows(session.top!!.window.decorView).map { it.text(R.id.tv_msg) }
        fun row(text: String) = rows(session.top!!.window.decorView).single { it.text(R.id.tv_msg) == text }
        // Only records owned by consultant-1 count, so other owners' replies in the seeded data
        // are ignored.
        fun mine() = server.data().getJSONArray("customMessages").map { it as JSONObject }.filter { it.getString("ownerId") == "consultant-1" }
        /** Saves (or deletes) on the edit screen; the phone hands its result back to the list. */
        fun finishEdit(list: Activity, button: Int, confirm: String? = null) {
            val edit = session.top!!
            assertTrue("$edit", edit is EditCustomMessageActivity)
            session.click(button)
            confirm?.let { session.clickText(it) }
            session.run(800)
            // receiveResult passes the edit screen's result code and intent to the list's
            // onActivityResult, which must refresh the shown rows.
            shadowOf(list).receiveResult(edit.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
            session.run(800)
        }
        val seeded = mine().map { it.getString("content") }
        val list = openList()
        // The list shows the consultant's seeded replies in the server's order.
        assertEquals(seeded, shown())

        // add, with a type from the chooser
        session.clickText("添加")
        session.find<EditText>(R.id.et_msg)!!.setText("这周的练习做得怎么样？")
        session.find<EditText>(R.id.et_tag)!!.setText("练习")
        session.click(R.id.tv_choose_type)
        session.clickText("常见问题")
        finishEdit(list, R.id.tv_save)
        // The chooser's 常见问题 is stored as messageType FAQ, and the tag 练习 picks out the new
        // record.
        assertEquals(listOf("这周的练习做得怎么样？" to "FAQ"), mine().filter { it.getString("tag") == "练习" }.map { it.getString("content") to it.getString("messageType") })
        assertEquals(seeded + "这周的练习做得怎么样？", shown())

        // edit
        row("这周的练习做得怎么样？").findViewById<View>(R.id.tv_edit).performClick()
        session.run(800)
        assertEquals("常见问题", session.find<TextView>(R.id.tv_choose_type)!!.text.toString())
        session.find<EditText>(R.id.et_msg)!!.setText("这周的练习做得怎么样？有困难吗？")
        finishEdit(list, R.id.tv_save)
        assertEquals(seeded + "这周的练习做得怎么样？有困难吗？", mine().map { it.getString("content") })
        assertEquals(seeded + "这周的练习做得怎么样？有困难吗？", shown())

        // use: copied into the chat's input, the use reported for this visitor
        row("这周的练习做得怎么样？有困难吗？").findViewById<View>(R.id.tv_usage).performClick()
        session.run(1000)
        assertTrue("${session.top}", session.top === chat)
        assertEquals("这周的练习做得怎么样？有困难吗？", session.find<EditText>(R.id.rc_edit_text)!!.text.toString())
        val use = server.data().getJSONArray("messageUses").map { it as JSONObject }.single()
        assertEquals("visitor-1" to "FAQ", use.getString("visitorId") to use.getString("messageType"))

        // delete, after the confirmation
        val again = openList()
        row("这周的练习做得怎么样？有困难吗？").findViewById<View>(R.id.tv_edit).performClick()
        session.run(800)
        // Delete takes effect only after the 删除 confirmation; afterwards the server and the list
        // both hold just the seeded replies.
        finishEdit(again, R.id.tv_delete, "删除")
        assertEquals(seeded, mine().map { it.getString("content") })
        assertEquals(seeded, shown())
    }
}
