/*
 * Keeps the assistant's own profile and visitor profiles keyed by group id, in memory and backed
 * by MMKV. The own profile is read from MMKV once at construction, and each write goes to both
 * memory and MMKV. Visitor lookups check the map first, then fall back to MMKV and copy any hit
 * into the map. enterGroup and exitGroup track which group is current, and clearCache wipes stored
 * and mapped profiles.
 */
package com.ralrato.baselib.utils.infocache

import com.ralrato.baselib.model.AssistantClientUserInfoModel
import com.ralrato.baselib.model.ConsultDetailModel
import com.ralrato.baselib.utils.MMKVUtils
import java.util.concurrent.ConcurrentHashMap

class AssistantRoleInfoCache : IUserInfoCache {
    private var groupNameMap: ConcurrentHashMap<String, AssistantClientUserInfoModel> = ConcurrentHashMap()
    /**
     * Read only here and in writeSelfUserInfo, so MMKV changes made elsewhere after construction
     * are not seen.
     */
    private var mSelfUserInfo: ConsultDetailModel? = MMKVUtils.readAssistantInfo()
    private var currentVisitorUserInfoModel: AssistantClientUserInfoModel? = null
    private var currentGroupId: String? = null


    override fun getAvatar(): String {
        return mSelfUserInfo?.avatar ?: ""
    }

    override fun getDisplayName(): String {
        return mSelfUserInfo?.realName ?: ""
    }

    override fun writeSelfUserInfo(selfUserInfo: Any) {
        if (selfUserInfo is ConsultDetailModel) {
            mSelfUserInfo = selfUserInfo
            MMKVUtils.writeAssistantInfo(selfUserInfo)
        } else {
            // Anything else throws, and neither memory nor MMKV is changed.
            throw Exception(" write current login user self info is not ConsultDetailModel")
        }
    }

    override fun getSelfUserInfo(): Any? {
        return mSelfUserInfo;
    }

    override fun writeOtherUserInfo(
        groupId: String,
        userINfo: Any,
        enableCache: Boolean
    ) {
        if (userINfo is AssistantClientUserInfoModel) {
            groupNameMap[groupId] = userINfo
            // With enableCache false the visitor lives only in the map, so a new instance or
            // clearCache loses it.
            if (enableCache) {
                MMKVUtils.writeVisitorInfoByAssistantGroupId(groupId, userINfo)
            }
        } else {
            throw Exception(" write other user[visitor] info is not AssistantClientUserInfoModel")
        }
    }

    override fun containOtherUserInfo(groupId: String): Boolean {
        var contain = groupNameMap.containsKey(groupId)
        if (!contain) {
            val visitorInfoByAssistantGroupId =
                MMKVUtils.getVisitorInfoByAssistantGroupId(groupId)
            if (visitorInfoByAssistantGroupId != null) {
                // Backfilling the map lets later lookups for this group skip MMKV.
                groupNameMap[groupId] = visitorInfoByAssistantGroupId
                contain = true
            }
        }
        return contain
    }

    override fun getOtherUserInfoByGroupId(groupId: String): AssistantClientUserInfoModel? {
        // Going through containOtherUserInfo means a visitor persisted by an earlier session is
        // loaded on first lookup.
        return if (containOtherUserInfo(groupId)) {
            groupNameMap[groupId]
        } else {
            null
        }
    }

    override fun enterGroup(groupId: String) {
        this.currentGroupId = groupId
        // With no known visitor the previous currentVisitorUserInfoModel stays, while
        // currentGroupId already names the new group.
        if (containOtherUserInfo(groupId)) {
            currentVisitorUserInfoModel = getOtherUserInfoByGroupId(groupId)
        }
    }

    override fun getCurrentGroupId(): String? {
        return this.currentGroupId
    }

    override fun exitGroup() {
        currentGroupId = null
        currentVisitorUserInfoModel = null
    }

    /**
     * currentGroupId and the current visitor are left as they are; only exitGroup resets them.
     */
    override fun clearCache() {
        MMKVUtils.clearOtherUserInfo()
        MMKVUtils.clearAssistantInfo()
        groupNameMap.clear()
    }
}
