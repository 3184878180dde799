/*
 * Copies the "id" string extra from the launching intent onto an AssistantProfileActivity, keeping
 * the field's current value when that extra is absent.
 */
package cn.renlator.consultant.ui.activity.assistant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "id" extra into AssistantProfileActivity.
 */
class `AssistantProfileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as AssistantProfileActivity
        // The getString default keeps the current id when the key is missing, and the elvis covers
        // a null extras bundle.
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
    }
}
