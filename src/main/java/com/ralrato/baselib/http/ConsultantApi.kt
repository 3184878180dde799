/*
 * Declares a Retrofit service interface for the backend HTTP endpoints used by the consultant,
 * assistant and visitor screens. These cover SMS token login, calendar events and video sessions,
 * IM tokens and groups, questionnaires and exam history, risk tags, memos, canned messages,
 * consultation goals, paid plans, consultant search and detail, assistant sessions and ad event
 * reports. Retrofit builds the implementation at runtime from the annotations, so the interface
 * holds no state; the base URL, converters and shared headers come from whatever Retrofit instance
 * creates it. Every method is a suspend function that returns the server's BaseResponseBody
 * wrapper around a typed payload. Callers therefore run these calls in a coroutine, where a
 * non-2xx HTTP status surfaces as a thrown exception rather than as a wrapper. They then check the
 * wrapper itself before using the payload.
 */
package com.ralrato.baselib.http

import cn.renlator.base.network.model.BaseResponseBody
import cn.renlator.base.tools.bean.SmsLoginModel

import com.ralrato.baselib.body.CalendarEventBody
import com.ralrato.baselib.body.ChoiceConsultantBody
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
import com.ralrato.baselib.model.UploadViewLogModel
import com.ralrato.baselib.model.UserAnswerConsultPreferencesModel
import com.ralrato.baselib.model.UserInfoModel
import com.ralrato.baselib.model.VideoDurationModel
import com.ralrato.baselib.model.VisitorBindRiskTagModel
import com.ralrato.baselib.model.VisitorRiskTagModel
import com.ralrato.baselib.model.WechatCustomerInfoModel

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 咨询师相关接口
 */
interface ConsultantApi {
    /**
     * 2.0登录sms验证
     */
    @FormUrlEncoded
    @POST("/auth/oauth2/token")
    suspend fun authCodeLogin2_0(
        @Header("Authorization")
        token: String,
        @Field("grant_type")
        grant_type: String,
        @Field("username")
        username: String,
        @Field("phone")
        phone: String,
        @Field("sms_code")
        sms_code: String
    ): BaseResponseBody<SmsLoginModel>

    /**
     * Sends a form-encoded POST, like authCodeLogin2_0, and takes the Authorization value as a
     * per-call header argument rather than relying on the Retrofit instance to add it. The phone
     * and username fields are written first, then every entry of verifyInfo is appended as a
     * further form field. An empty map adds nothing. A key that repeats "phone" or "username" is
     * sent as a second field of that name rather than replacing the first. The String payload is
     * returned as the server sends it, with no parsing here.
     */
    @FormUrlEncoded
    @POST("/auth/oauth2/code")
    suspend fun sendSms2_0(
        @Header("Authorization")
        token: String,
        @Field("phone")
        phone: String,
        @Field("username")
        username: String,
        @FieldMap
        verifyInfo: Map<String, String>
    ): BaseResponseBody<String>

    /**
     * 获取我的日历
     */
    @GET("/cms/calendar")
    suspend fun getMyCalendar(@Query("consultantId") consultantId: String?):
            BaseResponseBody<MyCalendarModel>

    /**
     * 获取我的日历设置
     */
    @GET("/cms/calendar/setting")
    suspend fun getMyCalendarSetting(@Query("consultantId") consultantId: String):
            BaseResponseBody<CalendarSettingModel>

    /**
     * 创建日程
     */
    @POST("/cms/calendar/event")
    suspend fun createSchedule(@Body calendarEventBody: CalendarEventBody):
            BaseResponseBody<String>

    /**
     * 获取日历下所有日程
     */
    @GET("/cms/calendar/event")
    suspend fun getAllScheduleInTimeRange(
        @Query("userId") userId: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("timezone") timezone: String
    ): BaseResponseBody<ScheduleModel>

    /**
     * 判断指定时间范围内是否存在日程
     */
    @GET("/cms/calendar/event/has")
    suspend fun hasScheduleInTimeRange(
        @Query("userId") userId: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("timezone") timezone: String
    ): BaseResponseBody<Map<String, Boolean>>

    /**
     * 获取指定时间内的冲突日程
     */
    @GET("/cms/calendar/event/mutex")
    suspend fun hadConflictScheduleInTimeRange(
        @Query("calendarId") calendarId: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("timezone") timezone: String
    ): BaseResponseBody<List<ConflictScheduleModel>>

    /**
     * 从服务端获取最新的一条日程信息
     */
    @GET("/cms/calendar/event/myself")
    suspend fun getMyLatestSchedule(@Query("timezone") timezone: String):
            BaseResponseBody<LatestScheduleModel>

    /**
     * 根据id获取日程信息详情
     */
    @GET("/cms/calendar/event/{id}")
    suspend fun getScheduleDetailById(
        @Path("id") scheduleId: String,
        @Query("timezone") timezone: String
    ): BaseResponseBody<ScheduleItemModel>

    /**
     * 启动视频聊天
     */
    @POST("/cms/calendar/event/advisory/start/{calendarEventId}")
    suspend fun launchVideoChat(
        @Path("calendarEventId")
        scheduleId: String
    ): BaseResponseBody<String>

    /**
     * 结束视频聊天
     */
    @PUT("/cms/calendar/event/advisory/finish/{calendarEventId}")
    suspend fun finishVideoChat(
        @Path("calendarEventId")
        scheduleId: String
    ): BaseResponseBody<String>

    /**
     * 加入视频聊天
     */
    @POST("/cms/calendar/event/advisory/join/{calendarEventId}")
    suspend fun joinVideoChat(
        @Path("calendarEventId")
        scheduleId: String
    ): BaseResponseBody<String>

    /**
     * 日程提醒
     */
    @PUT("/cms/calendar/event/advisory/remind/{calendarEventId}")
    suspend fun scheduleRemind(
        @Path("calendarEventId")
        scheduleId: String
    ): BaseResponseBody<String>

    /**
     * 根据日程查询视频已用时长
     */
    @GET("/cms/calendar/event/advisory/useInfo/{calendarEventId}")
    suspend fun getVideoUsedDuration(
        @Path("calendarEventId")
        scheduleId: String
    ): BaseResponseBody<VideoDurationModel>

    /**
     * 根据日程id删除日程
     */
    @DELETE("/cms/calendar/event/{id}")
    suspend fun deleteScheduleDetailById(@Path("id") scheduleId: String):
            BaseResponseBody<String>

    /**
     * ------------------------------------------------------------------------------
     * 云信通信
     * ------------------------------------------------------------------------------
     */

    /**
     * 获取TRTC im融合服务的token
     */
    @GET("/ums/trtc/sig")
    suspend fun refreshTRTCToken(): BaseResponseBody<String>

    /**
     * 检查和访客、咨询师是否在线
     */
    @GET("/ums/rongcloud/{uid}/status")
    suspend fun checkOnlineStatus(@Path("uid") uid: String): BaseResponseBody<OnlineStatusModel>

    /**
     * 通知服务器创建群组
     * @param fromUserId 访客uid
     * @param groupId 群组id
     * @param toUserId 咨询師uid
     */
    @GET("/ums/rongcloud/report")
    suspend fun reportToServer(
        @Query("fromUserId") fromUserId: String,
        @Query("groupId") groupId: String,
        @Query("toUserId") toUserId: String
    ): BaseResponseBody<String>

    /**
     * ------------------------------------------------------------------------------
     * 访客用户信息
     * ------------------------------------------------------------------------------
     */

    /**
     * 获取访客用户信息
     */
    @GET("/ums/visitor/details")
    suspend fun getVisitorUserInfo(): BaseResponseBody<UserInfoModel>

    /**
     * 检查昵称内容是否合规
     */
    @GET("/ums/antispam/checkUserInfo")
    suspend fun checkNicknameValid(@Query("content") content: String): BaseResponseBody<Boolean>

    /**
     * 按状态获取绑定的访客列表
     */
    @GET("/ums/{roleType}/visitors")
    suspend fun getBindVisitorsGroupByStatus(
        @Path("roleType") roleType: String,
        @Query("status") status: String
    ): BaseResponseBody<List<UserInfoModel>>

    /**
     * 根据groupid获取群组信息
     */
    @GET("/ums/visitor/{roleType}/groupId")
    suspend fun getGroupInfo(
        @Path("roleType") roleType: String,
        @Query("groupId") groupId: String
    ): BaseResponseBody<UserInfoModel>

    /**
     * 获取访客标签列表
     */
    @GET("/cs/tag/list")
    suspend fun getClientAllTagList(): BaseResponseBody<List<ClientTagModel>>

    /**
     * 获取访客已设置的标签列表
     */
    @GET("/cs/client/tags/{clientId}")
    suspend fun getVisitorTagList(@Path("clientId") clientId: String): BaseResponseBody<List<ClientTagModel>>

    /**
     * 设置访客标签
     */
    @POST("/cs/assistant/{clientId}/client/tag")
    suspend fun tagClient(
        @Path("clientId") clientId: String,
        @Body body: TagClientBody
    ): BaseResponseBody<Any>

    /**
     * 切换助理工作状态
     */
    @POST("/cs/assistant/work/{status}")
    suspend fun changeWorkAssistantStatus(@Path("status") status: Int): BaseResponseBody<Any>

    /**
     * 获取所有的答题卷信息
     */
    @GET("/qms/exam/v2/all")
    suspend fun getAllExam(): BaseResponseBody<List<SimpleExamModel>>

    /**
     * 根据答题卷id获取答题卷详情
     */
    @GET("/qms/exam/v2/{examPaperId}")
    suspend fun getUserExamPaperDetail(@Path("examPaperId") examPaperId: String):
            BaseResponseBody<List<ExamUserFinishInfoModel>>

    /**
     * 获取部分答卷结果
     */
    @GET("/qms/exam/v2/history")
    suspend fun getHistoryExam(
        @Query("examPaperId") examPaperId: String?,
        @Query("userId") userId: String
    ): BaseResponseBody<List<ExamRecordModel>>

    /**
     * 获取对应的咨询师或助理提交的答题卷信息
     */
    @GET("/qms/exam/v2/generic/paper")
    suspend fun getQuestionPagerDetailByType(
        @Query("examType") examType: String,
        @Query("userId") userId: String
    ): BaseResponseBody<SimpleExamModel>

    /**
     * 获取背景信息问卷的最新答卷
     */
    @GET("qms/exam/v2/history/simple/latest")
    suspend fun getBgInfoQuestionaireAnswer(
        @Query("examType") examType: String,
        @Query("userId") userId: String
    ): BaseResponseBody<BgInfoQuestionAnswerModel>

    /**
     * 获取答题卷结果详情
     */
    @GET("/qms/exam/v2/history/{historyId}")
    suspend fun getTestExamResultDetail(
        @Path("historyId")
        historyId: String
    ): BaseResponseBody<TestExamHistoryResultModel>

    /**
     * 根据答卷历史记录id获取答卷结果详情 -包含选择题的答案序号
     */
    @GET("/qms/exam/v2/history/detail/{historyId}")
    suspend fun getTestExamResultAnswerDetail(@Path("historyId") historyId: String):
            BaseResponseBody<ExamUserFinishInfoModel>

    /**
     * 获取访客已经完成的关键考试点信息
     */
    @GET("/qms/exam/record/questionnaireHistory")
    suspend fun getUserAnswerCriticalScreeningQuestion(
        @Query("examType") examType: String,
        @Query(
            "userId"
        ) userId: String
    ): BaseResponseBody<UserAnswerConsultPreferencesModel>

    /**
     * 获取选择咨询师答卷信息
     */
    @GET("/qms/exam/matching/questionnaireHistory")
    suspend fun getVisitorAnswerConsultQuestionnaire(@Query("userId") visitorId: String):
            BaseResponseBody<UserAnswerConsultPreferencesModel>

    /**
     * 获取访客是否绑定了风险标签
     */
    @GET("/ums/visitor/risk/check")
    suspend fun getVisitorBindRiskTag(@Query("visitorId") visitorId: String):
            BaseResponseBody<VisitorBindRiskTagModel>

    /**
     * 获取访客可举报的风险标签
     */
    @GET("/ums/visitor/getReportableRiskTag")
    suspend fun getVisitorUnbindRiskTag(@Query("visitorId") visitorId: String):
            BaseResponseBody<List<VisitorRiskTagModel>>

    /**
     * 风险持久化
     */
    @POST("/cs/assistant/report/risk")
    suspend fun riskReport(@Body riskReportBody: RiskReportBody): BaseResponseBody<String>

    /**
     * 消息同步
     */
    @POST("/qms/consultant/send/exam/{examPaperId}/{visitorId}")
    suspend fun sendExamSystemMsgToVisitor(
        @Path("examPaperId") examPaperId: String,
        @Path("visitorId") visitorId: String
    ): BaseResponseBody<String>

    /**
     * 取消订单
     */
    @PUT("/oms/order/cancelTimeOutOrder")
    suspend fun cancelOrder(): BaseResponseBody<String>

    /**
     * 知情同意书接口
     */
    @GET("/ums/visitor/informedConsentAndContact")
    suspend fun getVisitorInformedConsentAndContact(
        @Query("consultantId") consultantId: String,
        @Query("visitorId") visitorId: String
    ): BaseResponseBody<InformedConsentAndContactModel>

    /**
     * 获取知情同意书配置接口
     */
    @GET("/ums/visitor/informedConsent")
    suspend fun getInformedConsentConfig(
        @Query("consultantId") consultantId: String,
        @Query("visitorId") visitorId: String
    ): BaseResponseBody<PrivacyConfigModel>

    /**
     * 获取用户自定义隐私设置
     */
    @GET("/ums/visitor/setting")
    suspend fun getVisitorSettingConfig(
        @Query("consultantId") consultantId: String,
        @Query("visitorId") visitorId: String
    ): BaseResponseBody<PrivacyConfigModel>

    /**
     * 查看紧急联系人信息
     */
    @GET("/ums/visitor/contact/{userId}")
    suspend fun getEmergencyContactInfo(@Path("userId") userId: String): BaseResponseBody<List<ContactModel>>

    /**
     * 添加备注
     */
    @POST("/ums/memos")
    suspend fun addVisitorMemo(@Body body: MemoBody): BaseResponseBody<MemoModel>

    /**
     * 删除备注
     */
    @DELETE("/ums/memos/{id}")
    suspend fun deleteMemoById(@Path("id") memoId: String): BaseResponseBody<String>

    /**
     * 获取备注列表
     */
    @GET("/ums/memos")
    suspend fun getVisitorMemoList(@Query("visitorId") visitorId: String): BaseResponseBody<List<MemoModel>>


    /**
     * 常见问题接口
     */
    @GET("/ums/customize/message")
    suspend fun getCustomMessageList(): BaseResponseBody<MutableList<CustomMessageBody>>

    /**
     * 获取消息类型列表
     */
    @GET("/ums/message/type")
    suspend fun getCustomMessageType(): BaseResponseBody<MutableList<CustomMessageType>>

    /**
     * 添加常用语
     */
    @POST("/ums/customize/message")
    suspend fun addCustomMessage(@Body body: CustomMessageBody): BaseResponseBody<String>

    /**
     * 删除常用语
     */
    @DELETE("/ums/customize/message/{id}")
    suspend fun deleteCustomMessage(@Path("id") id: String): BaseResponseBody<String>

    /**
     * 修改常用语
     */
    @PUT("/ums/customize/message")
    suspend fun updateCustomMessage(@Body body: CustomMessageBody): BaseResponseBody<String>

    /**
     * 使用常用语
     */
    @POST("/ums/message/use")
    suspend fun useCustomMessage(
        @Query("visitorId") visitorId: String,
        @Query("messageType") messageType: String
    ): BaseResponseBody<String>

    /**
     * 咨询目标相关接口
     */
    @POST("/ums/goals")
    suspend fun createAndUpdateConsultTarget(@Body body: ConsultTargetBody): BaseResponseBody<ConsultTargetModel>

    /**
     * Shares the /ums/goals path with createAndUpdateConsultTarget (POST) and getConsultTarget
     * (GET), so only the HTTP method selects the operation. Delete carries no body; the goal id
     * and the visitor id both travel as query parameters. Both are non-null, so both are always
     * present in the URL.
     */
    @DELETE("/ums/goals")
    suspend fun deleteConsultTarget(
        @Query("id") consultTargetId: String,
        @Query("visitorId") visitorId: String
    ): BaseResponseBody<String>

    /**
     * Looks the goal up by visitor rather than by goal id and yields a single ConsultTargetModel,
     * not a list. A caller holding only a visitor id uses this one; one holding a goal id uses
     * getConsultTargetDetail below.
     */
    @GET("/ums/goals")
    suspend fun getConsultTarget(@Query("visitorId") visitorId: String): BaseResponseBody<ConsultTargetModel>

    /**
     * The goal id is substituted into the {id} segment. Retrofit percent-encodes path values, so
     * an id containing "/" becomes %2F and stays one segment instead of changing the route.
     */
    @GET("/ums/goals/{id}")
    suspend fun getConsultTargetDetail(
        @Path("id") consultTargetId: String
    ): BaseResponseBody<ConsultTargetModel>

    /**
     * Returns the same ReviewGoalModel type that setReviewGoalInfo posts back. A fetched review
     * can therefore be edited in place and resubmitted without mapping it to a separate body
     * class.
     */
    @GET("/ums/goals/review/{goalId}")
    suspend fun getReviewGoalInfo(@Path("goalId") goalId: String): BaseResponseBody<ReviewGoalModel>

    /**
     * The model is serialized as the request body by the converter configured on the Retrofit
     * instance. The payload type is Any, so callers can only act on the wrapper's status fields,
     * not on typed returned data.
     */
    @POST("/ums/goals/review")
    suspend fun setReviewGoalInfo(@Body body: ReviewGoalModel): BaseResponseBody<Any>

    /**
     * 获取客户所有的可用咨询次数和咨询方案信息
     */
    @GET("/oms/order/getPayedAndReturnPlans/{visitorId}")
    @Deprecated("replace by getConsultingServicesPlan")
    suspend fun getMyConsultPlan(@Path("visitorId") visitorId: String): BaseResponseBody<List<MyPlanModel>>

    @GET("/oms/order/getPayedAndReturnAdvisory/{visitorId}")
    suspend fun getMyVideoChatPlan(@Path("visitorId") visitorId: String): BaseResponseBody<List<MyPlanModel>>

    /**
     * 获取客户的咨询方案服务信息
     */
    @GET("/oms/order/getPayedAndReturnPlans/v2/{visitorId}")
    suspend fun getConsultingServicesPlan(@Path("visitorId") visitorId: String): BaseResponseBody<List<ConsultingServicesModel>>

    /**
     * 获取客户的视频咨询服务信息
     */
    @GET("/oms/order/getPayedAndReturnAdvisory/v2/{visitorId}")
    suspend fun getConsultingServicesVideo(@Path("visitorId") visitorId: String): BaseResponseBody<List<ConsultingServicesModel>>

    /**
     * 查询用户首个可用视频订单是否已过期
     */
    @GET("/oms/order/getFirstAvailableAdvisory/{visitorId}")
    suspend fun hasAvailableAdvisory(@Path("visitorId") visitorId: String): BaseResponseBody<Any>

    /**
     * 获取心理咨询方案数据
     */
    @GET("/pms/product/v3/advisory")
    suspend fun getVideoChatInfo(@Query("visitorId") visitorId: String): BaseResponseBody<List<ConsultPlanModelV3>>

    /**
     * 预约前调整选择
     */
    @POST("/ums/visitor/consultant/choice")
    suspend fun choiceConsult(@Body body: ChoiceConsultantBody): BaseResponseBody<String>

    /**
     * 获取客户选择咨询师和方案信息
     */
    @GET("/ums/visitor/{visitorId}/chosenConsultantAndProduct")
    suspend fun getChooseConsultAndPlan(@Path("visitorId") visitorId: String): BaseResponseBody<StartConsultInfoModel>

    /**
     * 同步访客的背景信息答卷数据
     */
    @POST("/ums/visitor/caseMap/examDataSync/{visitorId}")
    suspend fun syncBgInfo(@Path("visitorId") visitorId: String): BaseResponseBody<String>

    /**
     * 修改visitor的备注
     */
    @PUT("/ums/{roleType}/visitor/remark/{id}")
    suspend fun setVisitorRemark(
        @Path("roleType") roleType: String,
        @Path("id") groupid: String,
        @Query("remark") remark: String
    ): BaseResponseBody<String>

    /**
     * 标记访客会话
     */
    @PUT("/ums/{roleType}/mark/visitor/{relId}")
    suspend fun markConversation(
        @Path("roleType") roleType: String,
        @Path("relId") groupId: String
    ): BaseResponseBody<String>

    /**
     * 获取已标记的访客会话列表
     */
    @GET("/ums/{roleType}/mark/visitors")
    suspend fun getMarkConversationList(@Path("roleType") roleType: String): BaseResponseBody<List<UserInfoModel>>

    /**
     * 获取用户历史浏览列表
     */
    @GET("/ums/visitor/consultant/view")
    suspend fun getConsultantHistoryList(
        @Query("type") type: String
    ): BaseResponseBody<List<HistoryConsultantModel>>

    /**
     * 获取指定访客的历史浏览列表
     */
    @GET("/ums/visitor/consultant/view")
    suspend fun getConsultantHistoryList(
        @Query("type") type: String,
        @Query("visitorId") visitorId: String
    ): BaseResponseBody<List<HistoryConsultantModel>>

    /**
     * 根据url检查应用版本
     */
    @GET
    suspend fun checkAppVersion(@Url url: String): BaseResponseBody<UpdateVersionInfo>

    /**
     * 访客查看咨询师详情接口上报
     */
    @POST("/ums/visitor/consultant/view/uploadViewLog")
    suspend fun uploadConsultantDetailViewLog(@Body body: UploadViewLogModel): BaseResponseBody<String>

    @Multipart
    @POST("/admin/oss/upload/image")
    suspend fun uploadImage(@Part file: MultipartBody.Part): BaseResponseBody<String>

    /**
     * 获取匹配的咨询师列表
     */
    @GET("/ums/visitor/consultant/match")
    suspend fun getRecommendConsult(
        @Query("visitorId") visitorId: String,
        @Query("skuId") skuId: String
    ): BaseResponseBody<MutableList<ConsultDetailModel>>

    /**
     * 根据咨询师ID获取相关信息
     */
    @GET("/ums/consultant/{consultantId}")
    suspend fun getConsultantDetailInfoByConsultant(@Path("consultantId") consultantId: String): BaseResponseBody<ConsultDetailModel>

    /**
     * Takes the same consultantId and returns the same ConsultDetailModel as
     * getConsultantDetailInfoByConsultant, but under the /ums/visitor prefix. The route, not the
     * argument, decides which of the two server views answers. A caller picks one by the signed-in
     * role, since the signatures alone cannot tell them apart.
     */
    @GET("/ums/visitor/consultant/{consultantId}")
    suspend fun getConsultantDetailInfoByVisitor(@Path("consultantId") consultantId: String): BaseResponseBody<ConsultDetailModel>

    /**
     * 根据搜索条件搜索咨询师列表
     */
    @GET
    suspend fun searchConsultByCondition(@Url url: String): BaseResponseBody<SearchConsultResultModel>

    /**
     * 设置主页欢迎语
     */
    @PUT("/ums/consultant/welcome")
    suspend fun updateWelcome(@Query("welcome") welcome: String): BaseResponseBody<String>

    /**
     * 获取对应角色的用户信息
     */
    @GET("/ums/{roleType}/{userId}")
    suspend fun getUserInfoByConsultantOrAssistant(
        @Path("roleType") roleType: String,
        @Path("userId") userId: String
    ): BaseResponseBody<ConsultDetailModel>

    /**
     * 获取咨询服务类别
     */
    @GET("/ums/consultant/search/condition")
    suspend fun getSearchConsultCondition(): BaseResponseBody<SearchConsultCondition>

    /**
     * 获取助理工作状态
     */
    @GET("/ums/assistant/workStatus")
    suspend fun getAssistantWorkStatus(): BaseResponseBody<String>

    /**
     * 助理获取所有正在开启会话的访客和群成员信息
     */
    @GET("/data-analysis/assistant/session/list")
    suspend fun getSessionListByAssistant(@Query("talkEnabled") talkEnabled: Boolean): BaseResponseBody<List<AssistantClientUserInfoModel>>

    /**
     * 助理获取待处理的的访客和群成员信息
     */
    @GET("/cs/session/unTalk/list")
    suspend fun getNoTalkListByAssistant(): BaseResponseBody<List<AssistantClientUserInfoModel>>

    /**
     * 助理获取已处理的的访客和群成员信息
     */
    @GET("/cs/session/talk/list")
    suspend fun getTalkListByAssistant(): BaseResponseBody<List<AssistantClientUserInfoModel>>

    /**
     * 助理端查询群组信息
     */
    @GET("/cs/session/status/{groupId}")
    suspend fun getGroupInfoByAssistant(@Path("groupId") groupId: String): BaseResponseBody<AssistantClientUserInfoModel>

    /**
     * 助理启动当前会话
     */
    @GET("/cs/session/launch")
    suspend fun launchSessionByAssistant(@Query("clientId") clientId: String): BaseResponseBody<Any>

    /**
     * 助理结束当前会话
     */
    @GET("/cs/session/end")
    suspend fun endSessionByAssistant(@Query("clientId") clientId: String): BaseResponseBody<Any>

    /**
     * 获取助理信息
     */
    @GET("/cs/assistant/{assistantId}")
    suspend fun getAssistantInfoBySelfV2(@Path("assistantId") assistantId: String): BaseResponseBody<AssistantUserInfoModel>

    /**
     * 获取助理信息（旧接口）
     */
    @GET("/ums/assistant/{assistantId}")
    suspend fun getAssistantInfoBySelf(@Path("assistantId") assistantId: String): BaseResponseBody<ConsultModel>

    /**
     * 助理向访客发送消息
     */
    @POST("/cs/assistant/msg/send/{visitorId}")
    suspend fun assistantSendMsg(@Path("visitorId") visitorId: String, @Query("scene") scene: String): BaseResponseBody<Any>

    /**
     * 咨询师向访客发送消息
     */
    @POST("/ums/consultant/msg/send/{visitorId}")
    suspend fun consultantSendMsg(@Path("visitorId") visitorId: String, @Query("scene") scene: String): BaseResponseBody<Any>

    /**
     * The declared payload is the concrete ArrayList rather than List, so callers receive a
     * mutable list typed to that class. The visitor id is placed in the path and percent-encoded
     * by Retrofit like other path values.
     */
    @GET("/ums/constant/checklist/getChecklist/{visitorId}")
    suspend fun getCheckList(@Path("visitorId") visitorId: String): BaseResponseBody<ArrayList<FirstWeekKeyPointModel>>

    /**
     * Sends four values as query parameters of a GET with no body; the deviceId argument goes out
     * under the "imei" name. Retrofit turns event_type into its decimal text, so 2 is sent as
     * event_type=2. All parameters are non-null, so each key is always present, and an empty
     * string still yields a key with an empty value such as imei=. The String payload is returned
     * unparsed.
     */
    @GET("/ad/douyin/report")
    suspend fun dyReport(
        @Query("imei") deviceId: String,
        @Query("oaid") oaid: String,
        @Query("ua") ua: String,
        @Query("event_type") event_type: Int
    ): BaseResponseBody<String>

    /**
     * Takes the same query set as dyReport plus the phone value, which Retrofit percent-encodes
     * into the path segment. A leading "+" or other reserved character therefore reaches the
     * server encoded, not as a literal route character.
     */
    @GET("/ad/report/{phone}")
    suspend fun adReport(
        @Path("phone") phone: String,
        @Query("imei") deviceId: String,
        @Query("oaid") oaid: String,
        @Query("ua") ua: String,
        @Query("event_type") event_type: Int
    ): BaseResponseBody<String>

    /**
     * Fetches customer info for the given scene string placed in the {scene} path segment. The
     * /cs/open prefix differs from the /cs/assistant and /cs/session routes above. Authentication
     * for the request rests entirely on how the Retrofit instance is set up, since no header
     * argument is declared.
     */
    @GET("/cs/open/wechat/customer/{scene}")
    suspend fun getWechatCustomerInfo(
        @Path("scene") scene: String
    ): BaseResponseBody<WechatCustomerInfoModel>
}
