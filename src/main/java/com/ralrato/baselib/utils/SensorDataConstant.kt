/*
 * Gathers string constants named after user actions and screens, grouped under the page labels in
 * the comments. Each value spells out its own name, except bannerClickEvent. Because they are
 * const val, they are inlined where they are used, so editing a value means the callers must be
 * rebuilt.
 */
package com.ralrato.baselib.utils

object SensorDataConstant {
    //登录注册页面
    const val getCode = "getCode"
    const val loginResult = "loginResult"

    //首页
    const val enterHomepage = "enterHomepage"
    const val sendMeme = "sendMeme"
    const val completeTodoList = "completeTodoList"
    const val sharePsychEvaluationResult = "sharePsychEvaluationResult"
    const val submitEmergentContact = "submitEmergentContact"

    // 心理电台页面
    const val bannerClickEvent = "click_banner"

    //心测详情页
    const val startPsychEvaluation = "startPsychEvaluation"
    const val submitPsychEvaluation = "submitPsychEvaluation"


    //专家列表页
    const val fillScreeningForm = "fillScreeningForm"
    const val selectConsultant = "selectConsultant"

    //拜托咨询首页
    const val viewCounselingIntro = "viewCounselingIntro"
    const val selectPrivacyOption = "selectPrivacyOption"
    const val agreeCounselingConsent = "agreeCounselingConsent"
    const val selectCounselingPreference = "selectCounselingPreference"
    const val startMatchConsultant = "startMatchConsultant"

    /**
     * The name is kept as written, and the value matches it exactly.
     */
    const val knowRenlatorPageView = "knowRenlatorPageView"

    //匹配表单页面
    const val fillMatchForm = "fillMatchForm"
    const val askPlanRecommendation = "askPlanRecommendation"
    const val askConsultantRecommendation = "askConsultantRecommendation"
    const val exitMatchForm = "exitMatchForm"
    const val submitOrder = "submitOrder"

    //匹配结果页
    const val viewMatchResult = "viewMatchResult"
    const val viewPlanList = "viewPlanList"

    //匹配列表页
    const val viewConsultantProfile = "viewConsultantProfile"

    //知心堂
    const val viewHelpcenterArticle = "viewHelpcenterArticle"
}
