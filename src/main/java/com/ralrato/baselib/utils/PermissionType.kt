/*
 * Selects the denied-permission message text in showPermissionDeniedDialog.
 */
package com.ralrato.baselib.utils

enum class PermissionType {
    Storage, Microphone, Video, Custom
}
