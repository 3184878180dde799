/*
 * Receiver for bridge navigation requests, either by route path alone or with display options.
 */
package com.ralrato.common.webview.callback

import com.ralrato.common.webview.bean.NavigationMethodExtraBean

interface RenlatorJsRouterApi {
    fun navigation(path: String)

    fun navigationWithExtra(path: String, bean: NavigationMethodExtraBean)
}
