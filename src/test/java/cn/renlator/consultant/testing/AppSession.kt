package cn.renlator.consultant.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import backend.BackendServer
import cn.renlator.base.network.CurrentApiAddress
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.util.TypeUtils
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import phone.DeviceCalendarProvider

/**
 * Plays the phone for one app session under Robolectric: points the app at the backend stand-in
 * as the debug-environment switch would, creates the manifest's providers and the phone's calendar
 * provider, binds the app's own services with their binders, starts the launcher activity and every
 * activity the app starts after it, and keeps the main looper in step with wall time.
 */
class AppSession(private val server: BackendServer) {
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private val stopped = HashSet<ActivityController<out Activity>>()

    init {
        // Each test's server has its own port, so the address is set per session, before the
        // start-up initializers below run.
        CurrentApiAddress.instance.setApiAddress("http://127.0.0.1:${server.port}")
        // androidx.startup keeps the first session's initializer in this JVM; a fresh process runs them again.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Creating this provider runs the manifest's androidx.startup initializers. Its authority
        // is the application id followed by .androidx-startup, as the manifest declares it. It has
        // to come after the reset above.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "cn.renlator.consultant.androidx-startup")
        // A phone runs each session in a fresh process; in this JVM ARouter, set up once, keeps the
        // first session's application and would start activities from it.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // The phone's calendar (com.android.calendar), which Robolectric lacks.
        Robolectric.setupContentProvider(DeviceCalendarProvider::class.java, "com.android.calendar")
        // The phone creates a bound service of the app and hands its onBind binder to the caller
        // (Robolectric hands a null binder unless told to bind the real service).
        System.setProperty("robolectric.bindRealServices", "true")
        // The phone's fastjson is its Android build, which reads Kotlin classes as beans: fastjson
        // 1.2.x here builds them through a parameterised constructor whose names it can't read
        // (ReviewExamJson, the web bridge's models), so its Kotlin detection is off.
        for ((name, value) in listOf("kotlin_metadata" to null, "kotlin_metadata_error" to true)) {
            TypeUtils::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
    }

    /**
     * A login cached from an earlier session: the SMS code and token requests the login screens
     * make (with the value the captcha page hands on), stored as they store them. The next launch
     * goes straight to the role's home.
     */
    fun logIn(phone: String) = runBlocking {
        // The account goes with the 86 country code in front and the bare number alongside, as the
        // screens send them. The code request comes first so the server has a code for this phone.
        ConsultantHttpRequest.sendCaptcha(phone, "86$phone", mapOf("nvcVal" to "nvc-token"))
        val reply = ConsultantHttpRequest.authCodeLogin("86$phone", phone, server.smsCodeFor(phone))
        // data!! fails the test when the login is refused, instead of caching nothing.
        CacheUtil.get().writeSmsLogin(reply.data!!)
    }

    /** Starts the launcher activity, as the phone's home screen does. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage gives null when no launcher activity is declared; the !! then
        // fails here.
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /**
     * Creates, starts and resumes the activity named by an explicit intent, and adds it last in
     * the list, which makes it top. An intent with no component fails at the !!.
     */
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    /** The activity on top: the last one started that has not finished. */
    val top: Activity? get() = controllers.lastOrNull { !it.get().isFinishing }?.get()

    /** Runs the main looper for about [millis] of wall time, starting the activities the app starts. */
    fun run(millis: Long) {
        val end = System.currentTimeMillis() + millis
        // The do-while runs at least one step, even for millis of 0 or less.
        do {
            // Looper time moves 20 ms per step and the thread then sleeps 20 ms, so posted delays
            // and the backend's replies keep pace. At 20 ms of sleep per step, run(500) is at most
            // about 25 steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // nextStartedActivity takes one intent off the queue; when the app starts several at
            // once, they are started one per step.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // a finished screen that is already hidden is gone before the next one opens, as on the phone
            controllers.filter { it in stopped && it.get().isFinishing && !it.get().isDestroyed }.forEach { stopped.remove(it); it.destroy() }
            // An intent for another app (an installer, a dialler) has no activity here to start.
            if (next?.component != null) {
                // the screen shown so far goes to the back (finished screens stay in the list)
                controllers.lastOrNull { !it.get().isFinishing }?.takeIf { it !in stopped }?.let { it.pause().stop(); stopped.add(it) }
                start(next)
            }
            // A finished screen that was still shown has not been paused or stopped yet, so it
            // goes through both before destroy.
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
            // back to the activity below, as the phone does when the top one finishes
            controllers.lastOrNull { !it.get().isFinishing }?.takeIf { stopped.remove(it) }?.restart()?.resume()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Ends every screen still open, as ending the app's process does. */
    fun close() {
        controllers.reversed().filter { !it.get().isDestroyed }.forEach { c ->
            runCatching { if (c in stopped) c.destroy() else c.pause().stop().destroy() }
        }
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * The windows shown, as on a phone: the top activity's, the dialogs and popups that belong to it
     * (by window token, also over one another) and the app's windows that belong to no screen.
     */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // mViews and mParams are parallel lists: entry i of one belongs to entry i of the other.
        // Both are copied, so windows added or removed meanwhile do not shift the indices.
        @Suppress("UNCHECKED_CAST") fun <T> list(name: String) = ArrayList(global.getDeclaredField(name).apply { isAccessible = true }.get(instance) as List<T>)
        val views = list<View>("mViews")
        val params = list<android.view.WindowManager.LayoutParams>("mParams")
        val topDecor = top?.window?.decorView
        // Starts with the top screen's tokens. Each window taken adds its own, so a popup shown
        // over a dialog is taken as well.
        val tokens = hashSetOf(top?.window?.attributes?.token, topDecor?.windowToken)
        val windowsOfScreens = controllers.map { it.get().window.decorView }
        // a dialog or popup is added after the window it belongs to, so one pass in order finds them all
        val shown = ArrayList<View>()
        for (i in views.indices) {
            val token = params[i].token
            // Another screen's window is never taken, even without a token. A window with no token
            // that belongs to no screen is taken.
            if (views[i].isShown && (views[i] === topDecor || (views[i] !in windowsOfScreens && (token == null || token in tokens)))) {
                shown.add(views[i]); tokens.add(views[i].windowToken)
            }
        }
        // sortedBy is stable: the top screen comes first, then the others in the order they were
        // added, so later windows lie over earlier ones. find, clickText and screenshot rely on
        // this order.
        return shown.sortedBy { if (it === topDecor) 0 else 1 }
    }

    /** Opens the screen behind an ARouter [path] with its extras, as the app's own jumps do. */
    fun open(path: String, vararg extras: Pair<String, Any>) {
        val card = ARouter.getInstance().build(path)
        // Int and Boolean keep their type; any other value arrives as its string, so 5L is read as
        // "5".
        extras.forEach { (k, v) -> if (v is Int) card.withInt(k, v) else if (v is Boolean) card.withBoolean(k, v) else card.withString(k, v.toString()) }
        // With no context, navigation starts from the context ARouter holds, the application set
        // in init.
        card.navigation()
        run(800)
    }

    /** The view with [id] in the shown windows, the top-most window first. */
    fun <T : View> find(id: Int): T? = windows().reversed().firstNotNullOfOrNull { it.findViewById<T>(id) }

    /** Taps the view with [id] as a user would, then lets the app answer. */
    fun click(id: Int) {
        // !! fails the test when no shown window has the id.
        find<View>(id)!!.performClick()
        run(500)
    }

    /** Taps the shown text [text] (or the clickable view around it), then lets the app answer. */
    fun clickText(text: String) {
        var v: View? = null
        fun walk(view: View) {
            // v != null stops the walk at the first match. Windows go top-most first, so a
            // dialog's text is taken before the same text on the screen below.
            if (v != null || !view.isShown) return
            if (view is TextView && view.text?.toString() == text) v = view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        windows().reversed().forEach { walk(it) }
        var target = v ?: throw AssertionError("no \"$text\" on screen: ${visibleText()}")
        // Climbs to the nearest clickable parent, since a row often takes the tap on a view around
        // its text. It stops at the window's root if none is clickable.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        run(500)
    }

    /** The text a user sees, window by window. */
    fun visibleText(): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) {
                // An empty field shows its hint, so the hint counts as seen text.
                val t = v.text?.toString()?.trim().orEmpty().ifEmpty { v.hint?.toString()?.trim().orEmpty() }
                if (t.isNotEmpty()) out.add(t)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().forEach { walk(it) }
        return out
    }

    /** Draws the shown windows into one picture, dialogs centred over the activity. */
    fun screenshot(file: File) {
        val roots = windows()
        // With no window shown, no file is written.
        val base = roots.firstOrNull() ?: return
        // Bitmap.createBitmap refuses a width or height of 0, so a window not yet laid out still
        // gives a 1×1 picture.
        val w = maxOf(base.width, 1)
        val h = maxOf(base.height, 1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (v in roots) {
            canvas.save()
            if (v !== base) {
                // Black at alpha 0x66 dims what lies below by about 40%. An 800-wide dialog on a
                // 1080-wide screen is then moved right by 140.
                canvas.drawColor(0x66000000)
                canvas.translate((w - v.width) / 2f, (h - v.height) / 2f)
            }
            v.draw(canvas)
            canvas.restore()
        }
        // parentFile is null for a bare file name, so the path must include a directory.
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Runs the looper until [cond] holds, for at most [millis]; fails showing the screen's text if it never does. */
    fun waitFor(millis: Long = 5000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        // Each round runs at least 100 ms (run's do-while), and cond is checked between rounds.
        while (!cond() && System.currentTimeMillis() < end) run(100)
        // Checked once more, so a condition met during the last round still passes.
        if (!cond()) throw AssertionError("condition not met; on screen: ${visibleText()}")
    }

    /** True when some shown text contains [text]. */
    fun seen(text: String) = visibleText().any { it.contains(text) }

    /** Closes the top screen, as the back key would, and returns to the one below. */
    fun finishTop() {
        // top!! fails when no screen is open. The run lets the finished screen be destroyed and
        // the one below restarted.
        top!!.finish()
        run(600)
    }

    /** Hands the result the finished screen [done] set to the screen that started it for a result, as the phone does. */
    fun returnResult(done: Activity) {
        // top must be the screen that started done: receiveResult finds the request code by the
        // intent top started, here done's own intent.
        shadowOf(top!!).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        run(500)
    }

    /** Opens the chat with a visitor's [group], as a tap on it in the chat list does, and waits for it. */
    fun openChat(group: String): Activity {
        // The chat screen is started from the application like any other start the app makes, and
        // run picks it up. top!! fails if it did not open within the 2500 ms.
        io.rong.imkit.utils.RouteUtils.routeToConversationActivity(RuntimeEnvironment.getApplication(), io.rong.imlib.model.Conversation.ConversationType.GROUP, group)
        run(2500)
        return top!!
    }
}
