/*
 * Copies the "id" string extra from the activity's launch intent into
 * VisitorProfileActivity.groupId when ARouter injection runs.
 */
package cn.renlator.consultant.ui.activity.assistant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VisitorProfileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as VisitorProfileActivity
        // If there are no extras or no "id" key, groupId keeps its current value.
        substitute.groupId = substitute.intent.extras?.getString("id", substitute.groupId) ?:
        substitute.groupId
    }
}
