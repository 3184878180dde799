package cn.renlator.consultant

import android.Manifest
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import cn.renlator.consultant.testing.AppTestBase
import cn.renlator.consultant.ui.activity.consult.ConsultantVideoChatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.rtc.trtc_manager.view.RenlatorNetworkSpeedTestActivity
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** Video call, network speed test. */
class VideoCallTest : AppTestBase() {

    /**
     * A getter, so every use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * single(): exactly one server event must carry the id.
     */
    private fun event(id: String) = server.data().getJSONArray("events").map { it as com.alibaba.fastjson.JSONObject }.single { it.getString("id") == id }

    /** The server's video card (btnType 29) arrives in visitor-1's chat and is tapped: the fork's joinVideoRoom opens the call route with the event id. */
    private fun openCall(): ConsultantVideoChatActivity {
        session.logIn("13800000001")
        // Camera and microphone are granted before launch so the call screen opens without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        session.launch()
        session.run(2500)
        RouteUtils.routeToConversationActivity(app, Conversation.ConversationType.GROUP, "group-1")
        session.run(2000)
        // The card travels as TextMessage content. btnType 29 marks the video card, and data is a
        // JSON string with eventId and callId.
        val card = JSONObject().put("type", 1).put("btnType", 29).put("title", "视频通话").put("btnText", "加入通话")
            .put("data", JSONObject().put("eventId", "10001").put("callId", "call-10001").toString())
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.GROUP, "group-1", "visitor-1", TextMessage.obtain(card.toString()))
        session.run(500)
        session.clickText("加入通话")
        session.run(2000)
        return session.top as ConsultantVideoChatActivity
    }

    @Test
    fun callEntersRoomButtonsChangeStateEndReachesServer() {
        val call = openCall()
        val cloud = TRTCCloud.sharedInstance(app)
        assertTrue(cloud.isInRoom)
        // The room id is the event id "10001" as a number.
        assertEquals(10001, cloud.roomParams.roomId)

        val quiet = session.find<TextView>(R.id.tv_quiet)!!
        val before = quiet.text.toString()
        session.click(R.id.tv_quiet)
        // Each toggle changes its button's label.
        assertNotEquals(before, quiet.text.toString())
        val camera = session.find<TextView>(R.id.tv_close_camera)!!
        val camBefore = camera.text.toString()
        session.click(R.id.tv_close_camera)
        assertNotEquals(camBefore, camera.text.toString())
        session.click(R.id.tv_switch_camera)
        session.click(R.id.tv_switch_beauty)
        session.click(R.id.tv_switch_speaker)
        // One of these taps leaves a second window open; back closes it.
        assertTrue(session.windows().size > 1)
        session.top!!.onBackPressed().also { session.run(300) }

        // the visitor joins: the app reports use and shows the elapsed time from useInfo
        cloud.listener.onRemoteUserEnterRoom("visitor-1")
        session.run(2500)
        // The server's status is 1 once the visitor is in, and 2 after the call ends.
        assertEquals(1, event("10001").getIntValue("status"))

        // minimised (overlay permission given): the screen closes, the call goes on in the floating
        // window, and a tap on the window brings the call back
        ShadowSettings.setCanDrawOverlays(true)
        session.click(R.id.tv_exit)
        assertTrue(call.isFinishing)
        session.find<View>(R.id.framelayout)!!.performClick()
        session.run(2000)
        val back = session.top as ConsultantVideoChatActivity
        // A new screen instance comes back, and the room was never left.
        assertTrue(back !== call && cloud.isInRoom)

        // end call → confirm → the server finishes the session and the screen closes
        session.click(R.id.tv_close_stream)
        session.click(R.id.tv_positive)
        session.run(1500)
        assertEquals(2, event("10001").getIntValue("status"))
        assertTrue(back.isFinishing)
    }

    @Test
    fun speedTestShowsFailureThenTheResultOfARetry() {
        session.logIn("13800000001")
        session.start(Intent(app, RenlatorNetworkSpeedTestActivity::class.java))
        session.run(1500)
        // no speed-test server here: the failure with its retry link, no summary
        val failure = session.find<TextView>(R.id.tv_test_failure)!!
        assertTrue(failure.isShown && failure.text.startsWith("网络测速失败"))
        assertFalse(session.find<View>(R.id.con_network_summary)!!.isShown)
        // The retry link is the single ClickableSpan in the failure text; its onClick is called
        // directly.
        val tapRetry = { (failure.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(failure) } }

        // the screen is left while it measures, as when another app comes up; back on it, it measures anew
        val screen = session.top!!
        val phone = InstrumentationRegistry.getInstrumentation()
        tapRetry()
        // Stop, restart and start through instrumentation, as when the screen is left
        // mid-measurement.
        phone.callActivityOnStop(screen)
        session.run(500)
        phone.callActivityOnRestart(screen)
        phone.callActivityOnStart(screen)
        session.run(1000)
        // Back on the screen the failure shows again and the checking view is hidden, since no
        // result is set yet.
        assertTrue(failure.isShown && !session.find<View>(R.id.con_checking)!!.isShown)

        // the retry link measures again: a poor network shows "一般" and the measured rtt
        TRTCCloud.setSpeedTestResult(TRTCCloudDef.TRTCSpeedTestResult().apply { success = true; quality = TRTCCloudDef.TRTC_QUALITY_Poor; rtt = 180 })
        val retry = {
            tapRetry()
            session.run(1000)
        }
        try {
            retry()
            val text = session.visibleText()
            assertFalse(failure.isShown)
            // The rtt figure is the visible text right after the "rtt" label.
            assertTrue(text.toString(), "一般" in text && text[text.indexOf("rtt") + 1] == "180")
            // a failed retry hides the last figures with the summary
            TRTCCloud.setSpeedTestResult(null)
            retry()
            assertTrue(failure.isShown && !session.find<View>(R.id.linear_network_parameters)!!.isShown)
            // a successful retry shows only its own three rows
            TRTCCloud.setSpeedTestResult(TRTCCloudDef.TRTCSpeedTestResult().apply { success = true; quality = TRTCCloudDef.TRTC_QUALITY_Poor; rtt = 90 })
            retry()
            // Exactly three rows: none are left over from the earlier result.
            assertEquals(3, session.find<ViewGroup>(R.id.linear_network_parameters)!!.childCount)
            assertEquals("90", session.visibleText().let { it[it.indexOf("rtt") + 1] })
        } finally {
            // The result is static, so it is reset to keep it from carrying into other tests.
            TRTCCloud.setSpeedTestResult(null)
        }
    }
}
