/*
 * Keeps the consultant's own profile and visitor profiles keyed by group id, in memory and backed
 * by MMKV. The own profile is loaded from MMKV at construction and each write updates both memory
 * and MMKV. Visitor lookups try the map, then MMKV, storing any MMKV hit in the map. enterGroup
 * and exitGroup track the current group, and clearCache wipes MMKV data and the map.
 */
package com.ralrato.baselib.utils.infocache

import com.ralrato.baselib.model.ConsultDetailModel
import com.ralrato.baselib.model.UserInfoModel
import com.ralrato.baselib.utils.MMKVUtils
import java.util.concurrent.ConcurrentHashMap

class ConsultantRoleInfoCache : IUserInfoCache {
    private var groupNameMap: ConcurrentHashMap<String, UserInfoModel> = ConcurrentHashMap()
    /**
     * Loaded once; later MMKV changes reach this field only through writeSelfUserInfo.
     */
    private var mSelfUserInfo: ConsultDetailModel? = MMKVUtils.readConsultInfo()
    private var currentVisitorUserInfoModel: UserInfoModel? = null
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
            MMKVUtils.writeConsultInfo(selfUserInfo)
        } else {
            // A wrong type throws before anything is stored.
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
        if (userINfo is UserInfoModel) {
            groupNameMap[groupId] = userINfo
            // Without enableCache the visitor exists only in this instance's map and is not found
            // by a fresh instance.
            if (enableCache) {
                MMKVUtils.writeVisitorInfoByConsultantGroupId(groupId, userINfo)
            }
        } else {
            throw Exception(" write other user[visitor] info is not UserInfoModel")
        }
    }

    override fun containOtherUserInfo(groupId: String): Boolean {
        var contain = groupNameMap.containsKey(groupId)
        if (!contain) {
            val visitorInfoByConsultantGroupId =
                MMKVUtils.getVisitorInfoByConsultantGroupId(groupId)
            if (visitorInfoByConsultantGroupId != null) {
                // Copying the stored hit into the map avoids an MMKV read on the next lookup for
                // this group.
                groupNameMap[groupId] = visitorInfoByConsultantGroupId
                contain = true
            }
        }
        return contain
    }

    override fun getOtherUserInfoByGroupId(groupId: String): UserInfoModel? {
        // A group never written in this session can still resolve here if its visitor was
        // persisted earlier.
        return if (containOtherUserInfo(groupId)) {
            groupNameMap[groupId]
        } else {
            null
        }
    }

    override fun enterGroup(groupId: String) {
        this.currentGroupId = groupId
        // If nothing is known for the group, the previous visitor model is kept even though
        // currentGroupId has changed.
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
     * The current group fields survive this call; exitGroup is what clears them.
     */
    override fun clearCache() {
        MMKVUtils.clearOtherUserInfo()
        MMKVUtils.clearConsultInfo()
        groupNameMap.clear()
    }
}
