/*
 * Fills ConsultantTalkRoomActivity's mTargetId and type from its launch intent extras under the
 * keys "targetId" and "ConversationType".
 */
package cn.renlator.consultant.ui.activity.consult.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the routing extras into the activity's fields; ARouter finds this class by its name.
 */
open class `ConsultantTalkRoomActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ConsultantTalkRoomActivity
    // The getString default plus the elvis keep the field's current value when the key is absent
    // and when extras is null.
    substitute.mTargetId = substitute.intent.extras?.getString("targetId", substitute.mTargetId) ?: substitute.mTargetId
    substitute.type = substitute.intent.extras?.getString("ConversationType", substitute.type) ?: substitute.type
  }
}
