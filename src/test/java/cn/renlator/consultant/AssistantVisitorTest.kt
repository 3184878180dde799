package cn.renlator.consultant

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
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
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** J34, J36: the visitor's profile as the assistant sees it, its risk report. */
class AssistantVisitorTest : AppTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Closes the screens this session left open, so their timers don't reach the next test's server. */
    @After
    fun closeScreens() {
        while (true) {
            (session.top ?: break).finish()
            session.run(40)
        }
    }

    /** Logs in as the assistant and opens the visitor's profile from its chat, as the app does. */
    private fun openProfile(nickname: String, tab: String? = null): VisitorProfileActivity {
        session.logIn("13800000002")
        session.launch()
        session.run(4000)
        tab?.let { session.clickText(it) }
        session.clickText(nickname)
        session.run(1500)
        session.click(R.id.tv_right_icon)
        session.run(1500)
        return session.top as VisitorProfileActivity
    }

    /** Taps the view [id] and takes the activity it starts, without starting it. */
    private fun tapForIntent(id: Int): Intent {
        session.find<View>(id)!!.performClick()
        return shadowOf(app).nextStartedActivity ?: throw AssertionError("tap started nothing")
    }

    @Test
    fun riskReportFromTheProfileRefusesAnEmptyReason() {
        openProfile("小林")
        session.click(R.id.risk_report_layout)
        session.run(1500)
        assertTrue(session.top is RiskReportIntroActivity)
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
        assertTrue(server.data().getJSONArray("riskReports").isNullOrEmpty())
    }
}
