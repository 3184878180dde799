/*
 * Sets VisitorProfileDetailActivity's groupId from the id extra of its launching intent; with no
 * extras or no id, groupId keeps the value it already had.
 */
package cn.renlator.consultant.ui.activity.consult

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter injector: reads the "id" extra (the chat's group id) into groupId.
 */
class `VisitorProfileDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any other target type.
        val substitute = target as VisitorProfileDetailActivity
        substitute.groupId = substitute.intent.extras?.getString("id", substitute.groupId) ?: substitute.groupId
    }
}
