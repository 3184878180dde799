/*
 * Common view of a chat peer's id, avatar and display name, used by the current-group and target
 * lookups.
 */
package com.ralrato.baselib.utils.infocache

interface IBaseUserInfo {
    val iUserId: String?
    val iAvatar: String?
    val displayName: String?
}
