/*
 * Lists consultation stages, each carrying a Chinese display label as value.
 */
package com.ralrato.baselib.model

enum class ConsultStatus(val value: String) {
    NOT_BUY("未选购"),   //未选购
    CHOICE_CONSULTANT("已选择咨询师"),
    BUY("已购买方案"),  //已购买方案
    IN_CONSULTATION("咨询中"),   //咨询中
    END_OF_CONSULTATION("咨询结束")   //咨询结束
}
