/*
 * Fills RenlatorHtmlViewActivity's title and url from the "title" and "data" extras and
 * needWindowTransparent from "need_window_transparent", keeping each field's current value when
 * the extra is absent.
 */
package com.ralrato.common.webview.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RenlatorHtmlViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RenlatorHtmlViewActivity
        // A null extras bundle leaves title unchanged, which later makes the activity ask the
        // fragment to refresh the title from the page.
        substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString(
            "title",
            substitute.title
        )
        substitute.url = if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!.getString(
            "data",
            substitute.url
        )
        substitute.needWindowTransparent = substitute.intent.getBooleanExtra("need_window_transparent", substitute.needWindowTransparent)
    }
}
