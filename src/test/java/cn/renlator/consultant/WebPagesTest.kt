/*
 * Tests of the app's web screens: agreement links, help-centre pages and the JavaScript bridge
 * between page and app. Helpers find the top screen's RenlatorWebView by walking its view tree,
 * call bridge methods through invokeJavascriptMethod and capture the callback's answer, and read
 * clickable spans and the Authorization header. Checks use Robolectric's web view shadow for
 * loaded URLs, handlerCalls for calls made into the page, and the screens, toasts, clipboard and
 * IM messages the bridge produces.
 */
package cn.renlator.consultant

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.EditText
import android.widget.TextView
import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.consultant.testing.AppTestBase
import cn.renlator.consultant.testing.ExitCalled
import cn.renlator.consultant.ui.activity.ConsultantWebViewActivity
import cn.renlator.consultant.ui.activity.HelpCenterWebViewActivity
import cn.renlator.consultant.ui.activity.assistant.AssistantHomeActivity
import cn.renlator.consultant.ui.activity.assistant.CustomMessageListActivity
import cn.renlator.consultant.ui.activity.consult.ConsultHomeActivity
import cn.renlator.consultant.ui.activity.consult.MemoListActivity
import cn.renlator.consultant.ui.activity.consult.SetConsultTargetActivity
import cn.renlator.consultant.ui.activity.LoginActivity
import com.alibaba.fastjson.JSON
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.common.webview.ui.RenlatorHtmlViewActivity
import com.ralrato.common.webview.view.RenlatorWebView
import io.rong.imkit.feature.glowemessage.systemmessage.RenlatorLink101SystemMessage
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Agreement links, help-centre pages, web pages and the JS bridge. */
class WebPagesTest : AppTestBase() {

    /** The web view of the top screen. */
    private fun web(): RenlatorWebView {
        // Depth-first walk from the decor view that stops at the first web view found. A screen
        // with several web views yields the first in tree order. If none is found, an
        // AssertionError names the screen.
        var found: RenlatorWebView? = null
        fun walk(v: View) {
            if (found != null) return
            if (v is RenlatorWebView) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(session.top!!.window.decorView)
        return found ?: throw AssertionError("no web view on ${session.top}")
    }

    /** What the page gets back when it calls [method] of the app's JS object. */
    private fun call(method: String, arg: Any?, web: RenlatorWebView = web()): Any? {
        var answer: Any? = null
        // assertTrue fails when invokeJavascriptMethod returns false for the method name. The
        // answer arrives through the callback, so run(600) gives it time before returning. If the
        // callback never fires, the result is null.
        assertTrue("no JS method $method", web.invokeJavascriptMethod(method, arg) { answer = it })
        session.run(600)
        return answer
    }

    private fun spans(tv: TextView): List<ClickableSpan> {
        val text = tv.text as Spanned
        // Spans are sorted by start offset, so index 0 is the first link in the text and index 1
        // the second.
        return text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
    }

    /** The token in the headers the app hands the page. */
    private fun auth(headers: String) = JSON.parseObject(headers).entries.first { it.key.equals("Authorization", true) }.value

    /**
     * Fails by cast if the top screen is not a BaseActivity, and by !! if it has no title bar.
     */
    private val titleBar get() = (session.top as BaseActivity<*, *>).titleBar!!

    @Test
    fun loginAgreementLinksOpenAgreementPages() {
        session.launch()
        session.run(1500)
        // Taps the positive button in the newest window that launch opened, so the login screen is
        // on top for the link tests below.
        session.windows().last().findViewById<View>(R.id.tv_positive).performClick()
        session.run(300)

        // the login screen's "《用户协议》" link
        val agree = session.find<TextView>(R.id.tv_agree_policy)!!
        spans(agree)[0].onClick(agree)
        session.run(800)
        assertTrue(session.top is RenlatorHtmlViewActivity)
        // The agreement opens in a RenlatorHtmlViewActivity whose web view loads USE_AGREEMENT.
        // Back then returns to the login screen.
        assertEquals(ConsultantConstant.USE_AGREEMENT, shadowOf(web()).lastLoadedUrl)
        session.top!!.onBackPressed()
        session.run(500)
        assertTrue(session.top is LoginActivity)

        // the box is unticked: asking for a code shows the agreement dialog, whose privacy link opens that page
        session.find<EditText>(R.id.et_phone)!!.setText("13800000001")
        session.click(R.id.tv_verify_phone)
        val desc = session.windows().last().findViewById<TextView>(R.id.desc)
        // the link marks the policy's title, not the words around it
        val marked = desc.text as Spanned
        // The second span must cover exactly the policy title, brackets included, and tapping it
        // opens PRIVACY_AGREEMENT.
        assertEquals("《隐私政策》", marked.subSequence(marked.getSpanStart(spans(desc)[1]), marked.getSpanEnd(spans(desc)[1])).toString())
        spans(desc)[1].onClick(desc)
        session.run(800)
        assertTrue(session.top is RenlatorHtmlViewActivity)
        assertEquals(ConsultantConstant.PRIVACY_AGREEMENT, shadowOf(web()).lastLoadedUrl)
    }

    @Test
    fun profileWebPageAnswersThePage() {
        session.logIn("13800000001")
        // as the mine tab's "我的资料" row opens it
        session.open("/common/RenlatorCommonWebView", "data" to String.format(ConsultantConstant.CONSULTANT_PROFILE_EDIT(), LoginInfoCache.getUserId(), LoginInfoCache.getToken()))
        assertTrue(session.top is ConsultantWebViewActivity)
        val page = session.top!!
        val web = web()
        val token = LoginInfoCache.getToken()!!
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(String.format(ConsultantConstant.CONSULTANT_PROFILE_EDIT(), LoginInfoCache.getUserId(), token) + "&statusBarHeight="))
        // The token reaches the page twice: in the setHeaders call made on load, and in the answer
        // to getHeaders.
        assertEquals(token, auth(web.handlerCalls.first { it.first == "setHeaders" }.second[0] as String))

        // the page asks for headers and the status bar height
        assertEquals(token, auth(call("getHeaders", null) as String))
        assertTrue((call("statusBarHeight", null) as String).toInt() >= 0)

        // toolbar hidden and shown; a right button that calls back into the page
        call("showToolbar", "0")
        assertEquals(View.GONE, titleBar.visibility)
        call("showToolbar", "1")
        assertEquals(View.VISIBLE, titleBar.visibility)
        // setNavigationBar names a page function for each side. Tapping the right button calls
        // onShare in the page, and a back press calls goBack while the screen stays open for the
        // steps below.
        call("setNavigationBar", """{"left":{"funcName":"goBack","name":"返回"},"right":{"funcName":"onShare","isIconFont":false,"name":"分享"}}""")
        assertEquals("分享", session.find<TextView>(R.id.tv_right_1)!!.text.toString())
        session.click(R.id.tv_right_1)
        assertEquals("onShare", web.handlerCalls.last().first)
        page.onBackPressed()
        assertEquals("goBack", web.handlerCalls.last().first)

        // native://create_memo opens the memo list
        call("jumpNativePage", "native://create_memo")
        assertTrue(session.top is MemoListActivity)
        session.top!!.finish()
        session.run(500)
        // Identity check: closing the memo list must return to this same web screen instance.
        assertTrue(session.top === page)
        // the page's close finishes the web screen
        call("close", "{}", web)
        assertTrue(page.isFinishing)
    }

    @Test
    fun pageJumpsFollowTheSchemeAndExtras() {
        session.logIn("13800000001")
        // need_show_toolbar set to false hides the title bar from the start.
        session.open("/common/RenlatorCommonWebView", "data" to "https://hybrid.sample.example/a?x=1", "need_show_toolbar" to false)
        assertEquals(View.GONE, titleBar.visibility)
        val userId = LoginInfoCache.getUserId()
        val token = LoginInfoCache.getToken()

        call("jumpNativePage", "native://quick_reply")
        assertTrue(session.top is CustomMessageListActivity)
        session.top!!.finish(); session.run(300)
        call("jumpNativePage", "native://set_consult_target")
        assertTrue(session.top is SetConsultTargetActivity)
        session.top!!.finish(); session.run(300)
        call("jumpNativePage", "native://bg_question_intro")
        // The two background-question jumps load URLs filled with user id, token and the cached
        // tempVisitorId. startsWith allows more parameters after them. Each opened screen is
        // finished so the next call goes back to the first page.
        assertTrue(shadowOf(web()).lastLoadedUrl.startsWith(String.format(ConsultantConstant.SEND_BG_INFO_COVER_URL(), userId, token, CacheUtil.get().tempVisitorId)))
        session.top!!.finish(); session.run(300)
        call("jumpNativePage", "native://sync_bg_question")
        assertTrue(shadowOf(web()).lastLoadedUrl.startsWith(String.format(ConsultantConstant.VIEW_VISITOR_BG_INFO_EXAM_RESULT_URL(), userId, token, CacheUtil.get().tempVisitorId)))
        session.top!!.finish(); session.run(300)
        call("jumpNativePage", "native://personal_physical_done")
        // An unknown native route only shows the 当前版本不支持 toast.
        assertEquals("当前版本不支持", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pageSavesImageCopiesTextAndLogsOut() {
        session.logIn("13800000001")
        session.open("/common/RenlatorCommonWebView", "data" to "https://hybrid.sample.example/report")
        // A 4 by 4 PNG encoded to Base64 is saved and answers 1. Bytes that are not an image
        // answer -1.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals("1", call("saveImageBase64", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)))
        assertEquals("-1", call("saveImageBase64", Base64.encodeToString("not an image".toByteArray(), Base64.DEFAULT)))

        assertEquals("1", call("copyTextToClipboard", "RL-2024"))
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("RL-2024", clip.primaryClip!!.getItemAt(0).text.toString())

        // Logging out must end in an exception whose cause chain holds ExitCalled. If nothing is
        // thrown, fail ends the test. The token must already be cleared when the exception
        // arrives.
        try {
            call("onLogout", null)
            fail("logging out restarts the app")
        } catch (e: RuntimeException) {
            assertTrue(e.toString(), generateSequence<Throwable>(e) { it.cause }.any { it is ExitCalled })
            assertTrue(LoginInfoCache.getToken().isNullOrEmpty())
        }
    }

    @Test
    fun helpArticleSendsItsLinkIntoTheChat() {
        session.logIn("13800000002")
        // Connects the IM client for this account so that the help link can be sent into group-1.
        // The callbacks do nothing.
        cn.renlator.consultant.utils.PolicyAgreeImpl.connectIM(object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {}
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {}
            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {}
        })
        session.run(500)
        val article = "https://hybrid.sample.example/help/article-1"
        // In SEND_DOC mode the page shows the given title, and tapping view_stub_bottom sends the
        // link and finishes the page. The last group message must be a link message whose helpUrl
        // is the article.
        session.open("/visitor/helpcenterwebviewactivity", "title" to "如何开始咨询", "data" to article, "id" to "group-1", "help_center" to HelpCenterWebViewActivity.SEND_DOC)
        val page = session.top as HelpCenterWebViewActivity
        assertEquals(article, shadowOf(web()).lastLoadedUrl)
        assertEquals("如何开始咨询", page.tvTitle!!.text.toString())
        session.click(R.id.view_stub_bottom)
        assertTrue(page.isFinishing)
        val sent = RongIMClient.getInstance().getMessages(Conversation.ConversationType.GROUP, "group-1").last().content
        assertEquals(article, (sent as RenlatorLink101SystemMessage).helpUrl)

        // browsing mode: a link opens the next article in a new page, with the send bar for an assistant
        session.open("/visitor/helpcenterwebviewactivity", "data" to article, "id" to "group-1", "help_center" to HelpCenterWebViewActivity.HELP_CENTER)
        val browse = session.top as HelpCenterWebViewActivity
        val next = "https://hybrid.sample.example/help/article-2"
        // Hand-built main-frame GET request with a gesture, standing for a tap on a link inside
        // the page.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(next)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client handled the URL itself. A new help screen then loads the next
        // article, and the first screen is not finished.
        assertTrue(web().webViewClient.shouldOverrideUrlLoading(web(), request))
        session.run(800)
        assertTrue(session.top is HelpCenterWebViewActivity && session.top !== browse)
        assertEquals(next, shadowOf(web()).lastLoadedUrl)
        assertEquals(View.VISIBLE, session.find<View>(R.id.view_stub_bottom)!!.visibility)
        assertFalse(browse.isFinishing)
    }
}
