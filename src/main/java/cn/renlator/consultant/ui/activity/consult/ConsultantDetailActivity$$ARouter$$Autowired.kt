/*
 * Fills a ConsultantDetailActivity from its launch intent: inject fetches the SerializationService
 * through ARouter, casts the target, and copies the "id", "match_consult" and "source_page_name"
 * string extras into the matching fields.
 */
package cn.renlator.consultant.ui.activity.consult

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConsultantDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ConsultantDetailActivity
    // The field's current value is the fallback twice: once when the key is missing and once when
    // the intent has no extras. For example, with no "id" extra, consultantId stays "".
    substitute.consultantId = substitute.intent.extras?.getString("id", substitute.consultantId) ?: substitute.consultantId
    substitute.fromMatchConsultType = substitute.intent.extras?.getString("match_consult", substitute.fromMatchConsultType) ?: substitute.fromMatchConsultType
    substitute.sourcePageName = substitute.intent.extras?.getString("source_page_name", substitute.sourcePageName) ?: substitute.sourcePageName
  }
}
