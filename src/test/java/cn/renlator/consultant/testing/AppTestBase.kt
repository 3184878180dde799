package cn.renlator.consultant.testing

import backend.BackendServer
import com.ralrato.baselib.utils.CacheUtil
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Each test runs one app session against its own backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTestBase {
    lateinit var server: BackendServer
    lateinit var session: AppSession

    @Before
    fun startApp() {
        NoExit.install()
        // Every test gets a fresh backend on a new port, so requests still running from an earlier
        // test cannot reach it; the app is pointed at it by its own address switch.
        server = BackendServer.start(0)
        // Each test is a fresh install; the app's in-memory caches outlive a test in this JVM.
        CacheUtil.get().clear()
        session = AppSession(server)
    }


    @After
    fun stopServer() {
        NoExit.armed = false
        server.stop()
    }
}
