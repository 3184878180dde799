/*
 * Copies the "id" extra of the launching intent into SearchConsultantActivity.targetGroupId when
 * ARouter injects the activity.
 */
package cn.renlator.consultant.ui.activity.assistant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `SearchConsultantActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =  ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchConsultantActivity
        // With no extras, or no "id" key, the field keeps its current value, which is empty by
        // default.
        substitute.targetGroupId = if (substitute.intent.extras == null) substitute.targetGroupId else substitute.intent.extras!!.getString("id", substitute.targetGroupId)

    }

}
