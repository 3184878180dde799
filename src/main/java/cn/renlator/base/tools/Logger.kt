package cn.renlator.base.tools

import android.app.Application
import cn.renlator.base.tools.util.AppUtil
import com.alibaba.ha.adapter.AliHaAdapter
import com.alibaba.ha.adapter.AliHaConfig
import com.alibaba.ha.adapter.Plugin
import com.alibaba.ha.adapter.service.tlog.TLogLevel
import com.alibaba.ha.adapter.service.tlog.TLogService
import kotlin.jvm.JvmStatic

/**
 * 阿里云EMAS的日志统计功能
 */
object Logger {

    /**
     * Fills the config and starts the adapter; the tlog plugin is added before start, and the
     * level is set to VERBOSE after it.
     */
    fun initAliyunEmas(application: Application) {
        val config = AliHaConfig()
        config.appKey = "YOUR_APP_KEY"
        config.appVersion = AppUtil.getAppVersionName()
        config.appSecret = "YOUR_APP_SECRET"
        config.channel = AppUtil.getAppChannel()
        config.userNick = null // 用户昵称
        config.application = application
        config.context = application.applicationContext
        config.isAliyunos = false
        config.rsaPublicKey =
            "YOUR_RSA_PUBLIC_KEY"

        AliHaAdapter.getInstance().addPlugin(Plugin.tlog)
        // Debug mode follows isAliyunos, which is set to false just above.
        AliHaAdapter.getInstance().openDebug(config.isAliyunos)
        AliHaAdapter.getInstance().start(config)
        // 设置日志等级
        TLogService.updateLogLevel(TLogLevel.VERBOSE)
    }


    @JvmStatic
    fun updateLoggerNick(nick :String) {
        // Replaces the nick on the running adapter; initAliyunEmas sets it to null at start.
        AliHaAdapter.getInstance().updateUserNick(nick)
    }

    /**
     * 错误
     * @param tag String
     * @param message String
     */
    @JvmStatic
    fun e(tag: String, message: String) {
        // All app logs go under the "Renlator" module; only rlog uses "Rlog".
        TLogService.loge("Renlator", tag, message)
    }

    /**
     * 调试
     * @param tag String
     * @param message String
     */
    @JvmStatic
    fun d(tag: String, message: String) {
        // Debug entries are written at info level.
        TLogService.logi("Renlator", tag, message)
    }

    /**
     * 记录到 Rlog 模块
     */
    @JvmStatic
    fun rlog(tag: String, message: String) {
        TLogService.logi("Rlog", tag, message)
    }

    /**
     * 信息
     * @param tag String
     * @param message String
     */
    @JvmStatic
    fun i(tag: String, message: String) {
        TLogService.logi("Renlator", tag, message)
    }

    /**
     * 警告
     * @param tag String
     * @param message String
     */
    @JvmStatic
    fun w(tag: String, message: String) {
        TLogService.logw("Renlator", tag, message)
    }

    /**
     * 详细
     * @param tag String
     * @param message String
     */
    @JvmStatic
    fun v(tag: String, message: String) {
        // Verbose entries are written at info level, the same as d and i.
        TLogService.logi("Renlator", tag, message)
    }

    /**
     * 上传阿里云日志
     */
    @JvmStatic
    fun uploadLog() {
        // Starts an upload of the collected logs, passing null as the argument.
        TLogService.positiveUploadTlog(null)
    }
}
