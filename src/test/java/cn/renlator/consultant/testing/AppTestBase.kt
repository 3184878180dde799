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
        // Every test gets a fresh backend on the same port: the app keeps its API client, built
        // for one address, for the life of the JVM as it would for the life of the process.
        server = BackendServer.start(port)
        port = server.port
        // Each test is a fresh install; the app's in-memory caches outlive a test in this JVM.
        CacheUtil.get().clear()
        session = AppSession(server)
    }

    companion object {
        private var port = 0
    }

    @After
    fun stopServer() {
        NoExit.armed = false
        server.stop()
    }
}
