/*
 * Copies the "data" extra from the target's intent into EditCustomMessageActivity.data when
 * ARouter opens the screen.
 */
package cn.renlator.consultant.ui.activity.assistant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.body.CustomMessageBody

class `EditCustomMessageActivity$$ARouter$$Autowired` : ISyringe {
  private lateinit var serializationService: SerializationService
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EditCustomMessageActivity
    // A missing extra leaves data null, which puts the screen in add mode.
    substitute.data = substitute.intent.getSerializableExtra("data") as CustomMessageBody?
  }
}
