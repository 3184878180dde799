/*
 * Copies the "message" parcelable extra from an AssistantHomeActivity's launching intent into that
 * activity's pushNotificationMessage field when inject is called on it.
 */
package cn.renlator.consultant.ui.activity.assistant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import io.rong.push.notification.PushNotificationMessage

class `AssistantHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not an AssistantHomeActivity, and a null
        // target fails here too.
        val substitute = target as AssistantHomeActivity
        substitute.pushNotificationMessage = substitute.intent.getParcelableExtra<PushNotificationMessage>("message")
    }
}
