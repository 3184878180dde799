/*
 * Follows the assistant from a visitor's chat into that visitor's profile and what it leads to:
 * copying the visitor id, the consultants the visitor has worked with or may be matched with, a
 * consultant search by name, and a risk report with and without a reason and an image.
 * openProfile() reaches the profile the way a user does, through home, an optional tab, the
 * visitor's row and the chat's right icon, so every test that uses it also passes that path.
 * Results are checked on screen and against the server's data, request log and uploaded files.
 */
package cn.renlator.consultant

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import cn.renlator.consultant.testing.AppTestBase
import cn.renlator.consultant.ui.activity.assistant.AssignConsultantActivity
import cn.renlator.consultant.ui.activity.assistant.RiskReportActivity
import cn.renlator.consultant.ui.activity.assistant.RiskReportIntroActivity
import cn.renlator.consultant.ui.activity.assistant.SearchConsultantActivity
import cn.renlator.consultant.ui.activity.assistant.SearchConsultantResultActivity
import cn.renlator.consultant.ui.activity.assistant.VisitorCooperateConsultListActivity
import cn.renlator.consultant.ui.activity.assistant.VisitorProfileActivity
import cn.renlator.consultant.ui.activity.consult.ConsultantDetailActivity
import cn.renlator.consultant.ui.fragment.ConsultantDetailFragment
import com.ralrato.common.webview.view.RenlatorWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** The visitor's profile as the assistant sees it, consultants for the visitor, its risk report. */
class AssistantVisitorTest : AppTestBase() {

    /**
     * A getter, so each access reads the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Logs in as the assistant and opens the visitor's profile from its chat, as the app does. */
    private fun openProfile(nickname: String, tab: String? = null): VisitorProfileActivity {
        session.logIn("13800000002")
        session.launch()
        session.run(4000)
        // Only needed when the visitor isn't listed on the tab home opens on.
        tab?.let { session.clickText(it) }
        session.clickText(nickname)
        session.run(1500)
        session.click(R.id.tv_right_icon)
        session.run(1500)
        return session.top as VisitorProfileActivity
    }


    @Test
    fun riskReportFromTheProfileRefusesAnEmptyReason() {
        openProfile("小林")
        session.click(R.id.risk_report_layout)
        session.run(1500)
        assertTrue(session.top is RiskReportIntroActivity)
        // Before any report, the intro shows no risk tag; the image test checks that one appears
        // afterwards.
        assertFalse(session.visibleText().contains("自杀风险"))
        session.click(R.id.tv_risk_report)
        session.run(1500)
        val report = session.top as RiskReportActivity
        session.clickText("自杀风险")

        // no reason written: the server refuses and nothing is stored
        session.click(R.id.tv_done)
        session.run(800)
        assertTrue(session.top === report)
        assertEquals("请填写上报原因", ShadowToast.getTextOfLatestToast())
        // isNullOrEmpty accepts both a missing riskReports array and an empty one.
        assertTrue(server.data().getJSONArray("riskReports").isNullOrEmpty())
    }

    @Test
    fun profileShowsTheSeededVisitorAndCopiesItsId() {
        openProfile("小林")
        assertTrue(session.visibleText().containsAll(listOf("小林", "女 | 1996-03-02 | 有心理咨询经历")))
        // The request log shows the profile loads the chosen consultant and product exactly once.
        assertEquals(1, server.requests.count { it.endsWith("/chosenConsultantAndProduct") })
        session.click(R.id.tv_copy_id)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("小林的阁楼ID:visitor-1", clip.getItemAt(0).text)
        // in consultation: the consultant row lists the consultants she has worked with
        session.click(R.id.consultant_match_layout)
        session.run(1000)
        assertTrue(session.top is VisitorCooperateConsultListActivity)
        assertTrue(session.visibleText().containsAll(listOf("王语心", "Grace Wang")))
    }

    @Test
    fun matchedConsultantsListOneOpensAndASearchByNameFindsIt() {
        // This visitor is listed under the not-started tab, so openProfile clicks that tab first.
        openProfile("阿杰", "未开始")
        session.click(R.id.consultant_match_layout)
        session.run(1500)
        assertTrue(session.top is AssignConsultantActivity)
        assertTrue(session.visibleText().toString(), session.visibleText().containsAll(listOf("陈思远", "赵可")))
        // The offered list is built without the consultant the visitor already has.
        assertFalse(session.visibleText().contains("王语心")) // his own consultant is not offered
        session.clickText("陈思远")
        session.run(1500)
        val detail = session.top as ConsultantDetailActivity
        val page = detail.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as ConsultantDetailFragment
        // Searches the detail fragment's views depth-first for the first RenlatorWebView and
        // returns null when there is none.
        fun webIn(v: View): RenlatorWebView? = v as? RenlatorWebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webIn(g.getChildAt(it)) } }
        val web = webIn(page.requireView())!!
        // The page loads the consultant's material URL, which ends in the consultant id.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("/mobile/consultant/material/consultant-2"))

        session.open("/assistant/searchconsultantactivity")
        assertTrue(session.top is SearchConsultantActivity)
        // A partial name is enough: the result lists only the consultants whose name contains it.
        session.find<EditText>(R.id.et_real_name)!!.setText("赵")
        session.click(R.id.tv_choose)
        session.run(1500)
        assertTrue(session.top is SearchConsultantResultActivity)
        assertTrue(session.visibleText().contains("赵可"))
        assertFalse(session.visibleText().contains("陈思远"))
    }

    @Test
    fun consultantSearchNeedsACriterionAndSaysWhenNoneMatches() {
        // No launch here: the search page opens by route right after login.
        session.logIn("13800000002")
        session.open("/assistant/searchconsultantactivity")
        // Clicking with an empty form stays on the search page and only shows a toast.
        session.click(R.id.tv_choose)
        assertTrue(session.top is SearchConsultantActivity)
        assertEquals("请提供咨询师信息", ShadowToast.getTextOfLatestToast())
        session.find<EditText>(R.id.et_real_name)!!.setText("不存在")
        // A name that matches nobody still opens the result page, with its empty message.
        session.click(R.id.tv_choose)
        session.run(1500)
        assertTrue(session.top is SearchConsultantResultActivity)
        assertTrue(session.visibleText().contains("暂无符合条件的咨询师"))
    }

    @Test
    fun riskReportWithAnImageReachesTheServerAndTheIntroShowsTheTag() {
        openProfile("小林")
        // The storage permissions are granted first, so picking and uploading the image are not
        // stopped by a permission request.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
        session.click(R.id.risk_report_layout)
        session.run(1500)
        val intro = session.top as RiskReportIntroActivity
        session.click(R.id.tv_risk_report)
        session.run(1500)
        val report = session.top as RiskReportActivity
        session.clickText("自杀风险")
        session.find<EditText>(R.id.et_situation_explanation)!!.setText("深夜多次提到不想活了")

        // the add slot opens the system picker; the user picks one picture
        assertNotNull(session.find<View>(R.id.iv_img))
        session.click(R.id.iv_img)
        // The system picker never runs. The test takes the started intent and feeds back a result
        // carrying a file Uri, as the picker would.
        val picker = shadowOf(report).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The file holds the 64 bytes 0 to 63. Only its length is compared after the upload.
        val png = File(app.cacheDir, "shot.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        session.run(1500)

        session.click(R.id.tv_done)
        session.run(1500)
        val stored = server.data().getJSONArray("riskReports").getJSONObject(0)
        assertEquals(listOf("visitor-1", "SUICIDE", "深夜多次提到不想活了"), listOf(stored["visitorId"], stored["tagCode"], stored["reason"]))
        val image = stored.getJSONArray("images").getString(0)
        // The report stores the uploaded image's URL under the server's /files/ path, and fetching
        // that URL returns as many bytes as the file holds.
        assertTrue(image, image.startsWith("http://127.0.0.1:${server.port}/files/"))
        assertEquals(png.length().toInt(), URL(image).readBytes().size)

        // the report screen closes with its result; the intro reloads the visitor's tags
        assertTrue(report.isFinishing)
        // The report's result code and intent are handed to the intro by hand here. The intro then
        // reloads and shows the new tag.
        shadowOf(intro).receiveResult(report.intent, shadowOf(report).resultCode, shadowOf(report).resultIntent)
        session.run(1000)
        assertTrue(session.top === intro)
        assertTrue(session.visibleText().contains("自杀风险"))
    }
}
