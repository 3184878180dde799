/*
 * Carries an assistant account's profile and work settings as a ConsultModel subtype; nickname and
 * serviceScene elements are untyped.
 */
package com.ralrato.baselib.model

data class AssistantUserInfoModel(
        val createTime: String,
        val groupId: Int,
        val imToken: String,
        val isDelete: Boolean,
        val maxSessions: Int,
        val nickname: Any,
        val password: String,
        val phone: String,
        val serviceScene: List<Any>,
        val updateTime: String,
        val username: String,
        val workStatus: Int
):ConsultModel()
