/*
 * ARouter calls this injector with the activity. It copies the need_show_toolbar intent extra into
 * needShowToolbar and keeps the current value when the extra is absent.
 */
package com.ralrato.baselib.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按 "类名$$ARouter$$Autowired" 查找注入器
class `BaseActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not a BaseActivity.
        val activity = target as BaseActivity<*, *>
        activity.needShowToolbar = activity.intent.getBooleanExtra("need_show_toolbar", activity.needShowToolbar)
    }

}
