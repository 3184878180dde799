package com.ralrato.baselib.http

import cn.renlator.base.network.BaseHttpRequest
import cn.renlator.base.network.model.BaseResponseBody
import cn.renlator.base.tools.bean.SmsLoginModel
import com.ralrato.baselib.body.AssistantSceneEnumBean
import com.ralrato.baselib.body.CalendarEventBody
import com.ralrato.baselib.body.ConsultTargetBody
import com.ralrato.baselib.body.CustomMessageBody
import com.ralrato.baselib.body.CustomMessageType
import com.ralrato.baselib.body.MemoBody
import com.ralrato.baselib.body.RiskReportBody
import com.ralrato.baselib.model.AssistantClientUserInfoModel
import com.ralrato.baselib.model.AssistantUserInfoModel
import com.ralrato.baselib.model.BgInfoQuestionAnswerModel
import com.ralrato.baselib.model.CalendarSettingModel
import com.ralrato.baselib.model.ClientTagModel
import com.ralrato.baselib.model.ConflictScheduleModel
import com.ralrato.baselib.model.ConsultDetailModel
import com.ralrato.baselib.model.ConsultModel
import com.ralrato.baselib.model.ConsultPlanModelV3
import com.ralrato.baselib.model.ConsultTargetModel
import com.ralrato.baselib.model.ConsultingServicesModel
import com.ralrato.baselib.model.ContactModel
import com.ralrato.baselib.model.ExamRecordModel
import com.ralrato.baselib.model.ExamUserFinishInfoModel
import com.ralrato.baselib.model.FirstWeekKeyPointModel
import com.ralrato.baselib.model.HistoryConsultantModel
import com.ralrato.baselib.model.InformedConsentAndContactModel
import com.ralrato.baselib.model.LatestScheduleModel
import com.ralrato.baselib.model.MemoModel
import com.ralrato.baselib.model.MyCalendarModel
import com.ralrato.baselib.model.MyPlanModel
import com.ralrato.baselib.model.OnlineStatusModel
import com.ralrato.baselib.model.PrivacyConfigModel
import com.ralrato.baselib.model.ReviewGoalModel
import com.ralrato.baselib.model.ScheduleItemModel
import com.ralrato.baselib.model.ScheduleModel
import com.ralrato.baselib.model.SearchConsultCondition
import com.ralrato.baselib.model.SearchConsultResultModel
import com.ralrato.baselib.model.SimpleExamModel
import com.ralrato.baselib.model.StartConsultInfoModel
import com.ralrato.baselib.model.TagClientBody
import com.ralrato.baselib.model.TestExamHistoryResultModel
import com.ralrato.baselib.model.UpdateVersionInfo
import com.ralrato.baselib.model.UserAnswerConsultPreferencesModel
import com.ralrato.baselib.model.UserInfoModel
import com.ralrato.baselib.model.VideoDurationModel
import com.ralrato.baselib.model.VisitorBindRiskTagModel
import com.ralrato.baselib.model.VisitorRiskTagModel
import com.ralrato.baselib.model.WechatCustomerInfoModel
import okhttp3.MultipartBody
import kotlin.jvm.JvmStatic

/**
 * 咨询师端接口请求，包装 ConsultantApi
 */
object ConsultantHttpRequest : BaseHttpRequest {

    /**
     * OAuth2 客户端凭证（consultant:consultant），登录前的两个认证接口使用
     */
    private const val CLIENT_AUTHORIZATION = "Basic Y29uc3VsdGFudDpjb25zdWx0YW50"

    /**
     * 短信验证码登录的授权方式
     */
    private const val GRANT_TYPE_SMS_CODE = "sms_code"

    private val api = getApiRepository(ConsultantApi::class.java)

    /**
     * 发送登录短信验证码；verifyInfo 为滑块验证的结果（键值均不为空），没有时传空表
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun sendCaptcha(username: String, phone: String, verifyInfo: Map<out String?, String?>?): BaseResponseBody<String> {
        return api.sendSms2_0(CLIENT_AUTHORIZATION, phone, username, (verifyInfo ?: emptyMap<String, String>()) as Map<String, String>)
    }

    /**
     * 短信验证码登录
     */
    @JvmStatic
    suspend fun authCodeLogin(phone: String, username: String, code: String): BaseResponseBody<SmsLoginModel> {
        return api.authCodeLogin2_0(CLIENT_AUTHORIZATION, GRANT_TYPE_SMS_CODE, username, phone, code)
    }

    @JvmStatic
    suspend fun getMyCalendar(consultantId: String?): BaseResponseBody<MyCalendarModel> {
        return api.getMyCalendar(consultantId)
    }

    @JvmStatic
    suspend fun getHistoryExam(examPaperId: String?, userId: String): BaseResponseBody<List<ExamRecordModel>> {
        return api.getHistoryExam(examPaperId, userId)
    }

    @JvmStatic
    suspend fun sendExamSystemMsgToVisitor(examId: String, visitorId: String): BaseResponseBody<String> {
        return api.sendExamSystemMsgToVisitor(examId, visitorId)
    }

    @JvmStatic
    suspend fun getHistoryConsultantList(type: String): BaseResponseBody<List<HistoryConsultantModel>> {
        return api.getConsultantHistoryList(type)
    }

    @JvmStatic
    suspend fun getHistoryConsultantList(type: String, visitorId: String): BaseResponseBody<List<HistoryConsultantModel>> {
        return api.getConsultantHistoryList(type, visitorId)
    }

    /**
     * 获取匹配的咨询师列表；不限定方案时 skuId 为空
     */
    @JvmStatic
    suspend fun getRecommendConsult(visitorId: String): BaseResponseBody<MutableList<ConsultDetailModel>> {
        return api.getRecommendConsult(visitorId, "")
    }

    /**
     * 拉起管家，场景以枚举名发送
     */
    @JvmStatic
    suspend fun assistantSendMsg(visitorId: String, scene: AssistantSceneEnumBean): BaseResponseBody<Any> {
        return api.assistantSendMsg(visitorId, scene.name)
    }

    @JvmStatic
    suspend fun getMyCalendarSetting(consultantId: String): BaseResponseBody<CalendarSettingModel> {
        return api.getMyCalendarSetting(consultantId)
    }

    @JvmStatic
    suspend fun createSchedule(calendarEventBody: CalendarEventBody): BaseResponseBody<String> {
        return api.createSchedule(calendarEventBody)
    }

    @JvmStatic
    suspend fun getAllScheduleInTimeRange(userId: String, startTime: String, endTime: String, timezone: String): BaseResponseBody<ScheduleModel> {
        return api.getAllScheduleInTimeRange(userId, startTime, endTime, timezone)
    }

    @JvmStatic
    suspend fun hasScheduleInTimeRange(userId: String, startTime: String, endTime: String, timezone: String): BaseResponseBody<Map<String, Boolean>> {
        return api.hasScheduleInTimeRange(userId, startTime, endTime, timezone)
    }

    @JvmStatic
    suspend fun hadConflictScheduleInTimeRange(calendarId: String, startTime: String, endTime: String, timezone: String): BaseResponseBody<List<ConflictScheduleModel>> {
        return api.hadConflictScheduleInTimeRange(calendarId, startTime, endTime, timezone)
    }

    @JvmStatic
    suspend fun getMyLatestSchedule(timezone: String): BaseResponseBody<LatestScheduleModel> {
        return api.getMyLatestSchedule(timezone)
    }

    @JvmStatic
    suspend fun getScheduleDetailById(scheduleId: String, timezone: String): BaseResponseBody<ScheduleItemModel> {
        return api.getScheduleDetailById(scheduleId, timezone)
    }

    @JvmStatic
    suspend fun launchVideoChat(scheduleId: String): BaseResponseBody<String> {
        return api.launchVideoChat(scheduleId)
    }

    @JvmStatic
    suspend fun finishVideoChat(scheduleId: String): BaseResponseBody<String> {
        return api.finishVideoChat(scheduleId)
    }

    @JvmStatic
    suspend fun joinVideoChat(scheduleId: String): BaseResponseBody<String> {
        return api.joinVideoChat(scheduleId)
    }

    @JvmStatic
    suspend fun scheduleRemind(scheduleId: String): BaseResponseBody<String> {
        return api.scheduleRemind(scheduleId)
    }

    @JvmStatic
    suspend fun getVideoUsedDuration(scheduleId: String): BaseResponseBody<VideoDurationModel> {
        return api.getVideoUsedDuration(scheduleId)
    }

    @JvmStatic
    suspend fun deleteScheduleDetailById(scheduleId: String): BaseResponseBody<String> {
        return api.deleteScheduleDetailById(scheduleId)
    }

    @JvmStatic
    suspend fun refreshTRTCToken(): BaseResponseBody<String> {
        return api.refreshTRTCToken()
    }

    @JvmStatic
    suspend fun checkOnlineStatus(uid: String): BaseResponseBody<OnlineStatusModel> {
        return api.checkOnlineStatus(uid)
    }

    @JvmStatic
    suspend fun reportToServer(fromUserId: String, groupId: String, toUserId: String): BaseResponseBody<String> {
        return api.reportToServer(fromUserId, groupId, toUserId)
    }

    @JvmStatic
    suspend fun getVisitorUserInfo(): BaseResponseBody<UserInfoModel> {
        return api.getVisitorUserInfo()
    }

    @JvmStatic
    suspend fun checkNicknameValid(content: String): BaseResponseBody<Boolean> {
        return api.checkNicknameValid(content)
    }

    @JvmStatic
    suspend fun getBindVisitorsGroupByStatus(roleType: String, status: String): BaseResponseBody<List<UserInfoModel>> {
        return api.getBindVisitorsGroupByStatus(roleType, status)
    }

    @JvmStatic
    suspend fun getGroupInfo(roleType: String, groupId: String): BaseResponseBody<UserInfoModel> {
        return api.getGroupInfo(roleType, groupId)
    }

    @JvmStatic
    suspend fun getClientAllTagList(): BaseResponseBody<List<ClientTagModel>> {
        return api.getClientAllTagList()
    }

    @JvmStatic
    suspend fun getVisitorTagList(clientId: String): BaseResponseBody<List<ClientTagModel>> {
        return api.getVisitorTagList(clientId)
    }

    @JvmStatic
    suspend fun tagClient(clientId: String, body: TagClientBody): BaseResponseBody<Any> {
        return api.tagClient(clientId, body)
    }

    @JvmStatic
    suspend fun changeWorkAssistantStatus(status: Int): BaseResponseBody<Any> {
        return api.changeWorkAssistantStatus(status)
    }

    @JvmStatic
    suspend fun getAllExam(): BaseResponseBody<List<SimpleExamModel>> {
        return api.getAllExam()
    }

    @JvmStatic
    suspend fun getUserExamPaperDetail(examPaperId: String): BaseResponseBody<List<ExamUserFinishInfoModel>> {
        return api.getUserExamPaperDetail(examPaperId)
    }

    @JvmStatic
    suspend fun getQuestionPagerDetailByType(examType: String, userId: String): BaseResponseBody<SimpleExamModel> {
        return api.getQuestionPagerDetailByType(examType, userId)
    }

    @JvmStatic
    suspend fun getBgInfoQuestionaireAnswer(examType: String, userId: String): BaseResponseBody<BgInfoQuestionAnswerModel> {
        return api.getBgInfoQuestionaireAnswer(examType, userId)
    }

    @JvmStatic
    suspend fun getTestExamResultDetail(historyId: String): BaseResponseBody<TestExamHistoryResultModel> {
        return api.getTestExamResultDetail(historyId)
    }

    @JvmStatic
    suspend fun getTestExamResultAnswerDetail(historyId: String): BaseResponseBody<ExamUserFinishInfoModel> {
        return api.getTestExamResultAnswerDetail(historyId)
    }

    @JvmStatic
    suspend fun getUserAnswerCriticalScreeningQuestion(examType: String, userId: String): BaseResponseBody<UserAnswerConsultPreferencesModel> {
        return api.getUserAnswerCriticalScreeningQuestion(examType, userId)
    }

    @JvmStatic
    suspend fun getVisitorAnswerConsultQuestionnaire(visitorId: String): BaseResponseBody<UserAnswerConsultPreferencesModel> {
        return api.getVisitorAnswerConsultQuestionnaire(visitorId)
    }

    @JvmStatic
    suspend fun getVisitorBindRiskTag(visitorId: String): BaseResponseBody<VisitorBindRiskTagModel> {
        return api.getVisitorBindRiskTag(visitorId)
    }

    @JvmStatic
    suspend fun getVisitorUnbindRiskTag(visitorId: String): BaseResponseBody<List<VisitorRiskTagModel>> {
        return api.getVisitorUnbindRiskTag(visitorId)
    }

    @JvmStatic
    suspend fun riskReport(riskReportBody: RiskReportBody): BaseResponseBody<String> {
        return api.riskReport(riskReportBody)
    }

    @JvmStatic
    suspend fun cancelOrder(): BaseResponseBody<String> {
        return api.cancelOrder()
    }

    @JvmStatic
    suspend fun getVisitorInformedConsentAndContact(consultantId: String, visitorId: String): BaseResponseBody<InformedConsentAndContactModel> {
        return api.getVisitorInformedConsentAndContact(consultantId, visitorId)
    }

    @JvmStatic
    suspend fun getInformedConsentConfig(consultantId: String, visitorId: String): BaseResponseBody<PrivacyConfigModel> {
        return api.getInformedConsentConfig(consultantId, visitorId)
    }

    @JvmStatic
    suspend fun getVisitorSettingConfig(consultantId: String, visitorId: String): BaseResponseBody<PrivacyConfigModel> {
        return api.getVisitorSettingConfig(consultantId, visitorId)
    }

    @JvmStatic
    suspend fun getEmergencyContactInfo(userId: String): BaseResponseBody<List<ContactModel>> {
        return api.getEmergencyContactInfo(userId)
    }

    @JvmStatic
    suspend fun addVisitorMemo(body: MemoBody): BaseResponseBody<MemoModel> {
        return api.addVisitorMemo(body)
    }

    @JvmStatic
    suspend fun deleteMemoById(memoId: String): BaseResponseBody<String> {
        return api.deleteMemoById(memoId)
    }

    @JvmStatic
    suspend fun getVisitorMemoList(visitorId: String): BaseResponseBody<List<MemoModel>> {
        return api.getVisitorMemoList(visitorId)
    }

    @JvmStatic
    suspend fun getCustomMessageList(): BaseResponseBody<MutableList<CustomMessageBody>> {
        return api.getCustomMessageList()
    }

    @JvmStatic
    suspend fun getCustomMessageType(): BaseResponseBody<MutableList<CustomMessageType>> {
        return api.getCustomMessageType()
    }

    @JvmStatic
    suspend fun addCustomMessage(body: CustomMessageBody): BaseResponseBody<String> {
        return api.addCustomMessage(body)
    }

    @JvmStatic
    suspend fun deleteCustomMessage(id: String): BaseResponseBody<String> {
        return api.deleteCustomMessage(id)
    }

    @JvmStatic
    suspend fun updateCustomMessage(body: CustomMessageBody): BaseResponseBody<String> {
        return api.updateCustomMessage(body)
    }

    @JvmStatic
    suspend fun useCustomMessage(visitorId: String, messageType: String): BaseResponseBody<String> {
        return api.useCustomMessage(visitorId, messageType)
    }

    @JvmStatic
    suspend fun createAndUpdateConsultTarget(body: ConsultTargetBody): BaseResponseBody<ConsultTargetModel> {
        return api.createAndUpdateConsultTarget(body)
    }

    @JvmStatic
    suspend fun deleteConsultTarget(consultTargetId: String, visitorId: String): BaseResponseBody<String> {
        return api.deleteConsultTarget(consultTargetId, visitorId)
    }

    @JvmStatic
    suspend fun getConsultTarget(visitorId: String): BaseResponseBody<ConsultTargetModel> {
        return api.getConsultTarget(visitorId)
    }

    @JvmStatic
    suspend fun getConsultTargetDetail(consultTargetId: String): BaseResponseBody<ConsultTargetModel> {
        return api.getConsultTargetDetail(consultTargetId)
    }

    @JvmStatic
    suspend fun getReviewGoalInfo(goalId: String): BaseResponseBody<ReviewGoalModel> {
        return api.getReviewGoalInfo(goalId)
    }

    @JvmStatic
    suspend fun setReviewGoalInfo(body: ReviewGoalModel): BaseResponseBody<Any> {
        return api.setReviewGoalInfo(body)
    }

    @JvmStatic
    suspend fun getMyConsultPlan(visitorId: String): BaseResponseBody<List<MyPlanModel>> {
        return api.getMyConsultPlan(visitorId)
    }

    @JvmStatic
    suspend fun getMyVideoChatPlan(visitorId: String): BaseResponseBody<List<MyPlanModel>> {
        return api.getMyVideoChatPlan(visitorId)
    }

    @JvmStatic
    suspend fun getConsultingServicesPlan(visitorId: String): BaseResponseBody<List<ConsultingServicesModel>> {
        return api.getConsultingServicesPlan(visitorId)
    }

    @JvmStatic
    suspend fun getConsultingServicesVideo(visitorId: String): BaseResponseBody<List<ConsultingServicesModel>> {
        return api.getConsultingServicesVideo(visitorId)
    }

    @JvmStatic
    suspend fun hasAvailableAdvisory(visitorId: String): BaseResponseBody<Any> {
        return api.hasAvailableAdvisory(visitorId)
    }

    @JvmStatic
    suspend fun getVideoChatInfo(visitorId: String): BaseResponseBody<List<ConsultPlanModelV3>> {
        return api.getVideoChatInfo(visitorId)
    }

    @JvmStatic
    suspend fun getChooseConsultAndPlan(visitorId: String): BaseResponseBody<StartConsultInfoModel> {
        return api.getChooseConsultAndPlan(visitorId)
    }

    @JvmStatic
    suspend fun syncBgInfo(visitorId: String): BaseResponseBody<String> {
        return api.syncBgInfo(visitorId)
    }

    @JvmStatic
    suspend fun setVisitorRemark(roleType: String, groupid: String, remark: String): BaseResponseBody<String> {
        return api.setVisitorRemark(roleType, groupid, remark)
    }

    @JvmStatic
    suspend fun markConversation(roleType: String, groupId: String): BaseResponseBody<String> {
        return api.markConversation(roleType, groupId)
    }

    @JvmStatic
    suspend fun getMarkConversationList(roleType: String): BaseResponseBody<List<UserInfoModel>> {
        return api.getMarkConversationList(roleType)
    }

    @JvmStatic
    suspend fun checkAppVersion(url: String): BaseResponseBody<UpdateVersionInfo> {
        return api.checkAppVersion(url)
    }

    @JvmStatic
    suspend fun uploadImage(file: MultipartBody.Part): BaseResponseBody<String> {
        return api.uploadImage(file)
    }

    @JvmStatic
    suspend fun getConsultantDetailInfoByVisitor(consultantId: String): BaseResponseBody<ConsultDetailModel> {
        return api.getConsultantDetailInfoByVisitor(consultantId)
    }

    @JvmStatic
    suspend fun searchConsultByCondition(url: String): BaseResponseBody<SearchConsultResultModel> {
        return api.searchConsultByCondition(url)
    }

    @JvmStatic
    suspend fun updateWelcome(welcome: String): BaseResponseBody<String> {
        return api.updateWelcome(welcome)
    }

    @JvmStatic
    suspend fun getUserInfoByConsultantOrAssistant(roleType: String, userId: String): BaseResponseBody<ConsultDetailModel> {
        return api.getUserInfoByConsultantOrAssistant(roleType, userId)
    }

    @JvmStatic
    suspend fun getSearchConsultCondition(): BaseResponseBody<SearchConsultCondition> {
        return api.getSearchConsultCondition()
    }

    @JvmStatic
    suspend fun getAssistantWorkStatus(): BaseResponseBody<String> {
        return api.getAssistantWorkStatus()
    }

    @JvmStatic
    suspend fun getNoTalkListByAssistant(): BaseResponseBody<List<AssistantClientUserInfoModel>> {
        return api.getNoTalkListByAssistant()
    }

    @JvmStatic
    suspend fun getTalkListByAssistant(): BaseResponseBody<List<AssistantClientUserInfoModel>> {
        return api.getTalkListByAssistant()
    }

    @JvmStatic
    suspend fun getGroupInfoByAssistant(groupId: String): BaseResponseBody<AssistantClientUserInfoModel> {
        return api.getGroupInfoByAssistant(groupId)
    }

    @JvmStatic
    suspend fun launchSessionByAssistant(clientId: String): BaseResponseBody<Any> {
        return api.launchSessionByAssistant(clientId)
    }

    @JvmStatic
    suspend fun endSessionByAssistant(clientId: String): BaseResponseBody<Any> {
        return api.endSessionByAssistant(clientId)
    }

    @JvmStatic
    suspend fun getAssistantInfoBySelfV2(assistantId: String): BaseResponseBody<AssistantUserInfoModel> {
        return api.getAssistantInfoBySelfV2(assistantId)
    }

    @JvmStatic
    suspend fun getAssistantInfoBySelf(assistantId: String): BaseResponseBody<ConsultModel> {
        return api.getAssistantInfoBySelf(assistantId)
    }

    @JvmStatic
    suspend fun consultantSendMsg(visitorId: String, scene: String): BaseResponseBody<Any> {
        return api.consultantSendMsg(visitorId, scene)
    }

    @JvmStatic
    suspend fun getCheckList(visitorId: String): BaseResponseBody<ArrayList<FirstWeekKeyPointModel>> {
        return api.getCheckList(visitorId)
    }

    @JvmStatic
    suspend fun dyReport(deviceId: String, oaid: String, ua: String, event_type: Int): BaseResponseBody<String> {
        return api.dyReport(deviceId, oaid, ua, event_type)
    }

    @JvmStatic
    suspend fun adReport(phone: String, deviceId: String, oaid: String, ua: String, event_type: Int): BaseResponseBody<String> {
        return api.adReport(phone, deviceId, oaid, ua, event_type)
    }

    @JvmStatic
    suspend fun getWechatCustomerInfo(scene: String): BaseResponseBody<WechatCustomerInfoModel> {
        return api.getWechatCustomerInfo(scene)
    }
}
