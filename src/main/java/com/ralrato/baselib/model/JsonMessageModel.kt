package com.ralrato.baselib.model

/**
 * 我的消息Model
 */
data class JsonMessageModel(
    var avatar: String? = null,       //发送人头像
    var btnType: Int = 0,           //按钮状态
    var btnText: String? = null,      //按钮文案
    var content: String? = null,      //提示文案
    var enName: String? = null,       //发送人英文名
    var realName: String? = null,     //发送人姓名
    var title: String? = null,        //标题
    var toUser: String? = null,       //目标人姓名
    var type: Int? = 0,             //消息类型
    var data: String? = null,         //图片Url
    var subTitle: String? = null,     //副标题
    var background: String? = null,   //标题背景颜色
    var subbtnText: String? = null,   //副按钮文案
    var payload: Map<String,Any>? = null,
    var weak: Boolean? = false
)
