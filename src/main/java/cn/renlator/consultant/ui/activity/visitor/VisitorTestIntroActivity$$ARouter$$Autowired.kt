/*
 * Copies the "data" string extra from the launching intent into a VisitorTestIntroActivity's
 * examId. If there are no extras or no such key, the field keeps its current value.
 */
package cn.renlator.consultant.ui.activity.visitor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VisitorTestIntroActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any other target type.
        val activity = target as VisitorTestIntroActivity
        activity.examId =
            if (null == activity.intent.extras) activity.examId else activity.intent.extras!!.getString(
                "data", activity.examId
            )
    }

}
