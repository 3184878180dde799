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
import cn.renlator.consultant.ui.activity.consult.WelcomeMsgActivity
import cn.renlator.consultant.ui.activity.consult.chat.ConsultantTalkRoomActivity
import cn.renlator.consultant.ui.fragment.VisitorListFragment
import cn.renlator.consultant.ui.fragment.VisitorTalkFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.ralrato.baselib.http.ConsultantHttpRequest
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J06: the app upgrade screen the consultant's home opens after the version check. */
class ConsultHomeTest : AppTestBase() {

    private fun home(): ConsultHomeActivity {
        session.logIn("13800000001")
        session.launch()
        session.run(3500)
        return session.top as ConsultHomeActivity
    }

    /** Idles the main looper with wall time without following started activities (the install intent is implicit). */
    private fun idle(millis: Long) {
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
        assertTrue(cn.renlator.base.tools.util.AppUtil.updateAppVersion(info.version))
        assertFalse(cn.renlator.base.tools.util.AppUtil.updateAppVersion("2.6.0"))
        val app = shadowOf(RuntimeEnvironment.getApplication())

        for (goodMd5 in listOf(true, false)) {
            if (!goodMd5) info.md5 = "0123456789abcdef0123456789abcdef"
            ARouter.getInstance().build("/visitor/appupgradeactivity").withSerializable("data", info).navigation()
            session.run(800)
            val screen = session.top as AppUpgradeActivity
            assertTrue(session.visibleText().containsAll(listOf("需要更新版本", "1. 日程页面体验优化\n2. 修复若干问题", "立即更新")))
            session.find<View>(R.id.tv_positive)!!.performClick()
            idle(2500)
            assertEquals("现在安装", screen.findViewById<TextView>(R.id.tv_positive).text.toString())
            val install: Intent? = app.nextStartedActivity
            if (goodMd5) {
                assertEquals(Intent.ACTION_VIEW, install!!.action)
                assertEquals("application/vnd.android.package-archive", install.type)
                assertEquals("cn.renlator.consultant.fileProvider", install.data!!.authority)
            } else {
                assertNull(install)
            }
            screen.finish()
            session.run(300)
        }
    }
}
