/*
 * Copies the route extra "id" from the activity's intent into
 * ViewEmergencyContactActivity.groupId, keeping the current value when the intent has no extras or
 * no such key. inject casts its argument to that activity, so any other object makes it throw
 * ClassCastException.
 */
package cn.renlator.consultant.ui.activity.consult

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ViewEmergencyContactActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)

        val substitute = `object` as ViewEmergencyContactActivity

        substitute.groupId =
            (if (substitute.intent.extras == null) substitute.groupId else substitute.intent.extras!!.getString(
                "id",
                substitute.groupId
            ))
    }


}
