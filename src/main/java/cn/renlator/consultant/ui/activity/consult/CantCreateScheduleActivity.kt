/*
 * A screen shown when a schedule cannot be created. Its title is chosen from the schedule kind
 * passed in as type.
 */
package cn.renlator.consultant.ui.activity.consult

import android.view.LayoutInflater
import cn.renlator.consultant.R
import cn.renlator.consultant.databinding.ActivityCantCreateScheduleBinding
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.RouterParametersConstant

class CantCreateScheduleActivity :
    BaseActivity<BaseViewModel, ActivityCantCreateScheduleBinding>() {
    // Filled from the "TYPE" extra by the ARouter syringe
    @JvmField
    var type: Int = 0
    override fun getInflater(): (LayoutInflater) -> ActivityCantCreateScheduleBinding = ActivityCantCreateScheduleBinding::inflate

    override fun initView() {
        // The raw int is mapped to a ScheduleType. Video chat and realtime text each set their own
        // title, and any other kind leaves the title unset.
        val scheduleType = RouterParametersConstant.convertScheduleType(type)
        if (scheduleType == RouterParametersConstant.ScheduleType.VIDEO_CHAT) {
            setTitleStr(R.string.videochat)
        } else if (scheduleType == RouterParametersConstant.ScheduleType.REALTIME_TEXT) {
            setTitleStr(R.string.realtime_text)
        }
    }
}
