/*
 * Robolectric tests that walk through a visitor's file screens as the logged-in consultant sees
 * them, and check both what each screen shows and what the test server stores. Most tests first
 * rebuild the state these screens read from the chat room with inChatWith: the entered group and
 * that group's cached info. They then open a screen by route, or go through the profile with
 * openFromProfile. Results are read back from server.data() collections (goals, visitors, memos,
 * goalReviews, bgAnswers) through the small lookup helpers. The w411dp-h2000dp qualifier gives a
 * tall window, so long screens and lists lay out more of their rows at once.
 */
package cn.renlator.consultant

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** A visitor's file as the consultant sees it, opened from the visitor's chat. */
@Config(qualifiers = "w411dp-h2000dp")
class VisitorFileTest : AppTestBase() {

    /**
     * JUnit runs this before every test method, so each test starts with the same consultant
     * account signed in.
     */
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
        // The group is entered first, and the fetched info is then cached under the same group
        // key, so both come from one group. runBlocking waits for the request to finish. The !! on
        // data makes the test fail at once if the server returns no info.
        CacheUtil.get().enterGroup(group)
        val info = runBlocking { ConsultantHttpRequest.getGroupInfo("consultant", group) }.data!!
        CacheUtil.get().writeOtherUserInfo(group, info)
    }

    /** Opens [path] as the app does with ARouter and returns the screen. */
    private fun open(path: String, vararg extras: Pair<String, String>): Activity {
        // The spread operator passes the extras through unchanged. The !! fails the test if no
        // screen ended up on top.
        session.open(path, *extras)
        return session.top!!
    }

    /** In visitor-1's chat, opens the profile from its title icon's route and taps its [row]. */
    private fun openFromProfile(row: String) {
        inChatWith("group-1")
        open("/consultant/visitorprofiledetailactivity", "id" to "group-1")
        // The profile loads its rows after opening, so the tap waits until the row's label is on
        // screen. Tapping earlier could miss the row.
        session.waitFor { session.seen(row) }
        session.clickText(row)
    }

    /**
     * Returns null when no goal is stored for the visitor; the goal test relies on this to check
     * that a goal was cleared.
     */
    private fun goal(visitor: String) =
        server.data().getJSONArray("goals").map { it as JSONObject }.firstOrNull { it.getString("visitorId") == visitor }

    /**
     * first throws if the id is not seeded, which fails the test with a clear cause. The log-off
     * test sets a field on the returned object before it reopens a screen.
     */
    private fun visitor(id: String) =
        server.data().getJSONArray("visitors").map { it as JSONObject }.first { it.getString("id") == id }

    @Test
    fun logOffStatesShowOnBothProfiles() {
        // visitor-3 is seeded as logging off; the consultant's file says so.
        inChatWith("group-3")
        open("/consultant/visitorprofiledetailactivity", "id" to "group-3")
        session.waitFor { session.seen("该用户注销中") }

        // Once logged off, the assistant-side profile says "logged off", not "logging off".
        visitor("visitor-3")["status"] = 4
        open("/assistant/visitorprofileactivity", "id" to "group-3")
        assertTrue(session.top is VisitorProfileActivity)
        session.waitFor { session.seen("该用户已注销") }
        assertFalse(session.seen("该用户注销中"))
    }

    @Test
    fun goalIsShownUpdatedAndCleared() {
        openFromProfile("咨询目标")
        var screen = session.top!!
        assertTrue(screen is SetConsultTargetActivity)
        // Waits for the seeded goal to fill the field, so the edits below are made after the
        // screen has loaded its data.
        session.waitFor { screen.findViewById<EditText>(R.id.et_short_target).text.toString() == "改善睡眠，每晚睡够6小时" }

        // An empty short-term goal is refused.
        screen.findViewById<EditText>(R.id.et_short_target).setText("")
        session.click(R.id.tv_set_consult_target)
        // The error view's visibility is how the refusal shows up; the screen stays open.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_short_target_error).visibility)

        screen.findViewById<EditText>(R.id.et_short_target).setText("每周运动三次")
        // Pick another review day with the date dialog.
        session.click(R.id.con_choose_date)
        val day = session.find<WheelView>(R.id.day_pick)!!
        // Moves the wheel one item back, or forward when it is on the first item, so the picked
        // day always differs from the current one. From item 0 it goes to 1; from item 5 it goes
        // to 4.
        day.currentItem = if (day.currentItem > 0) day.currentItem - 1 else day.currentItem + 1
        session.click(R.id.tv_deter)
        val shown = screen.findViewById<TextView>(R.id.tv_choose_date).text.toString()
        // Takes year, month and day from the shown text. Group 0 is the whole match and groups 1
        // to 3 are the parts, so text shaped like YYYY年MM月DD日 becomes YYYY-MM-DD 00:00:00 in the
        // assertion below. The !! fails the test if the text has no such date.
        val m = Regex("(\\d{4})年(\\d{2})月(\\d{2})日").find(shown)!!.groupValues
        session.click(R.id.tv_set_consult_target)
        // Saving finishes the screen, so waiting for isFinishing means the request has been sent
        // before the stored goal is read.
        session.waitFor { screen.isFinishing }
        val stored = goal("visitor-1")!!
        assertEquals("每周运动三次", stored.getString("shortTerm"))
        assertEquals("${m[1]}-${m[2]}-${m[3]} 00:00:00", stored.getString("reviewTime"))

        // Shown again on return; then cleared.
        screen = open("/consultant/SETCONSULTTARGETACTIVITY")
        session.waitFor { screen.findViewById<EditText>(R.id.et_short_target).text.toString() == "每周运动三次" }
        // The reopened screen must show the exact date text that was picked before saving.
        assertEquals(shown, screen.findViewById<TextView>(R.id.tv_choose_date).text.toString())
        // The right icon asks to clear the goal and tv_positive confirms it in the dialog.
        // Afterwards the field empties and goal returns null.
        session.click(R.id.tv_right_icon)
        session.click(R.id.tv_positive)
        session.waitFor { screen.findViewById<EditText>(R.id.et_short_target).text.isEmpty() }
        assertNull(goal("visitor-1"))
    }

    @Test
    fun goalReviewIsFilledThenShown() {
        inChatWith("group-1")
        // The id 2001 is the key under which the review is later found in goalReviews.
        var screen = open("/common/REVIEWCONSULTTARGETACTIVITY", "id" to "2001")
        assertTrue(screen is ReviewConsultTargetActivity)
        // The finish button becomes visible only after loading, so the test waits for it as well
        // as for the goal text before tapping.
        session.waitFor { session.seen("改善睡眠，每晚睡够6小时") && session.find<View>(R.id.tv_finish)?.isShown == true }

        // Finishing without a choice is refused.
        session.click(R.id.tv_finish)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_error).visibility)

        session.click(R.id.et_choose)
        // The second review option sets the field to 有些进展 and is stored as q1 = 2 in the
        // assertions below.
        session.click(R.id.tv_review_item2)
        assertEquals("有些进展", screen.findViewById<EditText>(R.id.et_choose).text.toString())
        screen.findViewById<EditText>(R.id.et_short_target).setText("睡眠好转")
        session.click(R.id.tv_finish)
        session.waitFor { screen.isFinishing }
        val review = server.data().getJSONObject("goalReviews").getJSONObject("2001")
        // reviewExamJson is stored as a JSON string, so it is parsed again before its fields are
        // read.
        val json = JSONObject.parseObject(review.getString("reviewExamJson"))
        assertEquals(2, json.getIntValue("q1"))
        assertEquals("睡眠好转", json.getString("q2"))

        // Reopening with the same id shows the saved review: the typed text, and the chosen option
        // in tv_review_goal1.
        screen = open("/common/REVIEWCONSULTTARGETACTIVITY", "id" to "2001")
        session.waitFor { session.seen("睡眠好转") }
        assertEquals("有些进展", screen.findViewById<TextView>(R.id.tv_review_goal1).text.toString())
    }

    @Test
    fun consentAndEmergencyContactShowTheVisitorsData() {
        openFromProfile("知情同意书")
        assertTrue(session.top is InformedConsentActivity)
        session.waitFor { session.seen("2024-01-06") }
        // Closing the consent screen returns to the profile, so the next clickText taps the
        // profile's emergency-contact row.
        session.finishTop()

        session.clickText("紧急联系人")
        assertTrue(session.top is ViewEmergencyContactActivity)
        session.waitFor { session.seen("林强") }
        // Checks that the relation, phone number and address of the seeded contact are all among
        // the visible texts.
        assertTrue(session.visibleText().containsAll(listOf("父亲", "13700000001", "上海市徐汇区")))

        // A visitor who has not agreed and left no contact.
        inChatWith("group-2")
        open("/visitor/informedconsentactivity", "id" to "group-2")
        session.waitFor { session.seen("待同意") }
        open("/consultant/viewemergencycontactactivity", "id" to "group-2")
        // All six contact fields must show 未填写; the count has to be exactly 6.
        session.waitFor { session.visibleText().count { it == "未填写" } == 6 }
    }


    @Test
    fun profileHeaderShowsTheVisitorAndSavesARemark() {
        inChatWith("group-1")
        val profile = open("/consultant/visitorprofiledetailactivity", "id" to "group-1")
        assertTrue(profile is VisitorProfileDetailActivity)
        // Waits until both the plan name and the consent state are loaded before the header is
        // checked.
        session.waitFor { session.seen("12次个体咨询方案") && session.seen("已同意") }
        assertTrue(session.visibleText().contains("小林"))
        // One header line ends with the counselling-history part after a | separator, so the test
        // matches only the end of that line.
        assertTrue(session.visibleText().any { it.endsWith("| 有心理咨询经历") })

        session.click(R.id.remark_name)
        val remark = session.top!!
        assertTrue(remark is VisitorRemarkActivity)
        remark.findViewById<TipEditText>(R.id.et_remark).setInputContent("周三晚上咨询")
        session.click(R.id.tv_save)
        session.waitFor { remark.isFinishing }
        // The remark screen's result is handed back to the profile before its label is checked;
        // the stored remark is then read from the server.
        session.returnResult(remark)
        assertEquals("周三晚上咨询", profile.findViewById<TextView>(R.id.tv_remark_name).text.toString())
        assertEquals("周三晚上咨询", visitor("visitor-1").getString("remark"))
    }

    @Test
    fun memoIsAddedShownAndDeleted() {
        openFromProfile("备忘")
        assertTrue(session.top is MemoListActivity)
        session.waitFor { session.seen("下次咨询讨论与母亲的关系。") }

        session.click(R.id.tv_add_memo)
        val add = session.top!!
        assertTrue(add is AddVisitorMemoActivity)
        // An empty memo is refused and not sent.
        session.click(R.id.tv_right_icon)
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.tv_memo_error).visibility)
        assertEquals(2, memos().size)

        add.findViewById<EditText>(R.id.et_memo).setText("讨论了睡眠日记")
        session.click(R.id.tv_right_icon)
        session.waitFor { add.isFinishing }
        session.returnResult(add)
        session.waitFor { session.seen("讨论了睡眠日记") }
        // Keeps the stored record so that its id can be checked after the delete.
        val stored = memos().first { it.getString("content") == "讨论了睡眠日记" }

        // Delete the new memo from its row, confirming in the dialog.
        row(R.id.tv_memo, "讨论了睡眠日记").findViewById<View>(R.id.tv_delete).performClick()
        session.run(300)
        session.click(R.id.tv_positive)
        session.waitFor { !session.seen("讨论了睡眠日记") }
        // The deleted memo is looked up by its id, and the seeded memo must still be shown.
        assertNull(memos().firstOrNull { it.getString("id") == stored.getString("id") })
        assertTrue(session.seen("下次咨询讨论与母亲的关系。"))
    }

    @Test
    fun questionnairesShowTheSeededAnswers() {
        inChatWith("group-1")
        open("/visitor/visitorquestionnaireactivity", "id" to "group-1")
        session.clickText("匹配问卷")
        assertTrue(session.top is ViewConsultantPrefenceActivity)
        session.waitFor { session.seen("你希望咨询师的性别是？") && session.seen("女性") }
        assertTrue(session.seen("睡眠问题"))
        // The question marked for details lists its choices in a dialog.
        row(R.id.tv_name, "你想要咨询的困扰是？").findViewById<View>(R.id.iv_warning).performClick()
        session.run(300)
        assertTrue(session.seen("- 亲密关系"))
        session.finishTop()

        session.clickText("危机筛查问卷")
        assertTrue(session.top is CriticalScreeningAnswerActivity)
        session.waitFor { session.seen("最近一个月是否有过伤害自己的想法？") && session.seen("没有") }
        session.finishTop()

        session.clickText("背景信息问卷")
        assertTrue(session.top is ViewVisitorBgInfoQuestionActivity)
        session.waitFor { session.seen("入睡困难，每晚约5小时") }
        // Syncing changes the link text and writes syncTime into visitor-1's bgAnswers entry.
        session.clickText("同步到个案概念化")
        session.waitFor { session.seen("已同步到个案概念化，点击查看") }
        assertNotNull(server.data().getJSONObject("bgAnswers").getJSONObject("visitor-1").getString("syncTime"))
    }

    @Test
    fun servicesTabsListThePlansAndAPlanOpens() {
        openFromProfile("咨询服务")
        assertTrue(session.top is ConsultingServicesActivity)
        session.waitFor { session.seen("12次个体咨询方案") }

        session.clickText("12次个体咨询方案")
        assertTrue(session.top is HistoryConsultPlanDetailActivity)
        // The plan detail shows the order number of the tapped plan.
        session.waitFor { session.seen("O1001") }
        session.finishTop()

        session.clickText("视频咨询")
        session.waitFor { session.seen("50分钟视频咨询") }
        // a status tag lists that state's orders
        session.clickText("已使用1")
        session.waitFor { session.visibleText().count { it == "50分钟视频咨询" } == 1 }
        session.clickText("50分钟视频咨询")
        assertTrue(session.top is HistoryConsultPlanDetailActivity)
        session.waitFor { session.seen("O1003") }
    }

    /** The row of the top screen's list (rv_data) whose [id] view shows [text]. */
    private fun row(id: Int, text: String): View {
        // A RecyclerView's children are only its laid-out rows, so this finds a row only while it
        // is on screen. first throws if no row's [id] view shows [text].
        val rows = session.top!!.findViewById<RecyclerView>(R.id.rv_data)
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(id)?.text?.toString() == text }
    }

    /**
     * Only visitor-1's memos are returned, so the counts in the memo test ignore memos of other
     * visitors.
     */
    private fun memos() = server.data().getJSONArray("memos").map { it as JSONObject }.filter { it.getString("visitorId") == "visitor-1" }
}
