package cn.renlator.consultant.testing

import backend.BackendServer
import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.consultant.utils.MemoryCacheUtil
import com.ralrato.baselib.utils.CacheUtil
import io.rong.imlib.RongIMClient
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
        // Armed before any of the app runs, so an exit during start-up throws instead of ending
        // the JVM.
        NoExit.install()
        // Every test gets a fresh backend on a new port, so requests still running from an earlier
        // test cannot reach it; the app is pointed at it by its own address switch.
        server = BackendServer.start(0)
        // Each test is a fresh install; the app's in-memory caches outlive a test in this JVM.
        CacheUtil.get().clear()
        MemoryCacheUtil.get().markConversationList.clear()
        // The login model and the IM user are held in memory by the app's singletons too.
        LoginInfoCache.clearCache()
        RongIMClient.getInstance().logout()
        // Made after the caches are cleared, so the start-up in its init sees none of the last
        // test's data.
        session = AppSession(server)
    }


    @After
    fun stopServer() {
        // The app ends with the test, so no screen of it runs on into the next one; the IM
        // stand-in keeps its conversations in this JVM, a fresh install has none.
        session.close()
        RongIMClient.getInstance().conversationList.forEach { RongIMClient.getInstance().removeConversation(it.conversationType, it.targetId) }
        // The manager stays installed; disarming it lets the runner's own exit at the end pass.
        NoExit.armed = false
        server.stop()
    }
}
