/*
 * Builds the web page addresses, IM and analytics settings and display labels used across the app,
 * and picks production or test hosts from one flag. isProd decides which of two static-file
 * headers and two hybrid hosts each URL starts with. Functions and custom getters read the flag
 * again on every access. The plain vals are fixed once, when the object first initializes. Most
 * hybrid URLs are format templates whose %s slots the caller fills in order. The plan helpers turn
 * MyPlanModel status codes into time text or string resource ids.
 */
package com.ralrato.baselib.utils

import cn.renlator.base.network.CurrentApiAddress
import cn.renlator.base.tools.util.appendRenlatorUserInfo

import com.ralrato.baselib.R
import com.ralrato.baselib.model.MyPlanModel

object ConsultantConstant {
    const val RONG_IM_RELEASE = "YOUR_RONG_IM_RELEASE_APP_KEY"
    const val RONG_IM_DEBUG = "YOUR_RONG_IM_DEBUG_APP_KEY"

    const val H5_STATIC_URL_HEADER = "https://cdn.files.example/sample/html"
    const val H5_STATIC_URL_HEADER_TEST = "http://test.admin.sample.example/sample-static/html"

    val H5_HOST_URL = "https://hybrid.sample.example"

    val H5_HOST_URL_TEST = "http://test.hybrid.sample.example"

    // Production mode is on when the API address points at the production server
    var isProd = "https://api.sample.example" == CurrentApiAddress.instance.apiAddress

    /**
     * Rebuilt on every call, so it follows the current value of isProd.
     */
    @JvmStatic
    fun getH5VerifyUrl(): String {
        return getH5StaticUrlHeader() + "/ali_verify_code.html"
    }

    /**
     * Computed once at object initialization, after isProd is set because isProd is declared above
     * it. If isProd is reassigned later, this and the other stored URLs below keep the host chosen
     * at startup.
     */
    @JvmField
    val PRIVACY_AGREEMENT = getH5StaticUrlHeader() + "/gyszc.html"
    /**
     * A var exposed as a field, so callers can replace it; its initial value follows the same
     * one-time rule.
     */
    @JvmField
    var USE_AGREEMENT = getH5StaticUrlHeader() + "/gyhxy.html"
    val TEENAGER_USE_AGREEMENT = getH5StaticUrlHeader() + "/childprotect.html"
    @JvmField
    val INFORMED_CONSENT = getH5StaticUrlHeader() + "/sample_zqtys.html"
    @JvmField
    val VISITOR_RISK_TAG_INTRO = getH5StaticUrlHeader() + "/risk_description.html"
    @JvmField
    val CONSULT_TARGET_INTRO = getH5StaticUrlHeader() + "/visitor-goals-help.html"
    @JvmField
    val MEMO_INTRO = getH5StaticUrlHeader() + "/visitor-memos-help.html"

    /**
     * isProd is true only when the API address equals the production string exactly; any other
     * address, including a null one, selects the test header.
     */
    @JvmStatic
    fun getH5StaticUrlHeader(): String {
        return if (isProd) H5_STATIC_URL_HEADER
        else H5_STATIC_URL_HEADER_TEST
    }

    @JvmStatic
    fun getH5HostUrl(): String {
        return if (isProd) H5_HOST_URL
        else H5_HOST_URL_TEST
    }

    /**
     * The custom getter builds the address again on each access.
     */
    val caseConceptUrl: String get() =
        getH5HostUrl() + "/cases"

    /**
     * Template with two slots, filled in the order userId, token.
     */
    fun CONSULTANT_PROFILE_EDIT(): String =
        getH5HostUrl() + "/mobile/consultant/material/edit?userId=%s&token=%s"
    /**
     * Only the material id slot is left in the path given to appendRenlatorUserInfo; the host is
     * put in front of whatever that call returns.
     */
    fun CONSULTANT_PROFILE_DETAIL(): String =
        "${getH5HostUrl()}${appendRenlatorUserInfo("/mobile/consultant/material/%s")}"


    fun VISITOR_TEST_QUESTION_LIST_URL(): String =
        getH5HostUrl() + "/mobile/survey/tabs/visitorQuestionnaires?userId=%s&token=%s&aimUserId=%s"

    /**
     * Four slots, in the order userId, token, aimUserId, surveyId; a String.format call with fewer
     * arguments throws.
     */
    fun VISITOR_TEST_QUESTION_RECORD_LIST_URL(): String =
        getH5HostUrl() + "/mobile/survey/tabs/psychologyRecord?userId=%s&token=%s&aimUserId=%s&surveyId=%s"

    /**
     * The three AnswerHistory templates differ only in the fixed examType, so each takes userId,
     * token and aimUserId.
     */
    fun VIEW_FEEL_EXAM_RESULT_URL(): String =
        getH5HostUrl() + "/mobile/survey/answer/AnswerHistory?userId=%s&token=%s&aimUserId=%s&examType=FEEL"

    fun VIEW_VISITOR_BG_INFO_EXAM_RESULT_URL(): String =
        getH5HostUrl() + "/mobile/survey/answer/AnswerHistory?userId=%s&token=%s&aimUserId=%s&examType=BACKGROUND"

    fun VIEW_VISITOR_MATCH_EXAM_RESULT_URL(): String =
        getH5HostUrl() + "/mobile/survey/answer/AnswerHistory?userId=%s&token=%s&aimUserId=%s&examType=MATCHING"

    fun SEND_BG_INFO_COVER_URL(): String =
        getH5HostUrl() + "/mobile/survey/cover/Consultant?userId=%s&token=%s&aimUserId=%s&examType=BACKGROUND"

    fun SEND_VISITOR_TEST_EXAM_LIST_URL(): String =
        getH5HostUrl() + "/mobile/survey/tabs/psychologyEvaluate?userId=%s&token=%s&aimUserId=%s&aimGroupId=%s"

    fun TEST_RESULT_URL(): String =
        getH5HostUrl() + "/mobile/survey/answer/EvaluationHistory?userId=%s&token=%s&aimUserId=%s&answerId=%s"

    val assignConsultantUrl: String get() =
        getH5HostUrl() + "/hybrid/searchConsultant?userId=%s&token=%s&visitorId=%s"


    /**
     * Four slots in the order userId, token, consultantId, visitorId; the close flag is fixed in
     * the path.
     */
    val consultantInfoUrlFromAssistant: String get() =
        getH5HostUrl() + "/mobile/assistant/consultantInfo?userId=%s&token=%s&consultantId=%s&visitorId=%s&close=true"

    /**
     * Only the aimUserId placeholder remains for the caller; appendRenlatorUserInfo adds the rest to
     * the path.
     */
    val platformReferral: String get() =
        "${getH5HostUrl()}${appendRenlatorUserInfo("/hybrid/referral?aimUserId=%s")}"

    val platformReferralRecord: String get() =
        "${getH5HostUrl()}${appendRenlatorUserInfo("/hybrid/referralRecord?aimUserId=%s")}"

    const val WX_APP_ID: String = "YOUR_WX_APP_ID"


    /**
     * Each entry is a getter or function, so every access rebuilds the address from the current
     * host; each leaves one aimUserId slot.
     */
    object GreatTableConstant {
        val physicalReportDetail: String get() =
            getH5HostUrl() + appendRenlatorUserInfo("/mobile/personalReport?aimUserId=%s")

        val riskReportGuide: String get() =
            getH5HostUrl() + appendRenlatorUserInfo("/mobile/riskReporting/reportMain?aimUserId=%s")

        fun getContactUs(): String =
            getH5HostUrl() + appendRenlatorUserInfo("/mobile/riskReporting/contactus?aimUserId=%s")

        val riskRefundRule: String get() =
            getH5HostUrl() + appendRenlatorUserInfo("/mobile/riskReporting/refundRule?aimUserId=%s")

        val riskRecord: String get() =
            getH5HostUrl() + appendRenlatorUserInfo("/mobile/riskReporting/riskRecord?aimUserId=%s")

        fun stopConsult(): String =
            getH5HostUrl() + appendRenlatorUserInfo("/mobile/riskReporting/stopConsult?aimUserId=%s")
    }

    /**
     * Each value matches its constant's declaration position, 0 through 7. It is declared var,
     * though, so it can be reassigned at runtime on the shared enum instance.
     */
    enum class ConversationOperate(var value: Int) {
        DELETE(0),
        UPDATESINGLE(1),
        UPDATEALL(2),
        DELETE_MESSAGES_BY_BTNTYPE(3),
        SCROLL_END(4),
        UPDATE_MESSAGES_BY_BTNTYPE(5),
        UPDATE_MESSAGES_BY_MESSAGETYPE(6),
        UPDATE_GROUP_INFO(7)
    }

    /**
     * The value, not the constant name, is the text each plan type carries; for example,
     * PURE_TEXT_PLAN carries "TEXT_PLAN".
     */
    enum class ConsultPlanType(val value: String) {
        STANDARD_CONSULT_PLAN("STANDARD_PLAN"),
        PURE_TEXT_PLAN("TEXT_PLAN")
    }

    const val LIVE_EVENT_IM_CONVERSATION = "im_conversation"
    const val LIVE_EVENT_GROUP = "group_info"

    const val END_CONVERSATION = "2"


    const val MARK_CONVERSATION = "9"

    const val VERIFY_CODE_TIME = 60


    const val SENSORDATA_RELEASE =
        "https://analytics.example/sa?token=YOUR_SENSORS_TOKEN&project=production"

    const val SENSORDATA_DEBUG = "https://analytics.example/sa?token=YOUR_SENSORS_TOKEN&project=default"

    /**
     * Joins a timestamp with a status word. For video plans, status 3 gives useTime, then a given
     * plan gives createTime, else paymentTime. For other plans, status 1 or 4 picks createTime or
     * paymentTime by isGiven, and any other status, such as 2, gives endTime with the expiry word.
     */
    @JvmStatic
    fun translatePlanTime(item: MyPlanModel, isVideoChatPlan: Boolean): String {
        if (isVideoChatPlan) {
            return if (item.useStatus == 3) {
                item.useTime + " 使用"
            } else if (item.isGiven) {
                item.createTime + " 赠送"
            } else {
                item.paymentTime + " 购入"
            }
        } else {
            return if (item.useStatus == 1 || item.useStatus == 4) {
                if (item.isGiven)
                    item.createTime + " 赠送"
                else item.paymentTime + " 购入"
            } else {
                item.endTime + " 到期"
            }
        }
    }

    @JvmStatic
    fun translatePlanTimeNoUnit(item: MyPlanModel, isVideoChatPlan: Boolean): String {
        // Checked before the plan kind, so status 1 returns the raw paymentTime for both kinds,
        // even for given plans.
        if (item.useStatus == 1) {
            return item.paymentTime
        }
        if (isVideoChatPlan) {
            return if (item.useStatus == 3) {
                item.useTime
            } else {
                ""
            }
        } else {
            // Statuses 2 and 3 return endTime with the expiry word appended; every other status,
            // such as 0, 4 or 5, gives an empty string.
            return if (item.useStatus == 3 || item.useStatus == 2) {
                item.endTime + " 到期"
            } else {
                ""
            }
        }
    }

    @JvmStatic
    fun translatePlanEndTimeNoUnit(item: MyPlanModel): String {
        return item.endTime
    }

    @JvmStatic
    fun getVisitorTagFrom(from: String): String {
        // The comparison ignores case, so "SYSTEM" or "System" gets the first label; any other
        // value, including an empty string, gets the second.
        if ("system".equals(from, true)) {
            return "系统"
        }
        return "人工"
    }


    @JvmStatic
    fun translatePlanStatus(useStatus: Int): Int {
        // Maps the useStatus codes read by the time helpers to string resource ids; for example, 2
        // maps to plan_order_using, and codes outside 0–5, such as -1, fall to unknow.
        return when (useStatus) {
            1 -> {
                R.string.plan_order_not_use
            }
            2 -> {
                R.string.plan_order_using
            }
            3 -> {
                R.string.plan_order_used
            }
            0 -> {
                R.string.plan_order_unpaied
            }
            4 -> {
                R.string.plan_order_refund
            }
            5 -> {
                R.string.alread_reserve
            }
            else -> {
                R.string.unknow
            }
        }
    }
}
