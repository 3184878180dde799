package cn.renlator.consultant

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.consultant.testing.AppTestBase
import cn.renlator.consultant.testing.ExitCalled
import cn.renlator.consultant.ui.activity.CountryCodeChooseActivity
import cn.renlator.consultant.ui.activity.GetVerifyCodeActivity
import cn.renlator.consultant.ui.activity.LoginActivity
import cn.renlator.consultant.ui.activity.SplashActivity
import cn.renlator.consultant.ui.activity.assistant.AssistantHomeActivity
import cn.renlator.consultant.ui.activity.assistant.AssistantPersonalActivity
import cn.renlator.consultant.ui.activity.consult.ConsultHomeActivity
import com.ralrato.baselib.utils.CacheUtil
import io.rong.imlib.RongIMClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Splash with a cached login; phone + SMS code login: the login screen's rules. */
class LoginTest : AppTestBase() {
    private val consultant = "13800000001"
    private val assistant = "13800000002"

    /**
     * Text of the latest toast, or null if none has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun typeInto(id: Int, text: String) {
        session.top!!.findViewById<EditText>(id).setText(text)
    }

    /** Taps a view of the top screen; the wait lets the app's double-tap guard (500 ms) pass. */
    private fun tap(id: Int) {
        session.top!!.findViewById<android.view.View>(id).performClick()
        session.run(700)
    }

    /** The login page's captcha web view, as LoginActivity registered it for the page. */
    private fun captchaPage(login: Activity): WebView =
        login.findViewById<ViewGroup>(R.id.frame_verify).getChildAt(0) as WebView

    /** The page's answer to getNvcVal: it calls the registered object `android`, as the page script would. */
    private fun pageAnswers(screen: Activity, nvcVal: String) {
        // The bridge's class isn't named here, so onNvcValGet is looked up by name. Renaming that
        // method fails only at run time.
        val bridge = shadowOf(captchaPage(screen)).getJavascriptInterface("android")
        bridge.javaClass.getMethod("onNvcValGet", String::class.java).invoke(bridge, nvcVal)
        // 1500 ms covers the captcha request and the server's reply.
        session.run(1500)
    }

    /** Taps the menu's last row, "退出登录", scrolled into view as on a small screen. */
    private fun logoutRow() {
        // RecyclerView lays out only rows in view, so the last row has no view to click until
        // scrolled to.
        session.find<RecyclerView>(R.id.rv_menu)!!.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        session.run(300)
        session.clickText("退出登录")
    }

    private fun openLogin(): LoginActivity {
        session.launch()
        session.run(1500)
        // Every fresh launch shows the privacy dialog first; agreeing leaves LoginActivity on top.
        session.click(R.id.tv_positive) // privacy dialog: agree
        return session.top as LoginActivity
    }

    @Test
    fun phoneChecksAgreementAndCaptchaRequest() {
        val login = openLogin()

        tap(R.id.tv_verify_phone)
        assertEquals("请输入手机号", toast())
        typeInto(R.id.et_phone, "1380000000")
        // A 10-digit number is refused as malformed before any captcha is asked.
        tap(R.id.tv_verify_phone)
        assertEquals("请输入正确的手机号", toast())

        // not ticked: while the agreement dialog asks, a value the page hands on sends no SMS, nor does declining
        typeInto(R.id.et_phone, consultant)
        tap(R.id.tv_verify_phone)
        pageAnswers(login, "nvc-token-1")
        assertNull(server.smsCodeFor(consultant))
        // Declining the agreement dialog leaves the box unticked and sends nothing.
        session.click(R.id.tv_negitive)
        assertNull(server.smsCodeFor(consultant))

        // agreeing ticks it and goes on to the captcha
        typeInto(R.id.et_phone, "13900000009")
        tap(R.id.tv_verify_phone)
        // More than one window means the agreement dialog is open over the login screen.
        assertTrue(session.visibleText().toString(), session.windows().size > 1)
        session.click(R.id.tv_positive)
        // a number the server doesn't know: its message is shown and the login screen stays
        pageAnswers(login, "nvc-token-1")
        assertEquals("该手机号未注册咨询师或助理账号", toast())
        assertTrue(session.top is LoginActivity)

        // the page hands on no value: the server asks for the interactive check (code 4000), the page is shown full width, no SMS
        pageAnswers(login, "")
        assertTrue(session.top is LoginActivity)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, captchaPage(login).layoutParams.width)
        assertNull(server.smsCodeFor("13900000009"))
    }

    @Test
    fun smsCodeLogsInToConsultantHome() {
        val login = openLogin()
        session.click(R.id.linear_phone_header)
        val chooser = session.top as CountryCodeChooseActivity
        session.clickText("中国大陆")
        // the chooser's result goes back to the login screen, as the phone delivers it
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        assertEquals("+86", login.findViewById<TextView>(R.id.tv_phone_header).text.toString())
        typeInto(R.id.et_phone, consultant)
        tap(R.id.iv_agree_policy)
        tap(R.id.tv_verify_phone)
        pageAnswers(login, "nvc-token-1")

        assertTrue(session.top.toString(), session.top is GetVerifyCodeActivity)
        // The resend countdown starts near 60 s; the 50..60 range allows for time spent in the
        // run.
        assertTrue(session.find<TextView>(R.id.tv_verify_code)!!.text.toString().toInt() in 50..60)
        val code = server.smsCodeFor(consultant)!!
        // A wrong code is built so it can never equal the real one: "111111" if the code is
        // "000000", else "000000".
        typeInto(R.id.et_verify_code, if (code == "000000") "111111" else "000000")
        tap(R.id.tv_verify_phone)
        session.run(800)
        assertEquals("验证码错误或已过期", toast())
        assertTrue(session.top is GetVerifyCodeActivity)
        typeInto(R.id.et_verify_code, code)
        tap(R.id.tv_verify_phone)
        session.run(1500)
        assertTrue(session.top.toString(), session.top is ConsultHomeActivity)
        assertEquals("consultant-1", RongIMClient.getInstance().currentUserId)
    }

    @Test
    fun codeScreenResendsAndAssistantLandsOnItsHome() {
        // Opened by route with country code type "86". The captcha value is requested by the
        // screen itself, without a tap.
        session.open("/common/getverifycodeactivity", "TYPE" to "86", "PHONE" to assistant)
        val screen = session.top as GetVerifyCodeActivity
        // "resend": the page answers the screen's own request for its value, and the server sends a code
        pageAnswers(screen, "nvc-token-2")
        typeInto(R.id.et_verify_code, server.smsCodeFor(assistant)!!)
        tap(R.id.tv_verify_phone)
        session.run(1500)
        assertTrue(session.top.toString(), session.top is AssistantHomeActivity)
    }

    @Test
    fun logOutAsksClearsCachesAndRestartsAtLogin() {
        session.logIn(consultant)
        session.launch()
        session.run(2000)
        session.click(R.id.linear_mine)
        logoutRow()
        assertTrue(session.visibleText().contains("确定要退出登录吗？"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Logging out ends the process with ExitCalled status 0; declining privacy ends it with 1.
        try {
            session.click(R.id.tv_positive)
            fail("logging out restarts the app")
        } catch (e: ExitCalled) {
            assertEquals(0, e.status)
        }
        assertFalse(LoginInfoCache.isLogin())
        assertNull(RongIMClient.getInstance().currentUserId)
        // the restart opens the launcher activity, which now sends the user to login
        val restart = app.nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // The restart intent is started by hand, and the launcher activity now finds no login.
        session.start(restart)
        session.run(1500)
        assertTrue(session.top is LoginActivity)
        session.click(R.id.tv_positive) // privacy dialog

        // the assistant's personal centre, opened from its home's title bar
        session.logIn(assistant)
        session.launch()
        session.run(2000)
        session.click(R.id.tv_right_icon)
        assertTrue(session.top is AssistantPersonalActivity)
        logoutRow()
        try {
            session.click(R.id.tv_positive)
            fail("logging out restarts the app")
        } catch (e: ExitCalled) {
            assertEquals(0, e.status)
        }
        assertFalse(LoginInfoCache.isLogin())
        assertEquals(SplashActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun unknownTokenLogsOut() {
        session.logIn(consultant)
        // a token the server does not know (expired, or issued by another server)
        CacheUtil.get().writeSmsLogin(LoginInfoCache.exportLoginInfo()!!.apply { access_token = "token-the-server-forgot" })
        try {
            session.launch()
            session.run(3000)
            fail("a 401 reply logs out and restarts the app")
        } catch (e: ExitCalled) {
            assertEquals(0, e.status)
        }
        assertFalse(LoginInfoCache.isLogin())
        assertEquals(SplashActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun cachedLoginReportsConnectsImAndOpensRoleHome() {
        session.logIn(consultant)
        session.launch()
        session.run(2000)
        assertTrue(session.top is ConsultHomeActivity)
        assertEquals("consultant-1", RongIMClient.getInstance().currentUserId)
        // One ad report per start with a cached login.
        assertEquals(1, server.data().getJSONArray("adReports").size)

        // The cache is cleared between roles so each logIn starts from empty.
        LoginInfoCache.clearCache()
        session.logIn(assistant)
        session.launch()
        session.run(2000)
        assertTrue(session.top is AssistantHomeActivity)
        // The assistant's IM user id is the id cached in CacheUtil.
        assertEquals(CacheUtil.get().id, RongIMClient.getInstance().currentUserId)

        // the IM refuses the cached token: the role's home opens all the same and the splash is closed
        LoginInfoCache.clearCache()
        session.logIn(consultant)
        // An empty rongcloudToken makes the IM refuse the connect.
        CacheUtil.get().writeSmsLogin(LoginInfoCache.exportLoginInfo()!!.apply { rongcloudToken = "" })
        val splash = session.launch()
        session.run(2000)
        assertTrue(session.top.toString(), session.top is ConsultHomeActivity)
        assertTrue(splash.isFinishing)
    }
}
