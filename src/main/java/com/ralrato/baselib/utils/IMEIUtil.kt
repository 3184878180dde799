/*
 * Supplies a device id read from ANDROID_ID and an MD5 hex helper; the two calls are independent
 * and keep no state.
 */
package com.ralrato.baselib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

/**
 * 设备标识。Android 10 起应用读不到 IMEI，这里用 ANDROID_ID（每个应用签名、用户和设备固定）
 */
object IMEIUtil {

    /**
     * 设备id；取不到 ANDROID_ID 时为空串
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getIMEI(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * 32 位小写 MD5，例如 md5("") 得到 "d41d8cd98f00b204e9800998ecf8427e"
     */
    @JvmStatic
    fun md5(text: String): String {
        // Hashing the UTF-8 bytes makes the result independent of the platform's default charset,
        // and each of the 16 digest bytes is formatted as two hex digits.
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { String.format("%02x", it) }
    }
}
