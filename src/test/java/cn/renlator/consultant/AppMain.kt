package cn.renlator.consultant

import cn.renlator.consultant.testing.AppTestBase
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.annotation.Config
import kotlin.system.exitProcess

/**
 * The README's start: Robolectric plays the phone. With -Dapp.phone a seeded user's login is
 * cached first, as after an earlier session. Opens the launcher activity, follows the app
 * for -Dapp.seconds, and every few seconds prints the visible text and writes
 * target/app-run/screen.png.
 */
object AppMain {
    @JvmStatic
    fun main(args: Array<String>) {
        // Running AppRun through JUnit applies its @Config qualifiers, as in the tests.
        val result = JUnitCore.runClasses(AppRun::class.java)
        result.failures.forEach { println(it.trace) }
        // A failed run exits with 1, so a calling script can detect it.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** A common phone's screen, as the tests use, so the home's tabs fit as they do on a phone. */
@Config(qualifiers = "w411dp-h891dp")
class AppRun : AppTestBase() {
    @Test
    fun run() {
        val seconds = System.getProperty("app.seconds", "20").toLong()
        println("[app] backend stand-in on 127.0.0.1:${server.port}")
        // If app.phone is unset or empty, login is skipped and the app starts logged out.
        System.getProperty("app.phone").orEmpty().ifEmpty { null }?.let { session.logIn(it) }
        session.launch()
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            session.run(3000)
            println("[app] ${session.top?.javaClass?.simpleName}: " + session.visibleText().joinToString(" | "))
            // The screenshot is overwritten on every pass, so the file holds the last screen.
            session.screenshot(File("target/app-run/screen.png"))
        }
        println("[app] screenshot: target/app-run/screen.png")
    }
}
