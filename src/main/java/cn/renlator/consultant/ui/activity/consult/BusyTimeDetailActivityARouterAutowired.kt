/*
 * Fills BusyTimeDetailActivity.scheduleId from the "data" string extra of its launching intent
 * when inject is called.
 */
package cn.renlator.consultant.ui.activity.consult

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BusyTimeDetailActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BusyTimeDetailActivity
    // With no extras, or no "data" key, the field keeps its current value, which is empty by
    // default.
    substitute.scheduleId = if (substitute.intent.extras == null) substitute.scheduleId else
        substitute.intent.extras!!.getString("data", substitute.scheduleId)
    }
}
