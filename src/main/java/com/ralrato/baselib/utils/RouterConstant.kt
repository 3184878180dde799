/*
 * Collects the route path strings of the app's screens as compile-time constants in one object, so
 * callers use a name instead of repeating path text. Most values join a private prefix
 * ("/visitor/", "/assistant/", "/consultant/", "/common/" or "/main/") with a page segment, and
 * the nested VisitorLogin object does the same with a public "/vlm/" prefix. A few entries use a
 * different first segment from their section, such as CONSULTPREFRENCEINTROACTIVITY ("/common/"),
 * VIDEOPREVIEWACTIVITY ("/trtc/") and ASSISTANTPROFILEACTIVITY ("/visitor/"). Segment case is kept
 * exactly as written and varies between entries. The three chat constants share the segment
 * "CHAT_ACTIVITY" and differ only by prefix.
 */
package com.ralrato.baselib.utils

/**
 * 路由路径常量
 *
 */
object RouterConstant {

    // 无分组相关页面
    const val SPLASHACTIVITY = "/visitor/splashactivity" // 启动页
    /**
     * Written as a full literal rather than built from VISITOR_MODULE, yet it has the same
     * "/visitor/" first segment as the prefixed constants below, so changing that prefix would not
     * move this path or SPLASHACTIVITY.
     */
    const val APPUPGRADEACTIVITY = "/visitor/appupgradeactivity" // app升级页
    /**
     * Its first segment "/webview/" matches none of the module prefixes in this object, and it is
     * a separate string from GLOWECOMMONWEBVIEWACTIVITY ("/common/RenlatorCommonWebView"), so the
     * two constants name different paths.
     */
    const val WEBVIEWACTIVITY = "/webview/webviewactivity" // 公共的显示web页面

    // 以下所有模块包含正常和针对不同模块的拦截页面

    //-----------------------------------来访者模块-----------------------------------//
    /**
     * 模块分组
     */
    private const val VISITOR_MODULE = "/visitor/"

    /**
     *  无分组相关页面 不用拦截登录
     */
    // 登录页
    const val LOGINACTIVITY = VISITOR_MODULE + "loginactivity"

    // 订单支付成功页
    const val BUYSUCCESSACTIVITY = VISITOR_MODULE + "buysuccessactivity"

    //选择国家地区代码页
    const val COUNTRYCODECHOOSEACTIVITY = VISITOR_MODULE + "countrycodechooseactivity"

    // hcs 来访者测试题问卷说明页
    const val VISITORQUESTIONNAIREACTIVITY = VISITOR_MODULE + "visitorquestionnaireactivity"

    /**
     *   需要登录相关页面
     */
    // 来访者主页
    const val VISITORHOMEACTIVITY = VISITOR_MODULE + "visitorhomeactivity"

    //顾问资料详情页
    const val CONSULTANTDETAILACTIVITY = VISITOR_MODULE + "consultantdetailactivity"

    //视频聊天页面
    const val VIDEOCHATACTIVITY = VISITOR_MODULE + "videochatactivity"

    //问卷步骤引导页
    const val CONSULTSTEPACTIVITY = VISITOR_MODULE + "consultstepactivity"

    //填写个人信息页
    const val INPUTVISITORPROFILEACTIVITY = VISITOR_MODULE + "inputvisitorprofileactivity"

    //欢迎来到Glowe页面
    const val WELCOMETOGLOWEACTIVITY = VISITOR_MODULE + "welcometogloweactivity"

    //查看当前顾问问卷页面
    const val CONSULTANTPREFENCEACTIVITY = VISITOR_MODULE + "consultantprefenceactivity"

    //来访者拦截页面
    const val VISITORINTERCEPTACTIVITY = VISITOR_MODULE + "visitorinterceptactivity"

    //来访者常规功能拦截页面
    const val VISITORINCEPTERLOADINGACTIVITY = VISITOR_MODULE + "visitorincepterloadingactivity"

    //来访者补充资料页面
    const val VISITORPROFILECOMPLETEACTIVITY = VISITOR_MODULE + "visitorprofilecompleteactivity"

    //来访者个人主页页面
    const val PERSONALINFOACTIVITY = VISITOR_MODULE + "personalinfoactivity"

    //来访者个人信息主页页面
    const val MYCONSULTINFOACTIVITY = VISITOR_MODULE + "myconsultinfoactivity"

    //来访者信息编辑页面
    const val EDITPERSIONALINFOACTIVITY = VISITOR_MODULE + "editpersionalinfoactivity"

    //昵称编辑页面
    const val EDITNICKNAMEACTIVITY = VISITOR_MODULE + "editnicknameactivity"

    //来访者修改头像页面
    const val VIEWAVATARACTIVITY = VISITOR_MODULE + "viewavataractivity"

    //危机干预机构页面
    const val CRISISINTERVENTIONAGENCYACTIVITY = VISITOR_MODULE + "crisisinterventionagencyactivity"

    //来访者推荐解决方案页面
    const val RECOMMENDCONSULTINGPLANLISTACTIVITY = VISITOR_MODULE + "recommendconsultingplanlistactivity"

    //筛查问卷引导页面
    const val CRITICALSCREENINGQUESTIONINTROACTIVITY = VISITOR_MODULE + "criticalscreeningquestionintroactivity"

    //筛查问卷答题页面
    const val CRITICALSCREENINGQUESTIONACTIVITY = VISITOR_MODULE + "criticalscreeningquestionactivity"

    // 筛查问卷生成报告页面
    const val CRITICALSCREENINGQUESTIONDONEACTIVITY = VISITOR_MODULE + "criticalscreeningquestiondoneactivity"

    // 查看咨询流程建议页面
    const val CONSULTPROCESSSUGGESTACTIVITY = VISITOR_MODULE + "consultprocesssuggestactivity"

    // 使用说明 给来访者看 写死
    const val TIPACTIVITY = VISITOR_MODULE + "tipactivity"

    // 待完成的测试列表页面
    const val TODOACTIVITY = VISITOR_MODULE + "todoactivity"

    //切换性别页面
    const val CHANGESEXACTIVITY = VISITOR_MODULE + "changesexactivity"

    //修改生日页面
    const val CHANGEBIRTHACTIVITY = VISITOR_MODULE + "changerbirthactivity"

    // 知情同意书页面
    const val INFORMEDCONSENTACTIVITY = VISITOR_MODULE + "informedconsentactivity"

    //紧急联系人页面
    const val EMERGENCYCONTACTACTIVITY = VISITOR_MODULE + "emergencycontactactivity"

    //咨询偏好引导页面
    const val CONSULTPREFRENCEINTROACTIVITY = "/common/consultprefrenceintroactivity"

    //开始匹配顾问页面
    const val CHOOSECONSULTANTACTIVITY = VISITOR_MODULE + "chooseconsultantactivity"

    //来访者聊天页面
    const val VISITOR_CHAT_ACTIVITY = VISITOR_MODULE + "CHAT_ACTIVITY"

    //咨询反馈页面
    const val CONSULTATIONFEEDBACKACTIVITY = VISITOR_MODULE + "consultationfeedbackactivity"

    // 消息历史记录页面
    const val MESSAGEHISTORYOPENACTIVITY = VISITOR_MODULE + "messagehistoryopenactivity"

    //查看已经购买的咨询服务详情页面
    const val HISTORYCONSULTPLANDETAILACTIVITY = VISITOR_MODULE + "historyconsultplandetailactivity"

    //变更服务顾问页面
    const val CHANGECONSULTANTACTIVITY = VISITOR_MODULE + "changeconsultantactivity"

    // 视频预览页面
    const val VIDEOPREVIEWACTIVITY = "/trtc/videopreviewactivity"

    // 我的邀请码
    const val MYINVOTECODEACTIVITY = VISITOR_MODULE + "myinvotecodeactivity"

    // 邀请码页面
    const val INVITECODEACTIVITY = VISITOR_MODULE + "invitecodeactivity"

    // 咨询偏好拦截加载页面
    const val CONSULTANTPREFERENCEINCEPTERLOADINGACTIVITY = VISITOR_MODULE + "CONSULTANTPREFERENCEINCEPTERLOADINGACTIVITY"

    // 请求注销账号 请求后的状态结果
    const val REQUESTLOGOUTACTIVITY = VISITOR_MODULE + "REQUESTLOGOUTACTIVITY"

    // 已经请求了注销账号
    const val ALREADYREQUESTLOGOUTACTIVITY = VISITOR_MODULE + "ALREADYREQUESTLOGOUTACTIVITY"

    // 支付方式页面
    const val PAYWAYACTIVITY = VISITOR_MODULE + "PAYWAYACTIVITY"

    // 账户安全页面
    const val ACCOUNTSECURITYACTIVITY = VISITOR_MODULE + "ACCOUNTSECURITYACTIVITY"

    // 我的目标
    const val VIEWCONSULTTARGETACTIVITY = VISITOR_MODULE + "VIEWCONSULTTARGETACTIVITY"

    // 查看顾问备忘列表
    const val VIEWMEMOLISTACTIVITY = VISITOR_MODULE + "VIEWMEMOLISTACTIVITY"

    //关于我们
    const val ABOUTUSACTIVITY = VISITOR_MODULE + "aboutusactivity"

    // 背景信息引导语页面
    const val BGINFOQUESTIONAIREINTROACTIVITY = VISITOR_MODULE + "BGINFOQUESTIONAIREINTROACTIVITY"

    // 背景信息填写完成页面
    const val BGINFOQUESTIONCOMPLETEACTIVITY = VISITOR_MODULE + "BGINFOQUESTIONCOMPLETEACTIVITY"

    // 填写背景信息页面
    const val WRITEBGINFOQUESTIONACTIVITY = VISITOR_MODULE + "WRITEBGINFOQUESTIONACTIVITY"

    // 预约记录列表页面
    const val VIDEOCHATPLANLISTACTIVITY = VISITOR_MODULE + "VIDEOCHATPLANLISTACTIVITY"

    // 我的顾问排班信息页面 不用
    const val MYCONSULTANTSCHEDULEACTIVITY = VISITOR_MODULE + "myconsultantscheduleactivity"

    // 查看顾问详情历史页面
    const val SHOWCONSULTANTDETAILHISTORYACTIVITY = VISITOR_MODULE + "SHOWCONSULTANTDETAILHISTORYACTIVITY"

    // 查看咨询偏好页面
    const val VIEWCONSULTANTPREFENCEACTIVITY = "/common/viewconsultantprefenceactivity"

    // 筛查问卷答案页面
    const val CRITICALSCREENINGANSWERACTIVITY = "/common/criticalscrreningansweractivity"

    // 填写 或者查看 邀请码页面
    const val INPUTINVOTECODEACTIVITY = VISITOR_MODULE + "inputinvotecodeactivity"

    // 登录页 填写邀请码页面
    const val LOGININVOTECODEACTIVITY = VISITOR_MODULE + "LOGININVOTECODEACTIVITY"

    // 绑定邀请码成功页
    const val BINDINVOTECODESUCCESSACTIVITY = VISITOR_MODULE + "BINDINVOTECODESUCCESSACTIVITY"

    //我的优惠券有效页面
    const val MYCOUPONLISTACTIVITY = VISITOR_MODULE + "mycouponlistactivity"

    //我的优惠券无效页面
    const val MYCOUPONRECORDLISTACTIVITY = VISITOR_MODULE + "mycouponrecordlistactivity"

    // 预约咨询服务页
    const val CONSULTING_SERVICES_ACTIVITY = VISITOR_MODULE + "consulting_services_activity"

    // 个人指导服务页
    const val PERSONAL_PHYSICAL_GUIDE_ACTIVITY = VISITOR_MODULE + "personal_physical_guide_activity"

    //-----------------------------------来访者登录模块-----------------------------------//
    object VisitorLogin {
        /**
         * 模块分组
         */
        const val VISITOR_LOGIN_MODULE = "/vlm/"

        //隐私政策页面
        const val POLICYAGREEACTIVITY = VISITOR_LOGIN_MODULE + "POLICYAGREEACTIVITY"
    }

    //-----------------------------------助理模块-----------------------------------//
    /**
     * 模块分组
     */
    private const val ASSISTANT_MODULE = "/assistant/"

    /**
     * 无分组跳转的页面
     */
    //助理主页
    const val ASSISTANTHOMEACTIVITY = ASSISTANT_MODULE + "assistanthomeactivity"

    //助理分配新顾问
    const val ASSIGNCONSULTANTACTIVITY = ASSISTANT_MODULE + "assignconsultantactivity"

    //助理搜索顾问
    const val SEARCHCONSULTANTACTIVITY = ASSISTANT_MODULE + "searchconsultantactivity"

    //助理搜索顾问结果
    const val SEARCHCONSULTANTRESULTACTIVITY = ASSISTANT_MODULE + "searchconsultantresultactivity"

    //助理聊天页面
    const val ASSISTANT_CHAT_ACTIVITY = ASSISTANT_MODULE + "CHAT_ACTIVITY"

    //助理个人页面
    const val ASSISTANTPERSONALACTIVITY = ASSISTANT_MODULE + "assistantpersonalactivity"

    //助理欢迎消息
    const val WELCOMEMSGACTIVITY = ASSISTANT_MODULE + "welcomemsgactivity"

    //来访者资料详情页面
    const val VISITORPROFILEACTIVITY = ASSISTANT_MODULE + "visitorprofileactivity"

    //编辑来访者标签
    const val EDITVISITORTAGACTIVITY = ASSISTANT_MODULE + "EDITVISITORTAGACTIVITY"

    // 参与的咨询关系列表
    const val VISITORCOOPERATECONSULTLISTACTIVITY = ASSISTANT_MODULE + "VISITORCOOPERATECONSULTLISTACTIVITY"

    //助理资料页面
    const val ASSISTANTPROFILEACTIVITY = "/visitor/assistantprofileactivity"

    //-----------------------------------顾问模块-----------------------------------//
    private const val CONSULTANT_MODULE = "/consultant/"

    /**
     * 无分组跳转的页面
     */
    //顾问主页
    const val CONSULTHOMEACTIVITY = CONSULTANT_MODULE + "consulthomeactivity"

    //顾问欢迎语
    const val CONSULTWELCOMEMSGACTIVITY = CONSULTANT_MODULE + "consultwelcomemsgactivity"

    //补充生成子项问卷
    const val SENDBGINFOSUPPLEMENTQUESTIONACTIVITY = CONSULTANT_MODULE + "SENDBGINFOSUPPLEMENTQUESTIONACTIVITY"

    //关于顾问版的IM相关跳转页面
    const val CONSULTANT_CHAT_ACTIVITY = CONSULTANT_MODULE + "CHAT_ACTIVITY"

    //排班日程设置主页面
    const val CREATESCHEDULEACTIVITY = CONSULTANT_MODULE + "CREATESCHEDULEACTIVITY"

    // 按时间创建排班页面
    const val CREATESCHEDULEBYTIMEACTIVITY = CONSULTANT_MODULE + "CREATESCHEDULEBYTIMEACTIVITY"

    //查看紧急联系人页面
    const val VIEWEMERGENCYCONTACTACTIVITY = CONSULTANT_MODULE + "viewemergencycontactactivity"

    //不能创建排班页面
    const val CANTCREATESCHEDULEACTIVITY = CONSULTANT_MODULE + "CANTCREATESCHEDULEACTIVITY"

    //首周待办页面
    const val FIRSTWEEKTODOFRAGMENT = CONSULTANT_MODULE + "FIRSTWEEKTODOFRAGMENT"

    //顾问添加忙碌时段页面
    const val ADDBUSYTIMEACTIVITY = CONSULTANT_MODULE + "addbusytimeactivity"

    //顾问添加会谈记录的页面
    const val ADDVISITORMEMOACTIVITY = CONSULTANT_MODULE + "ADDVISITORMEMOACTIVITY"


    //会谈记录列表页面
    const val MEMOLISTACTIVITY = CONSULTANT_MODULE + "MEMOLISTACTIVITY"

    //查看来访者的背景信息页面
    const val VIEWVISITORBGINFOQUESTIONACTIVITY = CONSULTANT_MODULE + "VIEWVISITORBGINFOQUESTIONACTIVITY"

    // 来访者简介页面
    const val VISITORPROFILEDETAILACTIVITY = CONSULTANT_MODULE + "visitorprofiledetailactivity"

    // 来访者备注信息页面
    const val VISITORREMARKACTIVITY = CONSULTANT_MODULE + "visitorremarkactivity"

    // 设置咨询目标页面
    const val SETCONSULTTARGETACTIVITY = CONSULTANT_MODULE + "SETCONSULTTARGETACTIVITY"


    //-----------------------------------公共模块-----------------------------------//
    /**
     * 无分组跳转的页面
     */
    private const val COMMON_MODULE = "/common/"

    //忙碌时段详情页面 顾问相关使用
    const val BUSYTIMEDETAILACTIVITY = COMMON_MODULE + "BUSYTIMEDETAILACTIVITY"

    // 获取验证码页面
    const val GETVERIFYCODEACTIVITY = COMMON_MODULE + "getverifycodeactivity"

    // 公共网页页面
    const val GLOWECOMMONWEBVIEWACTIVITY = COMMON_MODULE + "RenlatorCommonWebView"

    // 投诉页面 不用
    const val COMPLAINTACTIVITY = COMMON_MODULE + "COMPLAINTACTIVITY"

    //风险报告详情
    const val RISKREPORTACTIVITY = COMMON_MODULE + "riskreportactivity"

    //风险说明页
    const val RISKREPORTINTROACTIVITY = COMMON_MODULE + "RISKREPORTINTROACTIVITY"

    // 单个自定义消息详情页
    const val EDITCUSTOMMESSAGEACTIVITY = COMMON_MODULE + "editcustommessageactivity"

    // 自定义消息列表页
    const val CUSTOMMESSAGELISTACTIVITY = COMMON_MODULE + "custommessagelistactivity"

    // 咨询目标
    const val REVIEWCONSULTTARGETACTIVITY = COMMON_MODULE + "REVIEWCONSULTTARGETACTIVITY"

    // 排班通用 视频聊天页面
    const val VIDEOCHATSCHEDULEACTIVITY = COMMON_MODULE + "VIDEOCHATSCHEDULEACTIVITY"

    //-----------------------------------MAIN模块-----------------------------------//
    /**
     * 无分组跳转的页面
     */
    private const val MAIN_MODULE = "/main/"

    //只是查看回答的测试题目情况
    const val VIEWVISITORANSWERTESTEXAMDETAILACTIVITY = MAIN_MODULE + "VIEWVISITORANSWERTESTEXAMDETAILACTIVITY"


}
