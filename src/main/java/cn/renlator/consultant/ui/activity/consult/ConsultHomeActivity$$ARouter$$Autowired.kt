/*
 * Fills a ConsultHomeActivity from its launch intent: inject fetches the SerializationService
 * through ARouter, casts the target, and copies the Parcelable "message" extra into
 * pushNotificationMessage.
 */
package cn.renlator.consultant.ui.activity.consult

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import io.rong.push.notification.PushNotificationMessage

class `ConsultHomeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws if the target is null or is not a ConsultHomeActivity.
    val substitute = target as ConsultHomeActivity
    // A missing extra yields null, which overwrites any value the field held before.
    substitute.pushNotificationMessage = substitute.intent.getParcelableExtra<PushNotificationMessage>("message")
  }
}
