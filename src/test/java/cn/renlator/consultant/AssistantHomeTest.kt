/*
 * Checks the assistant's side of the app: home tabs that list visitor sessions, a personal centre
 * that changes reception status on the server, a chat room that moves a visitor between the
 * talking and not-started tabs, and editing a visitor's tags. Every test logs in as the seeded
 * assistant and reaches the home activity through home(). rows() reads what a home tab's fragment
 * shows, and client() reads the visitor record the server keeps, so UI actions can be checked
 * against the backend. Fragment 0 lists the talking sessions and fragment 1 the not-started ones,
 * as the tab clicked before each check shows.
 */
package cn.renlator.consultant

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.renlator.consultant.testing.AppTestBase
import cn.renlator.consultant.ui.activity.assistant.AssistantHomeActivity
import cn.renlator.consultant.ui.activity.assistant.AssistantPersonalActivity
import cn.renlator.consultant.ui.activity.assistant.EditVisitorTagActivity
import cn.renlator.consultant.ui.activity.assistant.chat.AssistantTalkRoomActivity
import cn.renlator.consultant.ui.fragment.AssistantClientListFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The assistant's home lists, personal centre, chat room and a visitor's tags. */
class AssistantHomeTest : AppTestBase() {

    /**
     * Waits 3000 ms after launch so the home screen and its first list loads are done before the
     * cast.
     */
    private fun home(): AssistantHomeActivity {
        session.logIn("13800000002")
        session.launch()
        session.run(3000)
        return session.top as AssistantHomeActivity
    }

    /** The text of the rows a home tab shows. */
    private fun rows(home: AssistantHomeActivity, tab: Int): List<String> {
        val out = ArrayList<String>()
        // A depth-first walk. A view that is not VISIBLE is skipped together with its whole
        // subtree, and non-blank TextView text is collected in layout order.
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(home.fragment[tab].requireView())
        return out
    }

    /** Taps the first shown view with [id] (or the clickable view around it). */
    private fun tapShown(id: Int) {
        // Searches every window, so a popup or dialog counts too, for shown views with the id.
        // first() throws when there is none.
        fun shown(v: View): List<View> = (if (v.id == id && v.isShown) listOf(v) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else emptyList()
        var target = session.windows().flatMap { shown(it) }.first()
        // The id may sit on a child of the clickable row, so the walk climbs to the nearest
        // clickable ancestor. It stops at a root whose parent is not a View.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        session.run(500)
    }

    /**
     * Returns the live JSON the server keeps for a visitor, so a put through it changes what the
     * server returns later.
     */
    private fun client(visitorId: String) = server.data().getJSONObject("clients").getJSONObject(visitorId)

    @Test
    fun homeTabsListSessionsAndAMessageFromAnUnlistedGroupBringsItsSession() {
        val home = home()
        assertTrue(rows(home, 0).contains("小林"))
        assertFalse(rows(home, 0).contains("阿杰"))
        session.clickText("未开始")
        session.run(1000)
        assertTrue(rows(home, 1).containsAll(listOf("阿杰", "Momo")))
        session.clickText("咨询中")

        // 阿杰 starts talking elsewhere; his message reaches a group the talking tab doesn't list
        client("visitor-2").put("session", 0)
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.GROUP, "group-2", "visitor-2", TextMessage("在吗"))
        session.run(2000)
        assertTrue((home.fragment[0] as AssistantClientListFragment).containGroupInData("group-2"))
        assertTrue(rows(home, 0).containsAll(listOf("小林", "阿杰", "在吗", "1")))
    }

    @Test
    fun personalCentreTogglesReceptionOnTheServer() {
        home()
        session.click(R.id.tv_right_icon)
        session.run(1000)
        assertTrue(session.top is AssistantPersonalActivity)
        assertTrue(session.visibleText().contains("当前不接待新的来访者"))
        session.click(R.id.tv_reception_status)
        session.run(1000)
        // The tap changed the server's workStatus, not just the label.
        assertEquals(0, server.data().getJSONArray("assistants").getJSONObject(0).getIntValue("workStatus"))
        assertTrue(session.visibleText().contains("当前可接待新的来访者"))

        session.open("/assistant/welcomemsgactivity")
        assertTrue(session.visibleText().contains("你好，我是咨询助理安安，有什么可以帮你？"))
        session.open("/visitor/assistantprofileactivity", "id" to "assistant-1")
        assertTrue(session.visibleText().containsAll(listOf("李安", "Ann Li", "咨询助理")))
    }

    @Test
    fun receptionCannotChangeOutsideHireStatusFourOrFive() {
        // Status 3 lies outside four and five, so the centre refuses changes, and the tap below
        // leaves workStatus at 1.
        server.data().getJSONArray("assistants").getJSONObject(0).put("status", 3)
        home()
        session.click(R.id.tv_right_icon)
        session.run(1000)
        assertTrue(session.visibleText().contains("当前无法修改接待状态"))
        session.click(R.id.tv_reception_status)
        session.run(800)
        assertEquals(1, server.data().getJSONArray("assistants").getJSONObject(0).getIntValue("workStatus"))
    }

    @Test
    fun launchingANotStartedChatMovesItToTalkingAndEndingMovesItBack() {
        val home = home()
        session.clickText("未开始")
        session.clickText("阿杰")
        session.run(1500)
        val room = session.top as AssistantTalkRoomActivity
        session.clickText("发起会话")
        session.run(1000)
        // Launching sets the visitor's session to 0 on the server and shows the tv_tag control
        // that ends the session.
        assertEquals(0, client("visitor-2").getIntValue("session"))
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.tv_tag).visibility)
        session.click(R.id.rc_plugin_toggle)
        assertTrue(session.visibleText().containsAll(listOf("文件", "快捷消息", "系统消息", "帮助中心")))

        room.finish()
        session.run(1500)
        session.clickText("咨询中")
        session.run(1000)
        assertTrue((home.fragment[0] as AssistantClientListFragment).containGroupInData("group-2"))
        session.clickText("阿杰")
        session.run(1500)
        session.click(R.id.tv_tag)
        session.run(1000)
        // Ending the session through tv_tag sets it to -1, and the room offers launching again.
        assertEquals(-1, client("visitor-2").getIntValue("session"))
        assertTrue(session.visibleText().contains("发起会话"))
        session.top!!.finish()
        session.run(1500)
        session.clickText("未开始")
        session.run(1000)
        assertTrue((home.fragment[1] as AssistantClientListFragment).containGroupInData("group-2"))
    }

    @Test
    fun tagsPickedForAVisitorAreSavedAndShownInTheChat() {
        home()
        session.clickText("未开始")
        session.clickText("Momo")
        session.run(1500)
        assertFalse(session.visibleText().contains("学生"))
        // the header's edit icon when the tags overflow the row, else the row's own edit chip
        tapShown(R.id.tv_edit_tag)
        session.run(1000)
        assertTrue(session.top is EditVisitorTagActivity)
        session.clickText("学生")
        session.clickText("新访客")
        session.run(500)
        // Each pick is saved at once. The server's tagIds then holds both ids, compared as a set
        // so that their order is not checked.
        assertEquals(setOf("4", "1"), client("visitor-3").getJSONArray("tagIds").toJavaList(String::class.java).toSet())
        session.top!!.finish()
        session.run(1500)
        assertTrue(session.visibleText().containsAll(listOf("学生", "新访客")))
    }
}
