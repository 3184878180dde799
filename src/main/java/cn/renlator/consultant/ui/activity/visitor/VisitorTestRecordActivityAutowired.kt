/*
 * Fills the activity's examPagerId from the "data" string extra of its launching intent, and keeps
 * the current value when there are no extras or no such key.
 */
package cn.renlator.consultant.ui.activity.visitor

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VisitorTestRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if inject receives any other object.
        val target = `object` as VisitorTestRecordActivity
        var bundle: Bundle? = target.intent.extras
        target.examPagerId = if ((bundle == null)) target.examPagerId else bundle.getString(
            "data", target.examPagerId)
    }
}
