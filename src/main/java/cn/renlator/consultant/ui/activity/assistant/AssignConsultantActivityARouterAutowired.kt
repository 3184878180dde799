/*
 * Copies the "id" extra from an AssignConsultantActivity's intent into its targetGroupId field
 * when ARouter injects the activity.
 */
package cn.renlator.consultant.ui.activity.assistant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AssignConsultantActivity$$ARouter$$Autowired` : ISyringe {
   private var serializationService: SerializationService? = null
   override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
     val substitute = target as AssignConsultantActivity
     // With no extras, or no "id" key, the field keeps its current value.
     substitute.targetGroupId = if (substitute.intent.getExtras() == null) substitute.targetGroupId else substitute.intent.getExtras()!!.getString("id", substitute.targetGroupId)
   }
 }
