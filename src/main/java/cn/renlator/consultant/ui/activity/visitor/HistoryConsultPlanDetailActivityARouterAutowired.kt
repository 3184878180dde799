/*
 * Reads the launching intent's extras into HistoryConsultPlanDetailActivity when the router calls
 * inject. "data" is cast to MyPlanModel and "TYPE" to an int, and both are written straight into
 * the activity's @JvmField fields.
 */
package cn.renlator.consultant.ui.activity.visitor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.model.MyPlanModel

class `HistoryConsultPlanDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HistoryConsultPlanDetailActivity
    // An absent extra gives null, and any other Serializable type fails the cast with
    // ClassCastException.
    substitute.planData = substitute.intent.getSerializableExtra("data") as MyPlanModel?
    substitute.type = substitute.intent.getIntExtra("TYPE", substitute.type)
  }
}
