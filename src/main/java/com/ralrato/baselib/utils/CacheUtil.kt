/*
 * Holds the logged-in user's session data behind one lazily created instance, delegating every
 * read and write to a CurrentUserCacheManage. Writes cover the login model, group entry and exit,
 * the user's own profile and per-group peer info; the self-profile writes also publish the model
 * through userInfoChange so observers see the new user. Read properties turn a null from the
 * manager into an empty string, and group-keyed lookups return "", null or false for a null
 * groupId without querying. clear wipes the manager, MMKV and ACache, while logout hands off to
 * the first ILoginManager that ServiceLoader finds.
 */
package com.ralrato.baselib.utils

import androidx.lifecycle.MutableLiveData

import cn.renlator.base.tools.bean.SmsLoginModel
import cn.renlator.base.tools.cache.ACache
import cn.renlator.biz.login.api.ILoginManager

import com.ralrato.baselib.BaseApplication
import com.ralrato.baselib.model.ConsultDetailModel
import com.ralrato.baselib.model.IVisitorUserInfoModel
import com.ralrato.baselib.utils.infocache.CurrentUserCacheManage

import java.util.ServiceLoader

class CacheUtil private constructor() {
    companion object {
        private var mInstance: CacheUtil? = null

        /**
         * Creates the instance on the first call and returns the same one afterwards; the private
         * constructor makes this the only way to obtain it.
         */
        @JvmStatic
        fun get(): CacheUtil = mInstance ?: CacheUtil().also { mInstance = it }
    }

    private val mCurrentUserCacheManage = CurrentUserCacheManage()

    // 登录信息改变
    private val userInfoChange: MutableLiveData<Any> = MutableLiveData()

    fun getUserInfoLiveData(): MutableLiveData<Any> {
        return userInfoChange
    }

    /**
     * 写入登录信息
     */
    fun writeSmsLogin(smsLoginModel: SmsLoginModel) {
        mCurrentUserCacheManage.login(smsLoginModel)
    }

    fun enterGroup(groupId: String?) {
        if (groupId == null) return
        mCurrentUserCacheManage.enterGroup(groupId)
    }

    fun leaveGroup(groupId: String?) = mCurrentUserCacheManage.leaveGroup(groupId)

    /**
     * 登录成功后，写入咨询师信息
     */
    fun writeSelfConsultantInfo(consultModel: ConsultDetailModel) {
        mCurrentUserCacheManage.writeSelfUserInfo(consultModel)
        // LiveData.value may only be set on the main thread, so this method and
        // writeSelfAssistantInfo must be called from it.
        userInfoChange.value = consultModel
    }

    /**
     * 登录成功后，写入助手信息
     */
    fun writeSelfAssistantInfo(consultModel: ConsultDetailModel) {
        mCurrentUserCacheManage.writeSelfUserInfo(consultModel)
        userInfoChange.value = consultModel
    }


    /***
     * 写入对端用户信息
     */
    fun writeOtherUserInfo(groupId: String?, otherUserInfo: Any, enableCache: Boolean = true) {
        if (groupId == null) return
        mCurrentUserCacheManage.writeOtherUserInfo(groupId, otherUserInfo, enableCache)
    }

    val token: String
        get() {
            return mCurrentUserCacheManage.getToken() ?: ""
        }
    /**
     * The property already compiles to a JVM getToken(), so this explicit function is renamed
     * tokenOf for Java; the other *Of functions follow the same pattern.
     */
    @JvmName("tokenOf") fun getToken() = token

    val currentGroupId: String
        get() = mCurrentUserCacheManage.getCurrentGroupId() ?: ""
    @JvmName("currentGroupIdOf") fun getCurrentGroupId() = currentGroupId

    val id: String
        get() {
            return mCurrentUserCacheManage.getId() ?: ""
        }
    @JvmName("idOf") fun getId() = id

    fun getTargetId(groupId: String?): String {
        if (groupId == null) return ""
        return mCurrentUserCacheManage.getTargetId(groupId) ?: ""
    }

    /**
     * 临时访客id
     */
    val tempVisitorId: String
        get() {
            return mCurrentUserCacheManage.getCurrentGroupUserId() ?: ""
        }
    @JvmName("tempVisitorIdOf") fun getTempVisitorId() = tempVisitorId

    /**
     * 临时访客昵称
     */
    val tempVisitorName: String
        get() {
            return mCurrentUserCacheManage.getCurrentGroupUserName() ?: ""
        }

    fun getTargetUserName(groupId: String?): String {
        if (groupId == null) return ""
        return mCurrentUserCacheManage.getTargetUserName(groupId) ?: ""
    }

    val userName: String
        get() {
            return mCurrentUserCacheManage.getUserName() ?: ""
        }

    val avatarImage: String
        get() {
            return mCurrentUserCacheManage.getAvatarImage() ?: ""
        }

    fun getTargetAvatarImage(groupId: String?): String {
        if (groupId == null) return ""
        return mCurrentUserCacheManage.getTargetAvatarImage(groupId) ?: ""
    }

    val loginRole: String
        get() {
            return mCurrentUserCacheManage.getLoginRole() ?: ""
        }
    @JvmName("loginRoleOf") fun getLoginRole() = loginRole

    /**
     * TRTC令牌
     *
     */
    val tRTCToken: String
        get() = mCurrentUserCacheManage.getTRTCToken() ?: ""
    @JvmName("tRTCTokenOf") fun getTRTCToken() = tRTCToken

    val selfUserInfo: Any?
        get() {
            return mCurrentUserCacheManage.getSelfUserInfo()
        }

    fun getVisitorInfoByConsultantOrAssistant(groupId: String?): IVisitorUserInfoModel? {
        if (groupId == null) return null
        // The stored object is cast, so a peer entry of another type throws ClassCastException,
        // while a missing entry yields null.
        return mCurrentUserCacheManage.getTargetUserInfo(groupId) as IVisitorUserInfoModel?
    }

    fun containOtherUserInfo(groupId: String?): Boolean {
        if (groupId == null) return false
        return mCurrentUserCacheManage.containOtherUserInfo(groupId) ?: false
    }

    /**
     * 关联关系是否存在
     *
     */
    val isExistGroup: Boolean
        get() = mCurrentUserCacheManage.isCurrentTargetUserExistGroup()

    /**
     * 导出登录信息
     */
    val loginInfo: SmsLoginModel
        get() = mCurrentUserCacheManage.exportLoginInfo()!!
    /**
     * loginInfo asserts non-null, so reading it or calling this throws when the manager has no
     * login to export.
     */
    @JvmName("loginInfoOf") fun getLoginInfo() = loginInfo

    /**
     * Clears, in order, the manager's login state, all MMKV data and the ACache store; the ACache
     * step throws if BaseApplication.application is not yet set.
     */
    fun clear() {
        //登出时，清空用户信息
        mCurrentUserCacheManage.logout()
        //清空MMKV缓存
        MMKVUtils.clearAll()

        //清空ACache
        ACache.get(BaseApplication.application!!).clear()
    }

    fun logout() {
        val loginManager = ServiceLoader.load(
            ILoginManager::class.java,
            this.javaClass.classLoader
        )
        // first() throws NoSuchElementException if no ILoginManager implementation is registered
        // for ServiceLoader; this method does not call clear.
        loginManager.first().logout()
    }
}
