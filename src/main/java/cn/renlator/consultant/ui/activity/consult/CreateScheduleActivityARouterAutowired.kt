/*
 * Fills CreateScheduleActivity.scheduleType from the launching intent's "TYPE" int extra, passing
 * the field's current value as the default so it is kept when the extra is absent.
 */
package cn.renlator.consultant.ui.activity.consult

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateScheduleActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService?=null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject is handed any other object.
    val substitute: CreateScheduleActivity = target as cn.renlator.consultant.ui.activity.consult.CreateScheduleActivity
    substitute.scheduleType = substitute.intent.getIntExtra("TYPE", substitute.scheduleType)
    
  }
  
}
