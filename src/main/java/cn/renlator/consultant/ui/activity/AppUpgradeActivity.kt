/*
 * Shows an app upgrade dialog and drives the download and install of the new APK. onCreate injects
 * updateVersionInfo through ARouter, then initView fills the texts and wires the buttons from it.
 * The positive button does one of three things: it sends google-channel builds to the store,
 * starts an AppUpgradeManager download whose callbacks update that button, or installs a file that
 * is already downloaded. When an md5 is given, the install waits for an MD5 check on the IO
 * dispatcher. isDownloading and isDownloadDone set the button state, and when forceUpdate is 0 the
 * back key does nothing and cancel kills the app.
 */
package cn.renlator.consultant.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView

import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.util.AppUtil
import cn.renlator.consultant.R

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.BaseApplication
import com.ralrato.baselib.model.UpdateVersionInfo
import com.ralrato.baselib.utils.AppUpgradeManager
import com.ralrato.baselib.utils.FileUtil
import com.ralrato.baselib.utils.QMUILangHelper
import com.ralrato.baselib.utils.QMUIStatusBarHelper
import com.ralrato.baselib.utils.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppUpgradeActivity : Activity(), CoroutineScope by MainScope() {
    val TAG = "AppUpgradeActivity"
    // Filled from the "data" intent extra by AppUpgradeActivity$$ARouter$$Autowired
    @JvmField
    var updateVersionInfo: UpdateVersionInfo? = null
    /**
     * These views are bound in initView, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: TextView
    lateinit var version: TextView
    lateinit var content: TextView
    lateinit var cancel: TextView
    lateinit var start: TextView
    /**
     * Set by downloadDone, so that a later tap on start installs this file without downloading
     * again.
     */
    private var downloadFilePath: String? = ""
    /**
     * isDownloading blocks a second download while one runs, and isDownloadDone switches the start
     * button from downloading to installing.
     */
    var isDownloading = false
    var isDownloadDone = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView so that updateVersionInfo is set when the texts and listeners
        // are chosen.
        ARouter.getInstance().inject(this)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_app_upgrade)
        initView()
    }

    fun initView() {
        title = findViewById(R.id.tv_title)
        version = findViewById(R.id.tv_version_name)
        content = findViewById(R.id.desc)
        cancel = findViewById(R.id.tv_negitive)
        start = findViewById(R.id.tv_positive)
        // With no data extra, nothing below runs: the texts stay as in the layout and neither
        // button gets a listener.
        updateVersionInfo?.let {
            // Texts change only when AppUtil.updateAppVersion returns true for this version, but
            // the listeners are attached either way.
            if (AppUtil.updateAppVersion(it.version)) {
                // Any forceUpdate other than 1 takes the else branch, including 0, where cancel
                // kills the app.
                if (it.forceUpdate == 1) {
                    title.text = "发现新版本"
                    // An empty description falls back to a fixed message.
                    if (it.description.isEmpty()) {
                        content.text = "当前版本过旧，已不再支持。请更新到新版本。"
                        start.text = "立即更新"
                        cancel.text = "取消"
                    } else {
                        content.text = it.description
                        start.text = "立即更新"
                        cancel.text = "取消"
                    }
                } else {
                    title.text = "需要更新版本"
                    start.text = "立即更新"
                    cancel.text = "退出应用"
                    if (it.description.isEmpty())
                        content.text = "当前版本过旧，已不再支持。请更新到新版本。"
                    else content.text = it.description
                }
            }

            start.setOnClickListener { view ->
                val data = updateVersionInfo
                // Google Play builds are updated through the store
                if (AppUtil.getAppChannel() == "google") {
                    AppUtil.goMarketByPackage(packageName)
                } else {
                    // The first tap downloads. Once downloadDone has set isDownloadDone, later
                    // taps install the saved file instead.
                    if (!isDownloadDone) {
                        startDownload(data!!.downloadUrl)
                    } else {
                        if (downloadFilePath != null)
                            startInstall(data?.md5, downloadFilePath!!)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // forceUpdate 0 kills the app, and any other value goes through onBackPressed, which
            // then closes the activity normally.
            cancel.setOnClickListener { view ->
                if (updateVersionInfo!!.forceUpdate == 0) {
                    AppUtil.killApp()
                } else {
                    onBackPressed()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    fun startDownload(url: String?) {
        // A null or empty URL opens the store page instead of downloading.
        if (TextUtils.isEmpty(url)) {
            AppUtil.goMarketByPackage(packageName)
            return
        }
        if (isDownloading) return
        isDownloading = true
        // Stays disabled until downloadDone or downloadFailure enables it again.
        start.isEnabled = false
        val appUpgrade = AppUpgradeManager()
        appUpgrade.startDownload(url!!)
        appUpgrade.attachProgressListener(object : AppUpgradeManager.OnDownloadProgressChangeListener {
            override fun onProgressChange(fraction: Float) {
                start.text = "下载中" + QMUILangHelper.regularizePrice(fraction) + "%"
            }

            override fun onDownloadComplete(filePath: String) {
                Logger.e(AppUpgradeManager.TAG, "onDownloadComplete\t" + filePath)
                // An empty path is handled as a failed download.
                if (!TextUtils.isEmpty(filePath)) {
                    downloadDone(filePath)
                } else {
                    downloadFailure()
                }
            }

            override fun onDownloadFailed() {
                downloadFailure()
            }
        })
    }

    /**
     * Installs at once and also leaves "现在安装" on the button, so the user can start the install
     * again.
     */
    fun downloadDone(filePath: String) {
        downloadFilePath = filePath
        isDownloading = false
        start.isEnabled = true
        start.text = "现在安装"
        isDownloadDone = true
        startInstall(updateVersionInfo?.md5, filePath)
        ToastUtils.showLong("下载完成")
    }

    /**
     * Clears both flags, so the next tap on start begins a fresh download.
     */
    fun downloadFailure() {
        isDownloadDone = false
        start.text = "重新下载"
        isDownloading = false
        start.isEnabled = true
        ToastUtils.showLong("下载失败")
    }

    /**
     * With no md5 the APK is installed directly; otherwise it is installed only after the hash
     * matches.
     */
    fun startInstall(md5: String?, filePath: String) {
        if (TextUtils.isEmpty(md5)) {
            AppUtil.installAPK(BaseApplication.application!!, filePath)
        } else {
            startInstallByCheck(md5, filePath)
        }
    }

    fun startInstallByCheck(md5: String?, filePath: String) {
        // Runs on MainScope, so the hash is computed on IO and installAPK is called back on the
        // main thread.
        launch {
            val needInstall =
                    withContext(Dispatchers.IO) { checkFileMD5(md5, filePath) }
            // On a mismatch nothing happens: no message is shown and the button keeps its install
            // label.
            if (needInstall)
                if (filePath != null)
                    AppUtil.installAPK(BaseApplication.application!!, filePath)
        }
    }

    // Compares the file's MD5 with the expected one, ignoring case
    suspend fun checkFileMD5(md5: String?, filePath: String?): Boolean {
        val temp = FileUtil.getFileMD5(filePath)
        Logger.e(TAG, "checkFileMD5\t" + temp)
        // Case is ignored, so "AB12" matches "ab12".
        return temp.equals(md5, true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        // forceUpdate 0 swallows the back action, so the dialog can only be left through the
        // buttons.
        if (updateVersionInfo!!.forceUpdate != 0)
            super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Routes the hardware back key through onBackPressed and consumes the event, so the
            // same rule applies.
            this.onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Forwards the new intent to Sensors push tracking.
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
