/*
 * Runs through androidx.startup to set up the base library's analytics SDK, remote logging and
 * crash reporting. createInternal runs them in order: Sensors Analytics, then the Aliyun EMAS
 * logger and its nickname, then Bugly together with CrashHandler. BaseConstant.isProd selects the
 * analytics project, the Bugly app id and whether the device is marked for development.
 */
package com.ralrato.baselib.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.base.tools.util.AppUtil
import com.ralrato.baselib.R
import com.ralrato.baselib.constant.BaseConstant
import com.ralrato.baselib.utils.CrashHandler
import com.ralrato.baselib.utils.IMEIUtil
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.bugly.crashreport.CrashReport
import org.json.JSONException
import org.json.JSONObject

class RenlatorBaseLibInitializer : Initializer<Any> {

    companion object {
        private const val TAG = "RenlatorBaseLibInitializer"
    }

    override fun create(context: Context) {
        createInternal(context)
    }

    private fun createInternal(context: Context) {
        Logger.d("Initializer", "RenlatorBaseLibInitializer  初始化")
        val app = context.applicationContext as Application
        initSensorData(app)
        Logger.initAliyunEmas(app)
        // The nickname is the MD5 of the cached user id, and a missing id is hashed as an empty
        // string.
        Logger.updateLoggerNick(IMEIUtil.md5(LoginInfoCache.getUserId() ?: ""))
        initBugly(app)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    /**
     * Auto-tracks clicks, app start, app end and screen views, and turns on logging, visualized
     * tracking, heat maps, page-leave tracking and the H5 JavaScript bridge.
     */
    private fun initSensorData(application: Application) {
        // 初始化神策SDK
        val configOptions = SAConfigOptions(
            if (BaseConstant.isProd) "https://analytics.example/sa?token=YOUR_SA_TOKEN&project=production" else "https://analytics.example/sa?token=YOUR_SA_TOKEN&project=default"
        ).setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK or SensorsAnalyticsAutoTrackEventType.APP_START or SensorsAnalyticsAutoTrackEventType.APP_END or SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN) // 开启全埋点
            .enableLog(true)
            // 可视化全埋点
            .enableVisualizedAutoTrack(true)
            .enableVisualizedProperties(true)
            .enableHeatMap(true)
            .enableTrackPageLeave(true)
            // 打通 H5
            .enableJavaScriptBridge(true)
        // The SDK must be started here before sharedInstance is used below.
        SensorsDataAPI.startWithConfigOptions(application, configOptions)
        // 自定义公共属性
        try {
            val properties = JSONObject()
            // As a super property, AppChannel is attached to every later event; a JSONException is
            // only printed.
            properties.put("AppChannel", AppUtil.getAppChannel())
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun initBugly(application: Application) {
        val context: Context = application
        val strategy = CrashReport.UserStrategy(context)
        // An empty OAID is replaced with "default" as the Bugly device id.
        strategy.deviceID = LoginInfoCache.getOAID().ifEmpty {
            "default"
        }
        strategy.setAppChannel(AppUtil.getAppChannel())
        strategy.setAppVersion(AppUtil.getAppVersionName())
        // The custom crash handler is started before Bugly is initialized.
        CrashHandler.get().start()
        // Non-production builds are marked as development devices.
        CrashReport.setIsDevelopmentDevice(context, !BaseConstant.isProd)
        // The Bugly app id is read from the buglyProdID or the buglyDebugID string resource,
        // depending on isProd.
        CrashReport.initCrashReport(
            context,
            if (BaseConstant.isProd) application.getString(R.string.buglyProdID) else application.getString(R.string.buglyDebugID),
            BaseConstant.isProd,
            strategy
        )
    }
}
