/*
 * String codes for how a consult match was triggered; "-1" means no action.
 */
package com.ralrato.baselib.utils

object FromMatchConsultType {
    // 换一个，付费游客
    const val TYPE_CHANGE_CONSULT_PAY = "2"

    // 换一个，免费游客
    const val TYPE_CHANGE_CONSULT = "1"

    //助手推荐入口
    const val TYPE_ASSISTANT_RECOMMEND = "9"

    //无任何操作
    const val TYPE_NO_ACTION = "-1"
}
