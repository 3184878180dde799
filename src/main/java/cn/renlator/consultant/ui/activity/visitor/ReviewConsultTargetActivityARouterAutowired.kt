/*
 * Fills `ReviewConsultTargetActivity.id` from the launching intent's "id" extra when ARouter
 * injects the activity.
 */
package cn.renlator.consultant.ui.activity.visitor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReviewConsultTargetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReviewConsultTargetActivity
        // If there are no extras, or the key is missing, the current value is kept.
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
    }
}
