/*
 * Copies routed launch extras into the activity: the int extra "data" goes to type and "TYPE" goes
 * to createScheduleType. When an extra is absent, the field keeps its current value.
 */
package cn.renlator.consultant.ui.activity.consult

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateScheduleByTimeActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the injected object is not this activity.
        val target: CreateScheduleByTimeActivity = `object` as CreateScheduleByTimeActivity
        target.type = target.intent.getIntExtra("data", target.type)
        target.createScheduleType = target.intent.getIntExtra("TYPE", target.createScheduleType)
    }
}
