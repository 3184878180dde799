/*
 * Keeps a single SmsLoginModel cached in memory and mirrors it to an MMKV store whose instance id
 * and key are both "login_info". Every read goes through readLoginInfo, which returns the
 * in-memory model or lazily decodes the stored one. Updates change the in-memory model first and
 * then call updateLocalCache to write it back. clearCache drops both copies.
 */
package cn.renlator.base.tools.cache

import android.text.TextUtils
import cn.renlator.base.tools.bean.SmsLoginModel
import com.tencent.mmkv.MMKV

object LoginInfoCache : ILoginInfoProvider {

    private val LOGIN_INFO = "login_info"

    private var loginInfoModel: SmsLoginModel? = null

    /**
     * Kept only in memory and never persisted; empty until writeOAID is called.
     */
    private var oaid: String = ""

    fun writeOAID(oaid: String){
        this.oaid  = oaid
    }

    fun getOAID(): String {
        return oaid
    }
    /**
     * JvmName renames the Java getter so it does not clash with getOAID() on the JVM.
     */
    @get:JvmName("oaidValue") val OAID: String get() = oaid

    init {
        readLoginInfo()
    }

    override fun login(loginModel: SmsLoginModel) {
        loginInfoModel = loginModel
        updateLocalCache()
    }

    /**
     * 导出登录信息
     */
    override fun exportLoginInfo(): SmsLoginModel? {
        return readLoginInfo()
    }

    /**
     * 更新
     */
    private fun updateLocalCache() {
        // The in-memory model has just been set by the caller, so this read returns it and then
        // encodes it to storage.
        readLoginInfo()?.let {
            writeLoginInfo(it)
        }
    }

    /**
     * 获取用户id
     */
    override fun getUserId(): String? = readLoginInfo()?.id
    @get:JvmName("userIdValue") val userId: String? get() = getUserId()

    /**
     * 获取Token
     */
    override fun getToken(): String? =
        if (!TextUtils.isEmpty(readLoginInfo()?.token_type) && !TextUtils.isEmpty(readLoginInfo()?.access_token))
            "${readLoginInfo()!!.token_type} ${readLoginInfo()!!.access_token}"
        else
            null
    /**
     * Combines type and token with a space, e.g. "Bearer" and "abc" give "Bearer abc". If either
     * part is empty, the result is null.
     */
    @get:JvmName("tokenValue") val token: String? get() = getToken()

    /**
     * IM的Token
     */
    override fun getIMToken(): String? {
        return readLoginInfo()?.rongcloudToken
    }

    /**
     *  腾讯云视频通话 Token
     */
    override fun getTRTCToken(): String? {
        return readLoginInfo()?.trtcToken
    }
    @get:JvmName("tRTCTokenValue") val tRTCToken: String? get() = getTRTCToken()

    /**
     * 获取账号角色
     */
    override fun getRole(): String? {
        return readLoginInfo()?.defaultRole
    }
    @get:JvmName("roleValue") val role: String? get() = getRole()

    /**
     * 是否为登出状态
     */
    override fun isLoggingOut(): Boolean {
        // loggingOut is not parceled, so after the model is reloaded from storage this is false.
        return readLoginInfo() != null && readLoginInfo()!!.getLoggingOut()
    }

    /**
     * 是否登录
     */
    override fun isLogin(): Boolean {
        return !TextUtils.isEmpty(readLoginInfo()?.access_token)
    }

    /**
     * 更新用户id
     */
    override fun updateUserId(userId: String) {
        // Creates an empty model when nothing is cached or stored, so the id can still be saved.
        if (readLoginInfo() == null) loginInfoModel = SmsLoginModel()
        readLoginInfo()!!.id = userId
        updateLocalCache()
    }

    /**
     * 更新腾讯云视频通话 Token
     */
    override fun updateTRTCToken(trtcToken: String) {
        if (readLoginInfo() == null) loginInfoModel = SmsLoginModel()
        readLoginInfo()!!.trtcToken = trtcToken
        updateLocalCache()
    }


    /**
     * 清空登录信息
     */
    override fun clearCache() {
        loginInfoModel = null
        clearLoginInfo()
    }

    /**
     * 读取保存好的 LoginInfo
     */
    private fun readLoginInfo(): SmsLoginModel? {
        // After the first successful decode, later calls never touch storage until clearCache
        // resets the field.
        if (loginInfoModel != null) {
            return loginInfoModel
        }
        val mmkv = MMKV.mmkvWithID(LOGIN_INFO)
        if (mmkv.containsKey(LOGIN_INFO)) {
            loginInfoModel = mmkv.decodeParcelable(LOGIN_INFO, SmsLoginModel::class.java)
            return loginInfoModel
        }
        return null
    }

    /**
     * 写入 LoginInfo
     */
    private fun writeLoginInfo(smsLoginModel: SmsLoginModel) {
        loginInfoModel = smsLoginModel
        MMKV.mmkvWithID(LOGIN_INFO).encode(LOGIN_INFO, smsLoginModel)
    }

    /**
     * 清空登录信息
     */
    private fun clearLoginInfo() {
        MMKV.mmkvWithID(LOGIN_INFO).clearAll()
    }
}
