package com.ralrato.baselib.body

/**
 * Constant names are the values sent and matched, so renaming one changes the wire value.
 */
enum class AssistantSceneEnumBean {
    REFUND_GUIDE,   //退款
    REPLACE_CONSULTANT, //换顾问申请
    RECOMMEND_CONSULTANT,    //索要推荐
    REPLACE_CONSULTANT_CARD //换顾问率先推荐顾问
}
