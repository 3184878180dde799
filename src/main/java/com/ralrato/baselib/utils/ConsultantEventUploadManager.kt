/*
 * Sends event, ad and order-cancel reports to the backend in background coroutines, forwards
 * analytics events to the Sensors SDK, and checks for an app upgrade. Each report method starts a
 * GlobalScope coroutine and returns at once, so callers, including Java ones through @JvmStatic,
 * never wait for or see a request's outcome. The version check builds a URL from environment,
 * version and channel, fetches it off the main thread, and opens the upgrade screen when told to.
 */
package com.ralrato.baselib.utils

import cn.renlator.base.network.model.BaseResponseBody
import cn.renlator.base.tools.util.AppUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.UpdateVersionInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object ConsultantEventUploadManager {

    const val TAG = "EventUploadManager"

    @JvmStatic
    fun sendReport(fromUserId: String, groupId: String, toUserId: String) {
        // The Deferred from async is dropped, so the call returns immediately and a failed request
        // stays inside that unawaited Deferred instead of reaching the caller.
        GlobalScope.async {
            ConsultantHttpRequest.reportToServer(fromUserId, groupId, toUserId)
        }
    }

    /**
     * 抖音事件
     */
    @JvmStatic
    fun dyReport(deviceId: String, oaid: String, ua: String, event_type: Int) {
        GlobalScope.async {
            ConsultantHttpRequest.dyReport(deviceId, oaid, ua, event_type)
        }

    }

    /**
     * 广告事件
     */
    @JvmStatic
    fun adReport(phone: String, deviceId: String, oaid: String, ua: String, event_type: Int) {
        GlobalScope.async {
            ConsultantHttpRequest.adReport(phone, deviceId, oaid, ua, event_type)
        }
    }

    /**
     * 取消订单
     */
    @JvmStatic
    fun cancelOrder() {
        GlobalScope.async { ConsultantHttpRequest.cancelOrder() }
    }

    /**
     * 上报神策埋点信息
     * */
    @JvmStatic
    fun reportSensorData(event: String, jsonObject: JSONObject?) {
        SensorsDataAPI.sharedInstance().track(event, jsonObject)
    }

    /**
     * 检测app版本升级
     */
    @JvmStatic
    fun checkAppVersion() {
        // Starting on Main keeps the ARouter navigation below on the main thread, while only the
        // network call moves to IO.
        GlobalScope.launch(Dispatchers.Main) {
            coroutineScope {
                var versionApk: BaseResponseBody<UpdateVersionInfo>?
                try {
                    versionApk =
                        withContext(Dispatchers.IO) {
                            val giteeUrl = if (ConsultantConstant.isProd) {
                                "https://version.consultant.example/v/renlatorConsultant"
                            } else {
                                "https://version.consultant.example/v/testRenlatorConsultant"
                            }
                            // For example, with isProd true, version name "2.3" and channel
                            // "huawei", this yields the production path followed by
                            // "-2.3.0-huawei-android"; ".0" is always appended to the version
                            // name.
                            val urlAppCheckVersion =
                                giteeUrl + "-" + AppUtil.getAppVersionName() + ".0-" + AppUtil.getAppChannel() + "-" + "android"
                            ConsultantHttpRequest.checkAppVersion(urlAppCheckVersion)
                        }
                } catch (e: Exception) {
                    // Any request failure ends the check silently with no prompt.
                    return@coroutineScope
                }
                try {
                    if (versionApk != null && versionApk.data != null) {
                        // updateAppVersion gets the server's version, and its Boolean alone
                        // decides whether the upgrade screen opens.
                        val isUpgrade = AppUtil.updateAppVersion(versionApk.data!!.version)
                        if (isUpgrade) {
                            ARouter.getInstance()
                                .build("/visitor/appupgradeactivity")
                                .withSerializable("data", versionApk.data)
                                .navigation()
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

    }

    /**
     * The body is empty, so both arguments are ignored and calling it has no effect.
     */
    @Deprecated(message = "已去除友盟上报埋点")
    @JvmStatic
    fun sendEvent(@Suppress("UNUSED_PARAMETER") key: String, @Suppress("UNUSED_PARAMETER") data: Any? = null) {
    }


}
