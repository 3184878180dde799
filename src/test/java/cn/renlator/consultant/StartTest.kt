/*
 * Checks the first start of the app without a login: the splash leads to the login screen, where
 * the privacy dialog with its decline and confirm buttons is shown on top. Declining ends the app
 * with status 1; a second launch and accepting sets up the IM extension config.
 */
package cn.renlator.consultant

import cn.renlator.consultant.im.RenlatorExtensionConfig
import cn.renlator.consultant.testing.AppTestBase
import cn.renlator.consultant.testing.ExitCalled
import cn.renlator.consultant.ui.activity.LoginActivity
import io.rong.imkit.conversation.extension.RongExtensionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The process starts, the splash sends a user without a token to login, the privacy dialog asks first. */
class StartTest : AppTestBase() {

    @Test
    fun startOpensLoginWithPrivacyDialog() {
        session.launch()
        session.run(1500)
        assertTrue(session.top is LoginActivity)
        assertTrue(session.visibleText().containsAll(listOf("不同意", "确定")))
    }

    @Test
    fun decliningPrivacyEndsAppAcceptingSetsUpIm() {
        session.launch()
        session.run(1500)
        try {
            // The dialog is the last, topmost window. Ending the app is caught as ExitCalled,
            // which carries the exit status.
            session.windows().last().findViewById<android.view.View>(R.id.tv_negitive).performClick()
            fail("declining should end the app")
        } catch (e: ExitCalled) {
            assertEquals(1, e.status)
        }

        // Nothing was accepted before the exit, so the second launch shows the privacy dialog
        // again.
        session.launch()
        session.run(1500)
        session.windows().last().findViewById<android.view.View>(R.id.tv_positive).performClick()
        assertTrue(RongExtensionManager.getInstance().extensionConfig is RenlatorExtensionConfig)
    }
}
