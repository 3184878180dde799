/*
 * Copies intent extras into HelpCenterWebViewActivity's fields, reading title, id and data as
 * strings and help_center as an int. Each string field keeps its current value when the intent has
 * no extras or lacks the key. help_center falls back to the field's current value.
 */
package cn.renlator.consultant.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HelpCenterWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a HelpCenterWebViewActivity, or this cast throws.
        val substitute = target as HelpCenterWebViewActivity
        substitute.title =
            (if (target.getIntent().getExtras() == null) substitute.title else target.getIntent()
                .getExtras().getString("title", substitute.title))
        substitute.mTargetId =
            (if (target.getIntent().getExtras() == null) substitute.mTargetId else target.getIntent()
                .getExtras().getString("id", substitute.mTargetId))
        substitute.url =
            (if (target.getIntent().getExtras() == null) substitute.url else target.getIntent()
                .getExtras().getString("data", substitute.url))
        // The !! needs shouldOpenNewClient to be non-null at this point. Its initializer sets it
        // to DOC (2), so a missing extra leaves it at 2.
        substitute.shouldOpenNewClient = target.getIntent().getIntExtra(
            "help_center", substitute.shouldOpenNewClient!!
        )
    }
}
