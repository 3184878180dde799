/*
 * Contract for a role-specific store of the logged-in user's profile, peer profiles keyed by group
 * id, and the currently entered group.
 */
package com.ralrato.baselib.utils.infocache

interface IUserInfoCache {
    fun getAvatar(): String
    fun getDisplayName(): String
    fun writeSelfUserInfo(selfUserInfo: Any)
    fun getSelfUserInfo(): Any?

    fun writeOtherUserInfo(
        groupId: String,
        otherUserInfo: Any,
        enableCache: Boolean = false
    )

    /**
     * Implementations narrow this return to their own profile model type.
     */
    fun getOtherUserInfoByGroupId(groupId: String): IBaseUserInfo?
    fun enterGroup(groupId: String)
    fun containOtherUserInfo(groupId: String): Boolean
    fun exitGroup()
    fun getCurrentGroupId(): String?
    fun clearCache()
}
