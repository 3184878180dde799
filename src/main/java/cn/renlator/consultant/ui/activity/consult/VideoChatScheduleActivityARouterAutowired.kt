/*
 * On ARouter injection, copies the "data" string extra of a VideoChatScheduleActivity's intent
 * into its scheduleId.
 */
package cn.renlator.consultant.ui.activity.consult

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoChatScheduleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as VideoChatScheduleActivity
        // With no extras bundle, or no "data" key, scheduleId keeps its current value, which
        // defaults to an empty string.
        target.scheduleId =
            if (null == target.intent.extras) target.scheduleId else target.intent
                .extras!!.getString("data", target.scheduleId)
    }
}
