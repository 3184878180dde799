/*
 * Sends two analytics events, viewMatchResult and viewPlanList, through
 * ConsultantEventUploadManager. Each event carries a single source_page property. Its value is the
 * Chinese label held by the enum constant passed in, not the constant's name.
 */
package com.ralrato.baselib.sensordata

import com.ralrato.baselib.utils.ConsultantEventUploadManager
import org.json.JSONException
import org.json.JSONObject

object SensorDataHelper {

    /**
     * Each constant's pageSource is the text sent as source_page for viewMatchResult.
     */
    enum class ViewMatchReportEnum(val pageSource: String) {
        PAY("付款页面"),
        CHANGE_CONSULTANT("更换咨询师"),
        MATCH_RESULT("匹配问卷"),
        ASSISTANT_ROOM("助理对话房间"),
        CONSULTANT_ROOM("咨询师对话房间"),
        HOMEPAGE_CONSULT_TAB("「咨询」主页"),
    }

    /*查看匹配报告*/
    fun reportViewMatchReport(sourcePage: ViewMatchReportEnum) {
        try {
            val params = JSONObject()
            params.put("source_page", sourcePage.pageSource)
            ConsultantEventUploadManager.reportSensorData("viewMatchResult", params)
        } catch (e: JSONException) {
            // The exception is only printed, and the event is not reported when params cannot be
            // built.
            e.printStackTrace()
        }
    }


    /**
     * These labels are sent verbatim as source_page for viewPlanList.
     */
    enum class ViewPlanListEnum(val sourcePage: String) {
        ASSISTANT_ROOM("助理对话房间"),

        CONSULTANT_ROOM("咨询师对话房间"),

        HOMEPAGE_CONSULT_TAB("「咨询」主页选购方案按钮"),

        HOMEPAGE_CONSULT_TAB_BTN("咨询」主页选购方案按钮"),

        MY_CONSULT_SERVICE("我的咨询服务页面"),

        COUPON_LIST("我的优惠券页面"),
    }

    /*查看定制方案*/
    fun reportViewPlanListEvent(sourcePage: ViewPlanListEnum) {
        try {
            val params = JSONObject()
            params.put("source_page", sourcePage.sourcePage)
            ConsultantEventUploadManager.reportSensorData("viewPlanList", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
