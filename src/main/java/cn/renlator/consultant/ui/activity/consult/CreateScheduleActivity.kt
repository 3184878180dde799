/*
 * Lets the user choose between reserving a time slot and starting now for a consultation of the
 * kind given by the integer "TYPE" extra. The integer is mapped once through convertScheduleType.
 * Only VIDEO_CHAT and REALTIME_TEXT set a title and react to the two clicks. Both clicks open the
 * same route, passing mode 0 or 1 under "TYPE" and the schedule's own integer under "data".
 */
package cn.renlator.consultant.ui.activity.consult

import android.view.LayoutInflater
import cn.renlator.consultant.R
import cn.renlator.consultant.databinding.ActivityCreateScheduleBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.RouterParametersConstant.ScheduleType
import com.ralrato.baselib.utils.RouterParametersConstant.convertScheduleType

class CreateScheduleActivity : BaseActivity<BaseViewModel, ActivityCreateScheduleBinding>() {

    /**
     * Kept as a plain field so the injector can assign it; it stays 0 when no "TYPE" extra is
     * present.
     */
    @JvmField
    @Autowired(name = "TYPE")
    var scheduleType: Int = 0

    override fun getInflater(): (LayoutInflater) -> ActivityCreateScheduleBinding
        = ActivityCreateScheduleBinding::inflate

    override fun initView() {
        // Computed once and captured by both listeners below, so any other converted value leaves
        // the two rows inert.
        val type = convertScheduleType(scheduleType)
        when (type) {
            ScheduleType.VIDEO_CHAT -> setTitleStr(R.string.videochat)
            ScheduleType.REALTIME_TEXT -> setTitleStr(R.string.realtime_text)
            else -> {}
        }
        // "TYPE" 0: reserve a time slot
        viewBinding.linReserveTime.setOnClickListener {
            if (type == ScheduleType.VIDEO_CHAT){
                // Here "TYPE" means the mode for the next screen (0 reserve, 1 start now), while
                // the consult kind travels under "data".
                ARouter.getInstance().build("/consultant/CREATESCHEDULEBYTIMEACTIVITY").withInt("TYPE", 0)
                    .withInt("data", ScheduleType.VIDEO_CHAT.scheduleType).navigation()
            }else if (type == ScheduleType.REALTIME_TEXT){
                ARouter.getInstance().build("/consultant/CREATESCHEDULEBYTIMEACTIVITY").withInt("TYPE", 0)
                    .withInt("data", ScheduleType.REALTIME_TEXT.scheduleType).navigation()
            }

        }
        // "TYPE" 1: start now
        viewBinding.linStartNow.setOnClickListener {
            if (type == ScheduleType.VIDEO_CHAT){
                ARouter.getInstance().build("/consultant/CREATESCHEDULEBYTIMEACTIVITY").withInt("TYPE", 1)
                    .withInt("data", ScheduleType.VIDEO_CHAT.scheduleType).navigation()
            }else if (type == ScheduleType.REALTIME_TEXT){
                ARouter.getInstance().build("/consultant/CREATESCHEDULEBYTIMEACTIVITY").withInt("TYPE", 1)
                    .withInt("data", ScheduleType.REALTIME_TEXT.scheduleType).navigation()
            }

        }
    }
}
