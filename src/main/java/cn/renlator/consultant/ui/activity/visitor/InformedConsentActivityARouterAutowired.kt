/*
 * Copies the intent extras "id", "TYPE" and "from" into InformedConsentActivity's fields. A field
 * keeps its current value when its extra is absent.
 */
package cn.renlator.consultant.ui.activity.visitor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InformedConsentActivity$$ARouter$$Autowired`: ISyringe {
    private  var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as InformedConsentActivity
        // The elvis operator falls back to the current groupId when the intent has no extras
        // bundle at all.
        target.groupId = target.intent.extras?.getString("id", target.groupId) ?: target.groupId
        target.type = target.intent.getIntExtra("TYPE",target.type)
        target.from = target.intent.extras?.getString("from", target.from) ?: target.from
    }
}
