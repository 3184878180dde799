/*
 * Copies the launching Intent's integer "TYPE" extra into ConsultStepActivity.type, keeping its
 * current value (0 by default) when the extra is absent.
 */
package cn.renlator.consultant.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ConsultStepActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            target as ConsultStepActivity
        substitute.type = substitute.intent.getIntExtra("TYPE", substitute.type)
    }
}
