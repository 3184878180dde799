/*
 * Bundles mutable, nullable platform, device, app version and authorization values in one model.
 */
package com.ralrato.common.webview.bean

data class WebViewBaseModel(
    var platform: String?,
    var app_version_num: String?,
    var device_brand: String?,
    var device_model: String?,
    var device_id: String?,
    var System_version: String?,
    var Authorization: String?,
    var x_u_id: String?
)
