/*
 * Copies the route extra "data" into ViewVisitorAnswerTestExamDetailActivity.historyResultId,
 * keeping the current value when the intent has no extras or no such key. The argument must be
 * that activity; any other object makes the cast throw ClassCastException.
 */
package cn.renlator.consultant.ui.activity.consult

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ViewVisitorAnswerTestExamDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ViewVisitorAnswerTestExamDetailActivity
        substitute.historyResultId =
            if (substitute.intent.extras == null) substitute.historyResultId else substitute.intent.extras!!.getString(
                "data",
                substitute.historyResultId
            )
    }


}
