package cn.renlator.consultant

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.renlator.consultant.testing.AppTestBase
import cn.renlator.consultant.ui.activity.ConsultingServicesActivity
import cn.renlator.consultant.ui.activity.assistant.VisitorProfileActivity
import cn.renlator.consultant.ui.activity.assistant.VisitorRemarkActivity
import cn.renlator.consultant.ui.activity.consult.AddVisitorMemoActivity
import cn.renlator.consultant.ui.activity.consult.MemoListActivity
import cn.renlator.consultant.ui.activity.consult.SetConsultTargetActivity
import cn.renlator.consultant.ui.activity.consult.ViewConsultantPrefenceActivity
import cn.renlator.consultant.ui.activity.consult.ViewEmergencyContactActivity
import cn.renlator.consultant.ui.activity.consult.ViewVisitorBgInfoQuestionActivity
import cn.renlator.consultant.ui.activity.consult.VisitorProfileDetailActivity
import cn.renlator.consultant.ui.activity.visitor.CriticalScreeningAnswerActivity
import cn.renlator.consultant.ui.activity.visitor.HistoryConsultPlanDetailActivity
import cn.renlator.consultant.ui.activity.visitor.InformedConsentActivity
import cn.renlator.consultant.ui.activity.visitor.ReviewConsultTargetActivity
import cn.renlator.consultant.ui.fragment.VisitorPlanFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.contrarywind.view.WheelView
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.widget.TipEditText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** J19–J24, J27: a visitor's file as the consultant sees it, opened from the visitor's chat. */
@Config(qualifiers = "w411dp-h2000dp")
class VisitorFileTest : AppTestBase() {

    /** ARouter keeps the context of the first app of this JVM; each test is a new app process. */
    @Before
    fun arouterOnThisApp() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }


    @Before
    fun logIn() {
        session.logIn("13800000001")
    }

    /**
     * What the chat room with a visitor's group leaves behind for the file's screens: the group
     * entered and the visitor's group info cached (ConsultantTalkRoomActivity.onCreate and its
     * fragment's getGroupInfo).
     */
    private fun inChatWith(group: String) {
        CacheUtil.get().enterGroup(group)
        val info = runBlocking { ConsultantHttpRequest.getGroupInfo("consultant", group) }.data!!
        CacheUtil.get().writeOtherUserInfo(group, info)
    }

    /** Opens [path] as the app does with ARouter and waits for the screen. */
    private fun open(path: String, vararg extras: Pair<String, String>): Activity {
        val postcard = ARouter.getInstance().build(path)
        extras.forEach { postcard.withString(it.first, it.second) }
        postcard.navigation()
        session.run(1500)
        return session.top!!
    }

    private fun waitFor(millis: Long = 5000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!cond() && System.currentTimeMillis() < end) session.run(100)
        assertTrue("condition not met; on screen: ${session.visibleText()}", cond())
    }

    private fun seen(text: String) = session.visibleText().any { it.contains(text) }

    /** Closes the top screen, as the back key would, and returns to the one below. */
    private fun back() {
        session.top!!.finish()
        session.run(300)
        session.resumeTop()
        session.run(300)
    }

    private fun goal(visitor: String) =
        server.data().getJSONArray("goals").map { it as JSONObject }.firstOrNull { it.getString("visitorId") == visitor }

    private fun visitor(id: String) =
        server.data().getJSONArray("visitors").map { it as JSONObject }.first { it.getString("id") == id }

    @Test
    fun logOffStatesShowOnBothProfiles() {
        // visitor-3 is seeded as logging off; the consultant's file says so.
        inChatWith("group-3")
        open("/consultant/visitorprofiledetailactivity", "id" to "group-3")
        waitFor { seen("该用户注销中") }

        // Once logged off, the assistant-side profile says "logged off", not "logging off".
        visitor("visitor-3")["status"] = 4
        open("/assistant/visitorprofileactivity", "id" to "group-3")
        assertTrue(session.top is VisitorProfileActivity)
        waitFor { seen("该用户已注销") }
        assertFalse(seen("该用户注销中"))
    }

    @Test
    fun goalIsShownUpdatedAndCleared() {
        inChatWith("group-1")
        open("/consultant/visitorprofiledetailactivity", "id" to "group-1")
        waitFor { seen("咨询目标") }
        session.clickText("咨询目标")
        var screen = session.top!!
        assertTrue(screen is SetConsultTargetActivity)
        waitFor { screen.findViewById<EditText>(R.id.et_short_target).text.toString() == "改善睡眠，每晚睡够6小时" }

        // An empty short-term goal is refused.
        screen.findViewById<EditText>(R.id.et_short_target).setText("")
        session.click(R.id.tv_set_consult_target)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_short_target_error).visibility)

        screen.findViewById<EditText>(R.id.et_short_target).setText("每周运动三次")
        // Pick another review day with the date dialog.
        session.click(R.id.con_choose_date)
        val day = session.find<WheelView>(R.id.day_pick)!!
        day.currentItem = if (day.currentItem > 0) day.currentItem - 1 else day.currentItem + 1
        session.click(R.id.tv_deter)
        val shown = screen.findViewById<TextView>(R.id.tv_choose_date).text.toString()
        val m = Regex("(\\d{4})年(\\d{2})月(\\d{2})日").find(shown)!!.groupValues
        session.click(R.id.tv_set_consult_target)
        waitFor { screen.isFinishing }
        val stored = goal("visitor-1")!!
        assertEquals("每周运动三次", stored.getString("shortTerm"))
        assertEquals("${m[1]}-${m[2]}-${m[3]} 00:00:00", stored.getString("reviewTime"))

        // Shown again on return; then cleared.
        screen = open("/consultant/SETCONSULTTARGETACTIVITY")
        waitFor { screen.findViewById<EditText>(R.id.et_short_target).text.toString() == "每周运动三次" }
        assertEquals(shown, screen.findViewById<TextView>(R.id.tv_choose_date).text.toString())
        session.click(R.id.tv_right_icon)
        session.click(R.id.tv_positive)
        waitFor { screen.findViewById<EditText>(R.id.et_short_target).text.isEmpty() }
        assertNull(goal("visitor-1"))
    }

    @Test
    fun goalReviewIsFilledThenShown() {
        inChatWith("group-1")
        var screen = open("/common/REVIEWCONSULTTARGETACTIVITY", "id" to "2001")
        assertTrue(screen is ReviewConsultTargetActivity)
        waitFor { seen("改善睡眠，每晚睡够6小时") && session.find<View>(R.id.tv_finish)?.isShown == true }

        // Finishing without a choice is refused.
        session.click(R.id.tv_finish)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_error).visibility)

        session.click(R.id.et_choose)
        session.click(R.id.tv_review_item2)
        assertEquals("有些进展", screen.findViewById<EditText>(R.id.et_choose).text.toString())
        screen.findViewById<EditText>(R.id.et_short_target).setText("睡眠好转")
        session.click(R.id.tv_finish)
        waitFor { screen.isFinishing }
        val review = server.data().getJSONObject("goalReviews").getJSONObject("2001")
        val json = JSONObject.parseObject(review.getString("reviewExamJson"))
        assertEquals(2, json.getIntValue("q1"))
        assertEquals("睡眠好转", json.getString("q2"))

        screen = open("/common/REVIEWCONSULTTARGETACTIVITY", "id" to "2001")
        waitFor { seen("睡眠好转") }
        assertEquals("有些进展", screen.findViewById<TextView>(R.id.tv_review_goal1).text.toString())
    }

    @Test
    fun consentAndEmergencyContactShowTheVisitorsData() {
        inChatWith("group-1")
        open("/consultant/visitorprofiledetailactivity", "id" to "group-1")
        waitFor { seen("知情同意书") }
        session.clickText("知情同意书")
        assertTrue(session.top is InformedConsentActivity)
        waitFor { seen("2024-01-06") }
        back()

        session.clickText("紧急联系人")
        assertTrue(session.top is ViewEmergencyContactActivity)
        waitFor { seen("林强") }
        assertTrue(session.visibleText().containsAll(listOf("父亲", "13700000001", "上海市徐汇区")))

        // A visitor who has not agreed and left no contact.
        inChatWith("group-2")
        open("/visitor/informedconsentactivity", "id" to "group-2")
        waitFor { seen("待同意") }
        open("/consultant/viewemergencycontactactivity", "id" to "group-2")
        waitFor { session.visibleText().count { it == "未填写" } == 6 }
    }

}
