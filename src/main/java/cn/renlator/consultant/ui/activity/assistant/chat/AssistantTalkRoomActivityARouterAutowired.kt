/*
 * Fills AssistantTalkRoomActivity's mTargetId and type from the targetId and ConversationType
 * extras of its launching intent; each field keeps its current value when the extra or the extras
 * bundle is absent.
 */
package cn.renlator.consultant.ui.activity.assistant.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the routing extras into the activity's fields; ARouter finds this class by its name.
 */
open class `AssistantTalkRoomActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the injector is given any other target.
    val substitute = target as AssistantTalkRoomActivity
    substitute.mTargetId = substitute.intent.extras?.getString("targetId", substitute.mTargetId) ?: substitute.mTargetId
    substitute.type = substitute.intent.extras?.getString("ConversationType", substitute.type) ?: substitute.type
  }
}
