/*
 * Copies intent extras into VisitorRemarkActivity. The "id" extra goes into groupId and
 * "user_name" goes into oldRemark. Each field keeps its current value when the extras bundle or
 * the key is missing.
 */
package cn.renlator.consultant.ui.activity.assistant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VisitorRemarkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if inject receives any object that is not a VisitorRemarkActivity.
        val substitute = `object` as VisitorRemarkActivity
        substitute.groupId = substitute.intent.getExtras()?.getString(
            "id",
            substitute.groupId
        ) ?: substitute.groupId
        substitute.oldRemark = substitute.intent.getExtras()?.getString(
            "user_name",
            substitute.oldRemark
        ) ?: substitute.oldRemark
    }
}
