/*
 * Copies two route extras into a VisitorTestResultActivity. The "data" string becomes
 * historyResultId and the "TYPE" boolean becomes showBottom; each field keeps its current value
 * when its extra is absent.
 */
package cn.renlator.consultant.ui.activity.visitor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VisitorTestResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as VisitorTestResultActivity
        // Both missing extras and a null string fall back to the existing id, so the field never
        // becomes null.
        substitute.historyResultId = substitute.intent.extras?.getString(
            "data",
            substitute.historyResultId
        ) ?: substitute.historyResultId
        substitute.showBottom =
            substitute.intent.getBooleanExtra("TYPE", substitute.showBottom)
    }
}
