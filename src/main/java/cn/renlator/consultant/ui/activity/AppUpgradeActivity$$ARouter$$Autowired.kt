/*
 * Injects the upgrade payload into AppUpgradeActivity. When ARouter's inject runs, it casts the
 * target and copies the Serializable "data" intent extra into updateVersionInfo, which the
 * activity reads afterwards.
 */
package cn.renlator.consultant.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.model.UpdateVersionInfo

// ARouter finds this class by the name "<target>$$ARouter$$Autowired"
class `AppUpgradeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException here.
        target as AppUpgradeActivity
        target.updateVersionInfo =
                target.intent.getSerializableExtra("data") as UpdateVersionInfo?
    }
}
