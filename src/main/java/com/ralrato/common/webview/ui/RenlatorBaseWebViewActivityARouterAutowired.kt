/*
 * Fills RenlatorBaseWebViewActivity's url, needWindowTransparent and needLoading from the
 * launching intent's "data", "need_window_transparent" and "if_need_show_loading" extras, keeping
 * each field's current value when its extra is absent.
 */
package com.ralrato.common.webview.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RenlatorBaseWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RenlatorBaseWebViewActivity
        // The extras bundle is checked for null first, while getBooleanExtra handles a missing
        // bundle itself.
        substitute.url = if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!.getString(
            "data",
            substitute.url
        )
        substitute.needWindowTransparent = substitute.intent.getBooleanExtra("need_window_transparent", substitute.needWindowTransparent)
        substitute.needLoading = substitute.intent.getBooleanExtra("if_need_show_loading", substitute.needLoading)
    }
}
