/*
 * Copies the "TYPE" int extra into CantCreateScheduleActivity.type when inject is called. If the
 * extra is absent, the field's current value (0 by default) is kept.
 */
package cn.renlator.consultant.ui.activity.consult

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CantCreateScheduleActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CantCreateScheduleActivity
    substitute.type = substitute.intent.getIntExtra("TYPE", substitute.type)
  }
}
