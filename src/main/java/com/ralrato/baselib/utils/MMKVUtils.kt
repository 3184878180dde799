/*
 * Wraps MMKV key-value storage for the app's small persisted values, and each method opens its
 * store on every call. Payment counts, the questionnaire flag, per-permission states and to-do
 * flags share the default instance. Visitor, consult and assistant records, the default pay way,
 * SMS and policy times and device data each live in a separately named instance. Parcelable models
 * are written with encode and read back with decodeParcelable against the same class. Group-keyed
 * records of three model types share the other_info instance, so one group ID holds one record at
 * a time.
 */
package com.ralrato.baselib.utils

import com.ralrato.baselib.model.AssistantClientUserInfoModel
import com.ralrato.baselib.model.ConsultDetailModel
import com.ralrato.baselib.model.UserInfoModel
import com.tencent.mmkv.MMKV

object MMKVUtils {

    /**
     * Defaults to 0 when no count has been stored; the key sits in the default instance, so
     * clearAll resets it.
     */
    fun getPaymentCounts(): Int {
        return MMKV.defaultMMKV().decodeInt("PAY_COUNTS", 0)
    }

    fun setPaymentCounts(counts: Int) {
        MMKV.defaultMMKV().putInt("PAY_COUNTS", counts)
    }

    fun setExistsQuestionnaireHistory(exist:Boolean) {
        MMKV.defaultMMKV().putBoolean("existsQuestionnaireHistory", exist)
    }
    fun getExistsQuestionnaireHistory():Boolean {
        return MMKV.defaultMMKV().decodeBool("existsQuestionnaireHistory", false)
    }

    /**
     * 获取权限授权状态
     */
    fun getPermissionGrantState(permission: String): Int {
        // The permission string itself is the key in the default instance, so an unseen permission
        // reads as 0 and clearAll resets every state.
        return MMKV.defaultMMKV().decodeInt(permission, 0)
    }

    /**
     * 设置权限授权状态
     */
    fun setPermissionGrantState(permission: String, granted: Int) {
        MMKV.defaultMMKV().putInt(permission, granted)
    }

    /**
     * Instance ID shared by the three group-keyed write and read pairs below; only
     * clearOtherUserInfo clears it, not clearAll.
     */
    const val MMKV_ID_OTHER_INFO = "other_info"

    /**
     * 游客信息
     */
    const val VISITOR_INFO = "visitor_info"

    fun readVisitorUserInfo(): UserInfoModel? {
        val visitorMMKV = MMKV.mmkvWithID(VISITOR_INFO)
        // Checks the key first so an empty store returns null without a decode; the instance ID
        // and the key are the same string.
        return if (visitorMMKV.containsKey(VISITOR_INFO)) {
            //会话人信息
            visitorMMKV.decodeParcelable(VISITOR_INFO, UserInfoModel::class.java)
        } else {
            null
        }
    }

    fun writeVisitorUserInfo(userInfoModel: UserInfoModel) {
        //写入
        MMKV.mmkvWithID(VISITOR_INFO).encode(VISITOR_INFO, userInfoModel)
    }

    fun clearVisitorUserInfo() {
        val visitorMMKV = MMKV.mmkvWithID(VISITOR_INFO)
        visitorMMKV.clearAll()
    }

    /**
     * 根据会话组id持久存储会话或助理会话人信息
     */
    fun writeConsultORAssistantInfoByGroupId(groupID: String, userInfoModel: ConsultDetailModel) {
        //写入
        MMKV.mmkvWithID(MMKV_ID_OTHER_INFO).encode(groupID, userInfoModel)
    }

    /**
     * Reads whatever was last encoded under this group ID; a write through either group-keyed
     * visitor method with the same ID replaces the consult record.
     */
    fun getConsultORAssistantInfoByGroupId(groupID: String): ConsultDetailModel? {
        return MMKV.mmkvWithID(MMKV_ID_OTHER_INFO)
            .decodeParcelable(groupID, ConsultDetailModel::class.java)
    }

    /**
     * 根据会话组id持久存储会话人信息
     */
    fun writeVisitorInfoByConsultantGroupId(groupID: String, userInfoModel: UserInfoModel) {
        //写入
        MMKV.mmkvWithID(MMKV_ID_OTHER_INFO).encode(groupID, userInfoModel)
    }

    fun getVisitorInfoByConsultantGroupId(groupID: String): UserInfoModel? {
        return MMKV.mmkvWithID(MMKV_ID_OTHER_INFO)
            .decodeParcelable(groupID, UserInfoModel::class.java)
    }

    /**
     * 根据会话组id持久存储助理会话人信息
     */
    fun writeVisitorInfoByAssistantGroupId(
        groupID: String,
        userInfoModel: AssistantClientUserInfoModel
    ) {
        //写入
        MMKV.mmkvWithID(MMKV_ID_OTHER_INFO).encode(groupID, userInfoModel)
    }

    fun getVisitorInfoByAssistantGroupId(groupID: String): AssistantClientUserInfoModel? {
        return MMKV.mmkvWithID(MMKV_ID_OTHER_INFO)
            .decodeParcelable(groupID, AssistantClientUserInfoModel::class.java)
    }



    /**
     * 待办流程信息
     */
    fun writeTodoList(key: String, allDone: Boolean) {
        // The caller's key goes straight into the default instance, so it must not collide with
        // PAY_COUNTS, existsQuestionnaireHistory or a permission string.
        MMKV.defaultMMKV().putBoolean(key, allDone)
    }

    fun getTodoList(key: String): Boolean {
        return MMKV.defaultMMKV().getBoolean(key, false)
    }

    /**
     * 会话信息
     */
    const val CONSULT_INFO = "consult_info"

    /**
     * 助理信息
     */
    const val ASSISTANT_INFO = "assistant_info"
    fun readConsultInfo(): ConsultDetailModel? {
        val consultMMKV = MMKV.mmkvWithID(CONSULT_INFO)
        return if (consultMMKV.containsKey(CONSULT_INFO)) {
            //会话信息
            consultMMKV.decodeParcelable(CONSULT_INFO, ConsultDetailModel::class.java)
        } else {
            null
        }
    }

    fun readAssistantInfo(): ConsultDetailModel? {
        val assistantMMKV = MMKV.mmkvWithID(ASSISTANT_INFO)
        return if (assistantMMKV.containsKey(ASSISTANT_INFO)) {
            //助理信息
            assistantMMKV.decodeParcelable(ASSISTANT_INFO, ConsultDetailModel::class.java)
        } else {
            null
        }
    }

    fun writeConsultInfo(consultDetailModel: ConsultDetailModel) {
        //写入
        MMKV.mmkvWithID(CONSULT_INFO).encode( CONSULT_INFO , consultDetailModel)
    }

    fun writeAssistantInfo(consultDetailModel: ConsultDetailModel) {
        //写入
        MMKV.mmkvWithID(ASSISTANT_INFO).encode( ASSISTANT_INFO , consultDetailModel )
    }

    fun clearConsultInfo() {
        val consultMMKV = MMKV.mmkvWithID(CONSULT_INFO)
        consultMMKV.clearAll()
    }

    fun clearAssistantInfo() {
        val assistantMMKV = MMKV.mmkvWithID(ASSISTANT_INFO)
        assistantMMKV.clearAll()
    }


    //默认支付方式
    const val DEFAULT_PAY_WAY = "DEFAULT_PAY_WAY"
    fun getDefaultPayWay(): Int {
        val defaultMMKV = MMKV.mmkvWithID(DEFAULT_PAY_WAY)
        // No default is passed, so an unset pay way reads as MMKV's default of 0.
        return defaultMMKV.decodeInt(DEFAULT_PAY_WAY)
    }

    fun setDefaultPayWay(payWay: Int) {
        MMKV.mmkvWithID(DEFAULT_PAY_WAY).encode(DEFAULT_PAY_WAY, payWay)
    }


    fun clearOtherUserInfo() {
        val otherMMKV = MMKV.mmkvWithID(MMKV_ID_OTHER_INFO)
        otherMMKV.clearAll()
    }

    /**
     * Stores the current time in whole seconds since the epoch, keyed by the phone number in the
     * "phone" instance; callers comparing it must use seconds too.
     */
    fun savePhoneGetSmsTime(phone: String) {
        val phoneMMKV = MMKV.mmkvWithID("phone")
        phoneMMKV.putLong(phone, System.currentTimeMillis() / 1000)
    }

    fun getPhoneGetSmsTime(phone: String): Long {
        val phoneMMKV = MMKV.mmkvWithID("phone")
        // Returns 0 when no SMS time was recorded for this number.
        return phoneMMKV.decodeLong(phone)
    }


    fun savePolicyAgreeTime() {
        val c = "policy_agree"
        val phoneMMKV = MMKV.mmkvWithID(c)
        // Key and instance ID are both "policy_agree"; the value is in seconds, like the SMS time.
        phoneMMKV.putLong(c, System.currentTimeMillis() / 1000)
    }

    fun getPolicyAgreeTime(): Long {
        val c = "policy_agree"
        val phoneMMKV = MMKV.mmkvWithID(c)
        return phoneMMKV.decodeLong(c)
    }

    fun getDeviceMMKV(): MMKV {
        // Returns the instance itself so callers choose their own keys; nothing in this object
        // clears it.
        return MMKV.mmkvWithID("device")
    }

    /**
     * Clears the consult, assistant and visitor instances and everything in the default instance,
     * leaving other_info, the pay way, SMS times, policy time and device data intact.
     */
    fun clearAll() {
        clearConsultInfo()
        clearAssistantInfo()
        clearVisitorUserInfo()
        MMKV.defaultMMKV().clearAll()
    }
}
