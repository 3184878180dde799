/*
 * Facade that combines LoginInfoCache, holding token, role and user id, with a role-specific
 * IUserInfoCache for profiles. login stores the login model and then picks the cache matching
 * LoginInfoCache.role. Profile calls are forwarded to infoCache with safe calls, so while it is
 * null they return null or do nothing. Current-group helpers first resolve the current group id
 * from the cache, then look up that group's visitor. logout clears both LoginInfoCache and the
 * role cache's stored data.
 */
package com.ralrato.baselib.utils.infocache

import cn.renlator.base.tools.bean.SmsLoginModel
import cn.renlator.base.tools.cache.LoginInfoCache
import com.ralrato.baselib.model.IVisitorUserInfoModel
import com.ralrato.baselib.utils.RoleType

class CurrentUserCacheManage {
    init {
        if (LoginInfoCache.isLogin()) {
            this.initUserInfo()
        }
    }

    private var infoCache: IUserInfoCache? = null

    fun login(loginModel: SmsLoginModel) {
        LoginInfoCache.login(loginModel)
        this.initUserInfo()
    }

    private fun initUserInfo() {
        // Returns early when RoleType.thisIsAssistant() holds and an AssistantRoleInfoCache is
        // already in place, keeping its in-memory visitor map.
        if (RoleType.thisIsAssistant() && infoCache is AssistantRoleInfoCache) {
            return
        }
        if (RoleType.thisIsConsult() && infoCache is ConsultantRoleInfoCache) {
            return
        }
        // A role equal to neither type leaves infoCache unchanged.
        val role = LoginInfoCache.role
        if (role == RoleType.Assistant.type) {
            infoCache = AssistantRoleInfoCache()
        } else if (role == RoleType.Consultant.type) {
            infoCache = ConsultantRoleInfoCache()
        }
    }


    fun writeSelfUserInfo(selfUserInfo: Any) {
        infoCache?.writeSelfUserInfo(selfUserInfo)
    }

    fun getSelfUserInfo(): Any? {
        return infoCache?.getSelfUserInfo()
    }

    /**
     * enableCache defaults to false, so visitors stay in memory only unless the caller asks to
     * persist them.
     */
    fun writeOtherUserInfo(groupId: String, otherUserInfo: Any, enableCache: Boolean = false) {
        infoCache?.writeOtherUserInfo(groupId, otherUserInfo, enableCache)
    }

    fun getCurrentGroupUserId(): String? {
        // Without an entered group the lookup is made with an empty id instead of returning null
        // directly.
        return infoCache?.getOtherUserInfoByGroupId(getCurrentGroupId() ?: "")?.iUserId
    }

    fun getCurrentGroupUserName(): String? {
        return infoCache?.getOtherUserInfoByGroupId(getCurrentGroupId() ?: "")?.displayName
    }


    fun getCurrentGroupId(): String? {
        return infoCache?.getCurrentGroupId()
    }

    fun getId(): String? {
        return LoginInfoCache.userId
    }

    fun getTargetId(groupId: String): String? {
        return infoCache?.getOtherUserInfoByGroupId(groupId)?.iUserId
    }

    fun getTargetUserInfo(groupId: String): Any? {
        return infoCache?.getOtherUserInfoByGroupId(groupId)
    }

    fun getTargetUserName(groupId: String): String? {
        return infoCache?.getOtherUserInfoByGroupId(groupId)?.displayName
    }

    fun getTargetAvatarImage(groupId: String): String? {
        return infoCache?.getOtherUserInfoByGroupId(groupId)?.iAvatar
    }

    fun getUserName(): String? {
            return infoCache?.getDisplayName()

    }

    fun getAvatarImage(): String? {
            return infoCache?.getAvatar()

    }

    fun getToken(): String? {
        return LoginInfoCache.token
    }

    fun getTRTCToken(): String? {
        return LoginInfoCache.tRTCToken
    }

    fun getLoginRole(): String? {
        return LoginInfoCache.role
    }

    fun exportLoginInfo(): SmsLoginModel? {
        return LoginInfoCache.exportLoginInfo()
    }

    fun enterGroup(groupId: String) {
        infoCache?.enterGroup(groupId)
    }

    fun isCurrentTargetUserExistGroup(): Boolean {
        val otherUserInfo = infoCache?.getOtherUserInfoByGroupId(
                infoCache?.getCurrentGroupId() ?: ""
        )
        // Only profiles implementing IVisitorUserInfoModel carry isExistGroup; any other profile,
        // or none, yields false.
        if (otherUserInfo != null && otherUserInfo is IVisitorUserInfoModel) {
            return otherUserInfo.isExistGroup
        }
        return false
    }

    /**
     * Null, rather than false, means no role cache has been chosen yet.
     */
    fun containOtherUserInfo(groupId: String): Boolean? {
        return infoCache?.containOtherUserInfo(groupId)
    }

    /**
     * exitGroup takes no id, so whatever group is current gets cleared regardless of the argument.
     */
    fun leaveGroup(groupId: String?) {
        infoCache?.exitGroup()
    }


    fun logout() {
        LoginInfoCache.clearCache()
        // infoCache is not set back to null, so a later login with a matching role keeps using
        // this same instance.
        infoCache?.clearCache()
    }

}
