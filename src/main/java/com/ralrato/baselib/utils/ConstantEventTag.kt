package com.ralrato.baselib.utils

/**
 * Analytics event names. The string is the identifier the tracking backend receives, so renaming a
 * property is safe but editing a value splits the event into a new name.
 */
object ConstantEventTag {
    //page_app_launch: app进入启动页时
    val page_app_launch = "page_app_launch"
    //click_welcome_start: 欢迎页点击开始按钮
    val click_welcome_start = "click_welcome_start"
    //page_captcha_show: 页面_验证码拉起页场景/页面曝光
    val page_captcha_show = "page_captcha_show"
    //click_captcha_validate: 页面_验证码拉起页场景/点击进行验证
    val click_captcha_validate = "click_captcha_validate"
    //page_register_show: 页面_注册页面场景/页面曝光
    val page_register_show = "page_register_show"
    //page_register_submit: 页面_注册页面场景/点击立即进入
    val page_register_submit = "page_register_submit"
    //vis_home_test_press_tap: 压力测试按钮-点击
    val vis_home_test_press_tap = "vis_home_test_press_tap"
    //vis_home_test_depression_tap: 抑郁测试按钮-点击
    val vis_home_test_depression_tap = "vis_home_test_depression_tap"
    //vis_home_test_anxiety_tap: 焦虑测试按钮-点击
    val vis_home_test_anxiety_tap = "vis_home_test_anxiety_tap"
    //vis_home_test_showresult_tap: 查看结果按钮-点击
    val vis_home_test_showresult_tap = "vis_home_test_showresult_tap"
    //vis_home_test_result_didappear: 测试结果页-曝光
    val vis_home_test_result_didappear = "vis_home_test_result_didappear"
    //vis_test_result_tochat_tap: 前往聊天按钮-点击
    val vis_test_result_tochat_tap = "vis_test_result_tochat_tap"
    //vis_home_help_howtostart_tap: 咨询如何开始-点击
    val vis_home_help_howtostart_tap = "vis_home_help_howtostart_tap"
    //vis_home_help_whyglowe_tap: 咨询Glowe优势-点击
    val vis_home_help_whyglowe_tap = "vis_home_help_whyglowe_tap"
    //vis_home_help_howtochating_tap: 咨询哪些事务-点击
    val vis_home_help_howtochating_tap = "vis_home_help_howtochating_tap"
    //vis_home_help_buy_tap: 点击按钮“购买服务”-点击
    val vis_home_help_buy_tap = "vis_home_help_buy_tap"
    //vis_questionlist_didappear: 为你匹配您的专业咨询师页-曝光
    val vis_questionlist_didappear = "vis_questionlist_didappear"
    //vis_getcons_tap: 点击按钮“为你匹配您的专业咨询师”-点击
    val vis_getcons_tap = "vis_getcons_tap"
    //vis_questionlist_result_didappear: 推荐的专业心理咨询师问卷-曝光
    val vis_questionlist_result_didappear_page_consultantlist_show = "vis_questionlist_result_didappear"
    //vis_concard_info_tap: 点击查看心理咨询师的详细内容-点击
    val vis_concard_info_tap = "vis_concard_info_tap"
    //vis_concard_choose_tap: 点击选择/更换该咨询师-点击
    val vis_concard_choose_tap = "vis_concard_choose_tap"
    //vis_needRecommend_tap: ：点击“需要推荐”按钮-点击
    val vis_needRecommend_tap = "vis_needRecommend_tap"
    //coninfo_didappear: 添加心理咨询师页-曝光
    val coninfo_didappear = "coninfo_didappear"
    //coninfo_choose_tap: 选择该咨询师-点击
    val coninfo_choose_tap = "coninfo_choose_tap"
    //ass_recommend_tap: 点击系统推荐咨询师-点击
    val ass_recommend_tap = "ass_recommend_tap"
    //chat_sysMsg_concard_tap: 点击系统消息查看咨询师信息-点击
    const val chat_sysMsg_concard_tap = "chat_sysMsg_concard_tap"
    //planlist_didappear: 历史方案页-曝光
    val planlist_didappear = "planlist_didappear"
    //planItem_choose: 点击方案查看详细内容-点击
    val planItem_choose = "planItem_choose"
    //plandetail_didappear: 方案详情页-曝光
    val plandetail_didappear = "plandetail_didappear"
    //plandetail_buy_tap: 点击购买按钮-点击
    val plandetail_buy_tap = "plandetail_buy_tap"
    //plandetail_changecon_tap: 更换咨询师-点击
    val plandetail_changecon_tap = "plandetail_changecon_tap"
    //plandetail_changeplan_tap: 更换方案-点击
    const val plandetail_changeplan_tap = "plandetail_changeplan_tap"
    //chat_topview_onetitle_didappear: 聊天顶部单标题栏-曝光
    const val chat_topview_onetitle_didappear = "chat_topview_onetitle_didappear"
    //chat_topview_onetitle_tap: 聊天顶部单标题栏-点击
    const val chat_topview_onetitle_tap = "chat_topview_onetitle_tap"
    //chat_topview_twotitles_didappear: 咨询师和方案列表-曝光
    const val chat_topview_twotitles_didappear = "chat_topview_twotitles_didappear"
    //chat_topview_twotitles_tap: 选择咨询师和方案-点击
    const val chat_topview_twotitles_tap = "chat_topview_twotitles_tap"
    //chat_sysMsg_videoresult_tap: 点击按钮“更换系统推荐的其他咨询师”-点击
    const val chat_sysMsg_videoresult_tap = "chat_sysMsg_videoresult_tap"

//           心理测试
    //exam_item_click: 心理测试列表页-点击
    const val exam_item_click = "exam_item_click"
    //exam_item_more_click: 心理测试列表页-点击
    const val exam_item_more_click = "exam_item_more_click"
    //exam_detail_click: 开始测评-点击
    const val exam_detail_click = "exam_detail_click"
    //exam_history_share_click: 用户分享结果-点击
    const val exam_history_share_click = "exam_history_share_click"
    //exam_question_view_result_click: 题目页-点击
    const val exam_question_view_result_click = "exam_question_view_result_click"
    //exam_result_share_result: 用户记录结果页-点击
    const val exam_result_share_result = "exam_result_share_result"


    /**
     * The login events below all share the login_ prefix, which groups them by flow.
     */
    const val login_get_verify_code = "login_get_verify_code"//获取验证码-点击
    const val login_verify_phone = "login_verify_phone"//验证码验证-点击
    const val login_ready = "login_ready"//准备事项-点击
    const val login_set_nickname = "login_set_nickname"//设置昵称-点击
    const val login_set_sex = "login_set_sex"//设置性别-点击
    const val login_submit_info = "login_submit_info"//提交信息-点击
    /**
     * The value keeps the spelling "invote". Correcting it would report a different event name
     * than the one already being recorded.
     */
    const val login_invote_code = "login_invote_code"//邀请码-点击

    /**
     * This is a const val, so Java callers read it as a static field, unlike the plain val tags
     * above, which Java reaches through getters.
     */
    const val consult_detail_play_audio = "consult_detail_play_audio"//播放音频-点击
}
