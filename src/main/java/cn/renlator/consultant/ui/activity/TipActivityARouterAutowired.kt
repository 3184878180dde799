/*
 * Copies the title and second_title extras from the launching intent into TipActivity's autowired
 * fields.
 */
package cn.renlator.consultant.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TipActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {

        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val target: TipActivity = `object` as TipActivity
        // getString with the current value as its default means a missing key, or no extras at
        // all, leaves the field unchanged.
        target.title = if (target.getIntent().getExtras() == null) target.title else target.getIntent().getExtras()!!.getString("title", target.title)


        target.secondTitle = if (target.getIntent().getExtras() == null) target.secondTitle else target.getIntent().getExtras()!!.getString("second_title", target.secondTitle)
    }


}
