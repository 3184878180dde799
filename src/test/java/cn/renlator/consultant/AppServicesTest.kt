/*
 * Drives the app's service paths under Robolectric: an IM push-notification click, sticker
 * packages from the backend, the speech recognizer on a voice file, the intro, tip and
 * policy-guide pages, and the debug dialog that switches the API address. Each test acts through
 * the session helper of AppTestBase and checks the outcome on screen or in the backend's data,
 * request records or issued codes. Order matters inside the tests: logIn comes before connectIm,
 * and connectIm comes before a push click or a sticker lookup, because the IM connection sets the
 * current IM user and fetches the sticker configuration.
 */
package cn.renlator.consultant

import android.content.Intent
import android.media.MediaFormat
import android.view.View
import android.widget.TextView
import backend.BackendServer
import cn.renlator.base.network.CurrentApiAddress
import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.consultant.testing.AppTestBase
import cn.renlator.consultant.testing.ExitCalled
import cn.renlator.consultant.ui.activity.ConsultStepActivity
import cn.renlator.consultant.ui.activity.LoginActivity
import cn.renlator.consultant.ui.activity.TipActivity
import cn.renlator.consultant.ui.activity.consult.ConsultHomeActivity
import cn.renlator.consultant.ui.activity.consult.chat.ConsultantTalkRoomActivity
import cn.renlator.sticker.RenlatorStickerPackagesConfigTask
import com.alibaba.fastjson.JSONObject
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.SpeechRecognizer
import com.ralrato.baselib.dialog.DebugEnvironmentDialog
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.iflytek.RenlatorSpeechRecognizer
import com.ralrato.iflytek.api.callback.IRecognizerCallback
import com.ralrato.visitor_login.ui.activity.PolicyAgreeActivity
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.push.RongPushClient
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage
import io.rong.sticker.businesslogic.StickerPackageDbTask
import io.rong.sticker.businesslogic.StickerPackageStorageTask
import io.rong.sticker.model.StickerPackageInfo
import io.rong.sticker.util.HttpUtil
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Push click, stickers, speech, intro and tip pages, policy guide, address switch. */
class AppServicesTest : AppTestBase() {

    /**
     * A getter, so every access reads RuntimeEnvironment's current application instead of keeping
     * one.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Connects to IM through the app's own PolicyAgreeImpl path and ignores every callback.
     * Callers check the outcome through RongIM state afterwards, once the 1000 ms run has let the
     * asynchronous connect finish.
     */
    private fun connectIm() {
        cn.renlator.consultant.utils.PolicyAgreeImpl.connectIM(object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {}
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {}
            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {}
        })
        session.run(1000)
    }

    /**
     * Imitates a tap on a group-conversation push notification. setPackage keeps the broadcast
     * inside the app so its receiver gets it, and the message travels under the "message" extra.
     */
    private fun pushClick(targetId: String) {
        val message = PushNotificationMessage().apply {
            this.targetId = targetId
            conversationType = RongPushClient.ConversationType.GROUP
        }
        app.sendBroadcast(Intent(PushMessageReceiver.ACTION_CLICKED).setPackage(app.packageName).putExtra("message", message))
        session.run(1000)
    }

    /**
     * Covers two branches of the same click. With an IM user, the click opens that group's talk
     * room. After an IM logout, the click has to log the app out and exit instead, so the test
     * expects an exception rather than a new activity.
     */
    @Test
    fun pushClickOpensConversationOrLogsOut() {
        session.logIn("13800000001")
        connectIm()
        assertFalse(RongIM.getInstance().currentUserId.isNullOrEmpty())
        pushClick("group-1")
        assertTrue(session.top is ConsultantTalkRoomActivity)
        assertEquals("group-1", session.top!!.intent.getStringExtra("targetId"))

        RongIMClient.getInstance().logout()
        try {
            pushClick("group-1")
            fail("a push click without an IM user logs out and restarts the app")
        } catch (e: RuntimeException) {
            // The exit can arrive wrapped, so the whole cause chain is walked until cause is null,
            // not only e itself.
            assertTrue(e.toString(), generateSequence<Throwable>(e) { it.cause }.any { it is ExitCalled })
            // The logout also emptied the cached login token.
            assertTrue(LoginInfoCache.getToken().isNullOrEmpty())
        }
    }

    /**
     * Adds a package that is not preloaded (isPreload 0), with one sticker, to the backend's list
     * before login. The configuration fetched on IM connect then includes it.
     */
    @Test
    fun stickerPackagesFromServerAreStored() {
        server.data().getJSONArray("emoticons").add(JSONObject().fluentPut("packageId", "pkg-9").fluentPut("name", "新年").fluentPut("isPreload", 0)
            .fluentPut("stickers", listOf(JSONObject().fluentPut("stickerId", "s-9").fluentPut("packageId", "pkg-9").fluentPut("digest", "福"))))
        session.logIn("13800000001")
        connectIm()
        // the IM connect fetched the configuration: preloaded package downloaded, the other listed
        assertTrue(StickerPackageStorageTask.getStickerPackagesConfig().contains("pkg-9"))
        // The seeded pkg-1 is downloaded at connect. The added pkg-9 is only recorded, with its
        // name and isDownload false, until its details are asked for.
        assertTrue(StickerPackageDbTask.getInstance().getStickerPackage("pkg-1").isDownload)
        assertEquals("新年", StickerPackageDbTask.getInstance().getStickerPackage("pkg-9").name)
        assertFalse(StickerPackageDbTask.getInstance().getStickerPackage("pkg-9").isDownload)

        // a package's stickers on demand; an unknown package shows the server's message
        var got: StickerPackageInfo? = null
        val task = RenlatorStickerPackagesConfigTask()
        // The callback fires asynchronously, so got is read only after the looper runs. Fetching
        // the details also marks pkg-9 downloaded and stores its one sticker.
        task.getStickersDetail("pkg-9", HttpUtil.Callback { got = it })
        session.run(1000)
        assertEquals("s-9", got!!.stickers[0].stickerId)
        assertTrue(StickerPackageDbTask.getInstance().getStickerPackage("pkg-9").isDownload)
        assertEquals(1, StickerPackageDbTask.getInstance().getStickers("pkg-9").size)
        got = null
        // An unknown package never calls back. The server's message naming the id appears as a
        // toast instead.
        task.getStickersDetail("pkg-x", HttpUtil.Callback { got = it })
        session.run(1000)
        assertNull(got)
        assertEquals("表情包不存在: pkg-x", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Writes a file that starts with the AMR header and registers it as one audio track, so the
     * recognizer's decoder has audio to stream. The test expects only errors and never a text
     * result.
     */
    @Test
    fun voiceFileRecognitionReportsNoService() {
        // the phone's media framework holds an AMR voice message with one audio track
        val file = File(app.cacheDir, "voice.amr").apply { writeBytes("#!AMR\n".toByteArray() + ByteArray(64)) }
        // createAudioFormat takes the mime type, a sample rate of 8000 Hz and 1 channel; the 64
        // bytes are the track's sample data.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.absolutePath), MediaFormat.createAudioFormat("audio/3gpp", 8000, 1), ByteArray(64))
        val errors = ArrayList<Pair<Int, String>>()
        var text: String? = null
        val recognizer = RenlatorSpeechRecognizer()
        recognizer.initSDK(app)
        recognizer.autoSpeechRecognizer(file.absolutePath, object : IRecognizerCallback {
            override fun onSuccess(result: String) { text = result }
            override fun onError(errorCode: Int, errorMsg: String) { errors.add(errorCode to errorMsg) }
        })
        // 1500 ms covers both errors. The list keeps them in the order they arrive, which is the
        // order asserted below.
        session.run(1500)
        assertNull(text)
        // the app turns the recognizer's failed start into its own error, then hands on the error
        // the recognizer reports once the decoded file is streamed to it
        assertEquals(listOf(-1 to "初始化失败", ErrorCode.ERROR_COMPONENT_NOT_INSTALLED to SpeechRecognizer.NO_SERVICE), errors)
    }

    /**
     * Opens three pages by route. The step intro with TYPE 1 starts on page index 1. The tip page
     * shows the given title extras and closes on OK. On the policy guide, the agreement dialog
     * must be accepted before the start button leads to login.
     */
    @Test
    fun introTipAndPolicyGuidePagesOpenAndPage() {
        session.open("/visitor/consultstepactivity", "TYPE" to 1)
        val step = session.top as ConsultStepActivity
        assertEquals(1, step.viewPager.currentItem)
        assertTrue(session.visibleText().containsAll(listOf("关于人乐特", "如何开始咨询")))
        // Running the looper after setting currentItem lets the pager settle on page 0 before its
        // text is counted.
        step.viewPager.currentItem = 0
        session.run(300)
        assertEquals(0, step.viewPager.currentItem)
        // only the "about" page has the buy bar
        assertEquals(1, session.visibleText().count { it == "立即购买" })
        step.finish()
        session.run(300)

        session.open("/visitor/tipactivity", "title" to "提交成功", "second_title" to "我们会尽快处理")
        val tip = session.top as TipActivity
        assertTrue(session.visibleText().containsAll(listOf("提交成功", "我们会尽快处理")))
        session.click(R.id.tv_ok)
        assertTrue(tip.isFinishing)

        session.open("/vlm/POLICYAGREEACTIVITY")
        val guide = session.top as PolicyAgreeActivity
        val dots = guide.dotsView
        assertEquals(2, dots.size)
        guide.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_guide).currentItem = 1
        session.run(300)
        // After paging to index 1, dot 1 holds the yellow drawable and dot 0 the gray one.
        // createdFromResId tells which resource each background was built from.
        assertEquals(com.ralrato.base.style.R.drawable.shape_dot_yellow_back, shadowOf(dots[1].background).createdFromResId)
        assertEquals(com.ralrato.base.style.R.drawable.shape_dot_gray_back, shadowOf(dots[0].background).createdFromResId)
        // The agreement dialog lives in its own window, the last one opened, so its button is
        // looked up there. Afterwards the button is gone from every window.
        session.windows().last().findViewById<View>(R.id.tv_positive).performClick()
        session.run(300)
        assertNull(session.find<View>(R.id.tv_positive))
        session.click(R.id.tv_start_use)
        assertTrue(session.top is LoginActivity)
    }

    /**
     * The dialog starts with the current address. It refuses the release address and stays open. A
     * valid address switches CurrentApiAddress, so the next captcha request reaches only the
     * second server, and switching back sends requests to the first server again.
     */
    @Test
    fun debugSwitchSendsRequestsToTheNewAddress() {
        session.launch()
        session.run(1500)
        // Started on port 0 and addressed afterwards by the port it reports.
        val other = BackendServer.start(0)
        try {
            val dialog = DebugEnvironmentDialog(session.top!!)
            dialog.show()
            session.run(200)
            assertEquals("http://127.0.0.1:${server.port}", dialog.etInput.text.toString())
            // the release address is refused: nothing changes, the dialog stays
            dialog.etInput.text = "https://api.sample.example"
            dialog.tvDeter.performClick()
            assertTrue(dialog.isShowing)
            assertEquals("http://127.0.0.1:${server.port}", CurrentApiAddress.instance.apiAddress)

            dialog.etInput.text = "http://127.0.0.1:${other.port}"
            dialog.tvDeter.performClick()
            session.run(200)
            assertFalse(dialog.isShowing)
            assertEquals("环境已切换", ShadowToast.getTextOfLatestToast())
            // smsCodeFor is checked on both servers, so the test shows which one got the captcha
            // request and that the other did not.
            runBlocking { ConsultantHttpRequest.sendCaptcha("13800000001", "8613800000001", mapOf("nvcVal" to "nvc-token")) }
            assertNotNull(other.smsCodeFor("13800000001"))
            assertNull(server.smsCodeFor("13800000001"))

            // and back: requests return to the first address
            dialog.show()
            session.run(200)
            dialog.etInput.text = "http://127.0.0.1:${server.port}"
            dialog.tvDeter.performClick()
            runBlocking { ConsultantHttpRequest.sendCaptcha("13800000002", "8613800000002", mapOf("nvcVal" to "nvc-token")) }
            assertNotNull(server.smsCodeFor("13800000002"))
            assertNull(other.smsCodeFor("13800000002"))
        } finally {
            // CurrentApiAddress.instance is one shared instance. The finally block therefore
            // restores the first address and stops the second server even when an assertion fails.
            CurrentApiAddress.instance.setApiAddress("http://127.0.0.1:${server.port}")
            other.stop()
        }
    }
}
