/*
 * Turns a user id, whose text before the first hyphen names a role, into a localized label or a
 * role key, and tests the logged-in role in LoginInfoCache against the enum keys.
 */
package com.ralrato.baselib.utils

import android.text.TextUtils
import cn.renlator.base.tools.cache.LoginInfoCache
import com.ralrato.baselib.BaseApplication
import com.ralrato.baselib.R

/**
 * type is the key matched against id prefixes and the cached role. Uknow's key is empty, so no
 * lookup here ever returns it.
 */
enum class RoleType(var type: String) {
    Visitor("visitor"),Assistant("assistant"),Consultant("consultant"),Uknow("");

    companion object Companion {
        @JvmStatic
        fun getStringType(userId: String):String{
            // Empty input or an unknown prefix yields "". For example, "assistant-42" gives the
            // consultant_assistant string. BaseApplication.application must already be set, or the
            // !! throws.
            if (TextUtils.isEmpty(userId)){
                return ""
            }
            // The role is the part of the user id before the first '-'
            val role = userId.split("-")[0]
            if (Consultant.type == role){
                return BaseApplication.application!!.getString(R.string.consultant)
            }
            if (Assistant.type == role){
                return BaseApplication.application!!.getString(R.string.consultant_assistant)
            }
            if (Visitor.type == role){
                return BaseApplication.application!!.getString(R.string.visitor)
            }
            return ""
        }

        @JvmStatic
        fun getRoleType(userId: String): String {
            if (TextUtils.isEmpty(userId)){
                return ""
            }
            val sW = userId.split("-")[0]
            // Unlike getStringType, any unrecognized prefix, such as "guest-1", falls back to
            // "visitor" rather than "".
            return when(sW){
                Consultant.type-> Consultant.type
                Assistant.type-> Assistant.type
                else-> Visitor.type
            }
        }

        /**
         * These checks use exact, case-sensitive string equality.
         */
        fun thisIsVisitor():Boolean{
            return Visitor.type ==LoginInfoCache.role
        }

        fun thisIsConsult():Boolean{
            return Consultant.type ==LoginInfoCache.role
        }

        fun thisIsAssistant():Boolean{
            return Assistant.type ==LoginInfoCache.role
        }
    }
}
