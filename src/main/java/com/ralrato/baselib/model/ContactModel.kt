package com.ralrato.baselib.model

/**
 * Every field is nullable but defaults to an empty string; visitorPhone alone cannot be
 * reassigned.
 */
data class ContactModel(
    var contactRealName: String? = "", //医疗授权人联系人名字
    var realName: String? = "", //联系人名字
    var address: String? = "", //联系人地址
    val visitorPhone: String? = "", //医疗授权人联系人电话
    var relationship: String? = "", //关系
    var contactPhone: String? = "", //联系人电话
)
