/*
 * AppUtil keeps one Context, set by init, and uses it to read this app's package data: version
 * name, version code and the "channel" meta-data value. It also builds intents for the market,
 * notification settings, the APK installer and an app restart. Members that read the stored
 * Context use safe calls, so before init most of them return empty or null results or do nothing,
 * while checkNotificationPermission and restartApp force it non-null and throw. Signature helpers
 * hash certificates with SHA1 and turn the bytes into hex. updateAppVersion compares versions by
 * turning each name into a zero-padded digit string through getVersionSum. The rest are stateless
 * wrappers around keyboard, clipboard, window, service and network system services.
 */
package cn.renlator.base.tools.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider

import cn.renlator.base.tools.Logger

import java.io.File
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
＊ application 工具类集合
 */

@SuppressLint("StaticFieldLeak")
object AppUtil {
    /**
     * The object holds this Context for the whole life of the process, which is why
     * StaticFieldLeak is suppressed above; it stays null until init runs.
     */
    private var application: Context? = null

    /**
     * Call this before any member that reads the stored Context; a later call replaces the stored
     * value.
     */
    fun init(application: Context) {
        this.application = application
    }


    /**
     * 通过WebSettings获取应用缺省的WebUAStrin
     *
     * @return userAgent
     */
    fun getWebViewUserAgent(): String {
        // Any exception from the platform call is logged, and the method returns an empty string
        // instead of throwing.
        return try {
            WebSettings.getDefaultUserAgent(application)
        } catch (e: Exception) {
            Logger.e("AppUtil", "getWebViewUserAgent failure\t" + e.message)
            ""
        }
    }


    @JvmStatic
    fun goMarketByPackage(packageName: String) {
        // The market scheme leaves the choice of store to the system; an ActivityNotFoundException
        // from startActivity is not caught here.
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK is required because the activity is started from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application?.startActivity(intent)
    }

    /**
     * 获取本应用的包名
     */
    val packageName: String?
        get() = application?.packageName


    @JvmStatic
    fun getAppVersionName(): String {
        // The method returns "" before init, when the package is not found, or when versionName is
        // null.
        var versionName = ""
        try {
            val packageInfo = application?.packageManager?.getPackageInfo(application?.packageName ?: "", 0)
            application?.applicationInfo
            if (packageInfo != null) {
                versionName = packageInfo.versionName ?: ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return versionName
    }

    @JvmStatic
    fun getAppChannel(): String {
        var channel = ""
        try {
            val packageInfo = application?.packageManager?.getApplicationInfo(application?.packageName ?: "", PackageManager.GET_META_DATA)
            if (packageInfo != null) {
                // The "default" fallback applies only when the meta-data bundle lacks the key;
                // with no meta-data bundle at all, the result is "".
                channel = packageInfo.metaData?.getString("channel", "default") ?: ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return channel
    }

    @JvmStatic
    fun getAppVersionCode(): String {
        var versionCode = ""
        try {
            val packageInfo = application?.packageManager?.getPackageInfo(application?.packageName ?: "", 0)
            // From API 28 the long version code is used, and earlier the int field is read; before
            // init, packageInfo is null and toString gives the text "null".
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo?.longVersionCode.toString()
            } else {
                packageInfo?.versionCode.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return versionCode
    }

    @JvmStatic
    fun jumpNotificationPermission() {
        try {
            val intent = Intent()

            // On API 26 and higher, the package goes in the Settings extras, and below that in the
            // "app_package" and "app_uid" extras.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            if (Build.VERSION.SDK_INT >= 26) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, application?.packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, application?.applicationInfo?.uid as Serializable?)
            } else {
                intent.putExtra("app_package", application?.packageName)
                intent.putExtra("app_uid", application?.applicationInfo?.uid as Serializable?)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure in the block above opens this app's details page instead; exceptions
            // thrown by this fallback are not caught.
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", application?.packageName, null)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application?.startActivity(intent)
        }
    }

    /**
     * 检查权限
     */
    fun checkNotificationPermission(): Boolean {
        // The !! throws a NullPointerException if init has not been called.
        val manager = NotificationManagerCompat.from(application?.applicationContext!!)
        return manager.areNotificationsEnabled()
    }


    fun updateAppVersion(newVersion: String): Boolean {
        // Both names go through getVersionSum, so "1.2.3" becomes 1002003000 and "1.10" becomes
        // 1010000000; here 1002003000 < 1010000000, so the result is true.
        val appVersion: Long = getVersionSum(AppUtil.getAppVersionName()).toLong()
        val newVersionSum: Long = getVersionSum(newVersion).toLong()

        return appVersion < newVersionSum
    }

    /**
     * 检测 app  版本号
     * @param packageName 版本号
     */
    fun getVersionSum(packageName: String): String {
        // An empty name gives "0", so any non-empty newer version compares as greater.
        if (TextUtils.isEmpty(packageName)) {
            return "0"
        }

        val sb = StringBuilder()
        var versionNameReal = packageName
        // A name with fewer than four parts gets ".0" appended until it has four, so "1.2" becomes
        // "1.2.0.0" and yields twelve digits like any four-part name.
        while (versionNameReal.split(".").size < 4) {
            versionNameReal += ".0"
        }
        val vers = versionNameReal.split(".")
        for (s in vers) {
            // Only the leading digits of each part count, and the number is zero-padded to at
            // least three characters: "3-beta" gives "003", and an empty or non-numeric part gives
            // "000".
            val sum = String.format("%03d", s.takeWhile { it.isDigit() }.toIntOrNull() ?: 0)
            sb.append(sum)
        }

        return sb.toString()
    }


    @JvmStatic
    fun showKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        // 隐藏输入法
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden using the window token of the given view, so the view must be
        // attached to a window.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 获取指定包的签名字符串
     */
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatureOfPackage(context: Context, packageName: String): String? {
        // An empty package name returns null; an unknown package throws NameNotFoundException to
        // the caller.
        if (TextUtils.isEmpty(packageName)) {
            return null
        }
        val packageManager = context.packageManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val pi = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            if (pi != null) {
                // With several signers, the current APK signers are used; otherwise the
                // certificate history is used. Either way, only the first entry is hashed.
                if (pi.signingInfo.hasMultipleSigners()) {
                    val sigList = pi.signingInfo.apkContentsSigners
                    return signatureDigest(sigList.toList())
                } else {
                    val sigList = pi.signingInfo.signingCertificateHistory
                    return signatureDigest(sigList.toList())
                }
            }
        } else {
            val pi = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            if (pi != null) {
                val sigs = pi.signatures
                if (sigs != null && sigs.isNotEmpty()) {
                    // Below API 28 the method returns the hex text of the raw certificate, not a
                    // SHA1 digest, so results differ in form across API levels.
                    return sigs[0].toCharsString()
                }
            }
        }
        return null
    }

    /**
     * 安装APK
     * 7.0  nougat 及以上需要 FileProvider
     */
    @JvmStatic
    fun installAPK(context: Context, path: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val file = File(path)
            // From API 24 a file URI cannot be passed to another app, so a content URI is built
            // with the authority "<packageName>.fileProvider", which must match a provider in the
            // manifest.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val uri = FileProvider.getUriForFile(
                        context, "${application?.packageName}" + ".fileProvider", file)
                // This grants the installer read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            // Failures are logged and swallowed, so callers get no signal that the install did not
            // start.
            Logger.e("AppUtil", "installAPK failure " + e.message)
        }
    }

    /**
     * The caller supplies a ready URI; no read permission is granted here, and exceptions from
     * startActivity propagate.
     */
    fun installApk(context: Context, apkPath: Uri?) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setDataAndType(apkPath, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }

    /**
     * 获取指定包的签名字符串
     */
    @JvmStatic
    fun getSignatureOfApk(context: Context, apkFilePath: String): String? {
        // This works like getSignatureOfPackage but parses an APK file on disk; null is returned
        // when the path is empty or the archive cannot be parsed.
        if (TextUtils.isEmpty(apkFilePath)) {
            return null
        }
        val packageManager = context.packageManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val pi = packageManager.getPackageArchiveInfo(apkFilePath, PackageManager.GET_SIGNING_CERTIFICATES)
            if (pi != null) {
                if (pi.signingInfo.hasMultipleSigners()) {
                    return signatureDigest(pi.signingInfo.apkContentsSigners.toList())
                } else {
                    return signatureDigest(pi.signingInfo.signingCertificateHistory.toList())
                }
            }
        } else {
            val pi = packageManager.getPackageArchiveInfo(apkFilePath, PackageManager.GET_SIGNATURES)
            if (pi != null) {
                val sigs = pi.signatures
                if (sigs != null && sigs.isNotEmpty()) {
                    return sigs[0].toCharsString()
                }
            }
        }
        return null
    }

    /**
     * 由签名字节数组 calculate SHA1
     */
    @JvmStatic
    fun signatureDigest(sig: Signature): String {
        val signature = sig.toByteArray()
        try {
            val md = MessageDigest.getInstance("SHA1")
            val digest = md.digest(signature)
            // Each byte becomes two lowercase hex digits, and a negative byte formats as its
            // unsigned value (-1 gives "ff"), so a SHA1 digest yields 40 characters.
            return digest.joinToString("") { String.format("%02x", it) }
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }
    }

    /**
     * 保持当前Activity屏幕常亮
     */
    @JvmStatic
    fun keepScreenOn() {
        // This acts on whatever activity getCurrentActivity reports, and does nothing when it
        // returns null.
        ActivityManageUtils.getCurrentActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * 取消当前Activity屏幕常亮
     */
    @JvmStatic
    fun clearKeepScreenOn() {
        ActivityManageUtils.getCurrentActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @JvmStatic
    fun signatureDigest(sigList: List<Signature>): String {
        // Only the first signature is hashed; an empty list throws IndexOutOfBoundsException.
        val signature = sigList[0]
        return signatureDigest(signature)
    }

    fun restartApp() {
        // 获取启动Intent
        val intent = application?.packageManager?.getLaunchIntentForPackage(application?.packageName ?: "")
        // Throws if the package has no launch intent; makeRestartActivityTask targets that
        // launcher component in a fresh task.
        val restartIntent = Intent.makeRestartActivityTask(intent!!.component)
        // 清除task栈
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // 清除整个task
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The process exits right after the restart intent is handed to the system, which then
        // starts the launcher activity in a new process.
        application?.startActivity(restartIntent)
        // 杀死进程
        Runtime.getRuntime().exit(0)
    }


    /**
     * 结束所有Activity且杀死应用进程
     */
    fun killApp() {
        Logger.e("AppUtil", "主动杀死应用")
        // Activities tracked by ActivityManageUtils are popped before the process is killed.
        ActivityManageUtils.popAllActivity()
        Process.killProcess(Process.myPid())
        System.exit(1)
    }

    /**
     * 赋值某段字符串到剪切板上
     *
     * @param context context
     * @param str    str
     */
    fun copyString(context: Context, label: String, str: String) {
        // The label is the description of the clip that the system can show to the user; str is
        // the copied text.
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, str))
    }

    /**
     * 检测service是否还在运行
     *
     * @param context   上下文
     * @param className 要检测的service类全名
     * @return true 运行， false 没有运行
     */
    fun isServiceRunning(context: Context, className: String): Boolean {
        if (className.isEmpty()) {
            return false
        }
        var isRunning = false
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only up to 30 running services are inspected; since API 26 this call returns only the
        // caller's own services.
        val serviceList = activityManager.getRunningServices(30)
        if (serviceList.isEmpty()) {
            return false
        }
        // The loop does not stop at a match; the result is true if any entry's class name equals
        // className.
        serviceList.forEach {
            if (it.service.className == className) {
                isRunning = true
            }
        }
        return isRunning
    }

    /**
     * 是否有网络连接
     * 需要权限：
     * <uses-permission android:name="android.permission.ACCESS_NETWORK_STATE" />
     *
     * @param mContext 上下文
     * @return true 连接，有网， false无网络
     */
    fun isNetConnection(mContext: Context): Boolean {
        //获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        val manager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        // The network counts as connected only when there is an active network and it reports both
        // isConnected and the CONNECTED state.
        if (networkInfo != null && networkInfo.isConnected && networkInfo.state == NetworkInfo.State.CONNECTED) {
            return true
        }
        return false
    }

    /**
     * 获取当前网络类型，wifi、移动网络 or 未知
     */
    fun getNetWorkType(context: Context): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        // typeName is compared ignoring case, so "mobile" maps to "移动网络"; other types, or no
        // connected network, give "未知".
        val networkType: String = if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            val type = activeNetworkInfo.typeName
            when {
                type.equals("WIFI", ignoreCase = true) -> "WIFI"
                type.equals("MOBILE", ignoreCase = true) -> "移动网络"
                else -> "未知"
            }
        } else {
            "未知"
        }

        return networkType
    }
}
