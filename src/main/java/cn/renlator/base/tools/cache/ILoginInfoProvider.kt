/*
 * Declares the contract for storing, querying and clearing the current login session built around
 * SmsLoginModel.
 */
package cn.renlator.base.tools.cache

import cn.renlator.base.tools.bean.SmsLoginModel

/**
 * Implemented by LoginInfoCache, which keeps one model in memory and persists it.
 */
interface ILoginInfoProvider {

    /**
     * 登录信息持久化
     */
    fun login(loginModel: SmsLoginModel)

    /**
     * 获取登录信息模型
     */
    fun exportLoginInfo(): SmsLoginModel?

    /**
     * 清空登录信息
     */
    fun clearCache()

    /**
     * Token
     */
    fun getToken(): String?

    /**
     * IM的Token
     */
    fun getIMToken(): String?

    /**
     * 腾讯云视频通话 Token
     */
    fun getTRTCToken(): String?

    /**
     * 当前的账户角色
     */
    fun getRole(): String?

    /**
     * 是否正在登出
     */
    fun isLoggingOut(): Boolean


    /**
     * 是否登录过了
     */
    fun isLogin(): Boolean

    /**
     * UserId
     */
    fun getUserId(): String?

    /**
     * 更新UserID
     */
    fun updateUserId(userId: String)

    /**
     * 更新腾讯云视频通话 Token
     */
    fun updateTRTCToken(trtcToken: String)
}
