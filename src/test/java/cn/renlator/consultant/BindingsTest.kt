/*
 * Finds every generated view-binding class in the app's and its libraries' databinding packages
 * and calls each one's static inflate(LayoutInflater) inside a themed Robolectric activity. The
 * root cause of each failure is collected, so a single assertion reports every broken binding at
 * once.
 */
package cn.renlator.consultant

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import cn.renlator.consultant.testing.AppTestBase
import cn.renlator.consultant.testing.ShadowClassUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** Every view binding inflates its layout and finds each bound view at its id and type. */
class BindingsTest : AppTestBase() {

    private val packages = listOf(
        "cn.renlator.consultant.databinding", "com.ralrato.baselib.databinding",
        "com.ralrato.common.webview.databinding", "com.ralrato.rtc.trtc_manager.databinding",
        "com.ralrato.visitor_login.databinding"
    )

    @Test
    fun everyBindingInflates() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        // The theme is set before the inflater is taken, so layouts that use theme attributes
        // resolve them against the app theme.
        activity.setTheme(R.style.Theme_Cygnus_app)
        val inflater = LayoutInflater.from(activity)
        val failures = ArrayList<String>()
        // Keeping names that end in Binding and contain no '$' keeps only top-level binding
        // classes and drops nested or anonymous ones.
        val names = packages.flatMap { ShadowClassUtils.getFileNameByPackageName(activity, it) }.filter { it.endsWith("Binding") && !it.contains('$') }
        for (name in names) {
            try {
                Class.forName(name).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            } catch (e: Throwable) {
                var cause: Throwable = e
                // Reflection wraps the layout's error in an InvocationTargetException, and
                // inflation errors can nest further; walking to the innermost cause records the
                // real error.
                while (cause.cause != null) cause = cause.cause!!
                failures.add("$name: $cause")
            }
        }
        // Comparing against an empty list puts every failing binding into the assertion message.
        assertEquals(emptyList<String>(), failures)
    }
}
