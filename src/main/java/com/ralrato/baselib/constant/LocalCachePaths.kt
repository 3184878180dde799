/*
 * Each entry exposes its cache key string through value.
 */
package com.ralrato.baselib.constant

/**
 * 本地缓存
 */
enum class LocalCachePaths(val value: String){
    VISITOR_ARCHIVE_INFO("visitor_archive_info"), // 访客档案信息
    VISITOR_USER_INFO("visitor_user_info") // 访客信息
}
