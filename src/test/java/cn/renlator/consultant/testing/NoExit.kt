package cn.renlator.consultant.testing

import java.security.Permission

/**
 * A phone ends only the app's process; here the app shares the JVM with the tests, so
 * System.exit is turned into an exception that records the exit.
 */
class ExitCalled(val status: Int) : SecurityException("System.exit($status)")

object NoExit : SecurityManager() {
    /** Set while a test runs the app; the test runner's own exit at the end passes. */
    var armed = false

    override fun checkExit(status: Int) {
        if (armed) throw ExitCalled(status)
    }

    /**
     * Everything but exit is allowed; the inherited check would refuse most actions once a manager
     * is installed.
     */
    override fun checkPermission(perm: Permission) {}

    @Suppress("DEPRECATION")
    fun install() {
        // Installed once per JVM; later tests only re-arm it.
        if (System.getSecurityManager() !== this) System.setSecurityManager(this)
        armed = true
    }
}
