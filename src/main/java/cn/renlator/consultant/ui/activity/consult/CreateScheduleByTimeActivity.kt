/*
 * Lets the user set the time range for a video call or a real-time text session with the cached
 * visitor, either booked ahead or started now. The screen then creates the schedule through
 * ScheduleViewModel. initView reads the routed flags, builds the time picker and the click
 * handlers, calls subscribe, and then starts the remote lookups. The LiveData observers in
 * subscribe keep three flags up to date: the conflict flag, the plan-availability flag and the
 * plan-usage flag. updateCreateScheduleBtnState combines these flags to enable or disable the
 * create button. After a successful create, a booked session may also be written into the device
 * calendar before the screen leaves for the group conversation.
 */
package cn.renlator.consultant.ui.activity.consult

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.util.CalendarUtil
import cn.renlator.base.tools.util.DateUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.ScheduleViewModel
import cn.renlator.consultant.databinding.ActivityCreateScheduleAndTimeBinding
import cn.renlator.consultant.ui.dialog.ChooseScheduleTimeDialog
import com.ralrato.baselib.body.CalendarEventBody
import com.ralrato.baselib.dialog.SimpleExplainDialog
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.CalendarReminderUtils
import com.ralrato.baselib.utils.RouterParametersConstant
import com.ralrato.baselib.utils.RouterParametersConstant.ScheduleEventType
import com.ralrato.baselib.utils.RouterParametersConstant.ScheduleType
import com.ralrato.baselib.utils.ScheduleTimeRangeConfig
import com.ralrato.baselib.utils.setAllOnClickListener
import com.ralrato.tell.utils.ext.finishActivitySaveHome
import com.tbruyelle.rxpermissions2.RxPermissions
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import java.util.Calendar

/**
 * 立即通话 预约通话(来访者单独)
 *
 */
class CreateScheduleByTimeActivity :
    BaseActivity<ScheduleViewModel, ActivityCreateScheduleAndTimeBinding>() {
    /**
     * Log tag passed to Logger.d in the time-range callback.
     */
    val TAG = "CREATESCHEDULEBYTIMEACTIVITY"

    /**0: 预约 1: 立即*/
    @JvmField
    var createScheduleType: Int = 0

    /**
     * Routed int, set from the "data" extra; initView converts it with
     * RouterParametersConstant.convertScheduleType, and only the result scheduleType is used
     * afterwards.
     */
    @JvmField
    var type: Int = 0

    /**
     * Created in initView before anything shows it; onStop dismisses it.
     */
    private lateinit var mChooseScheduleTimeDialog: ChooseScheduleTimeDialog
    /**
     * Assigned in initView after the click listeners that use it are set; those lambdas read it
     * only when tapped, by which time it is initialised.
     */
    private lateinit var mSimpleExplainDialog: SimpleExplainDialog

    /**选择的开始时间*/
    lateinit var choosedStartTime: String

    /**选择的结束时间*/
    lateinit var choosedEndTime: String

    /**是否有日程冲突*/
    private var hasConflictSchedule = false

    private val PERMISSION_REQ = 12

    /**
     * Holds the last body sent by createCalendarSchedule, so the createScheduleResult observer can
     * copy its title and times into the device calendar.
     */
    private var createVideoChatBody: CalendarEventBody? = null

    /**
     * 是否使用视频通话的次数
     */
    private var isUseVideoChatPlan = true

    /**
     * 是否满足有视频通话可以使用
     */
    private var isEnableUseVideoChatPlan = false

    /**
     * 是否存在可用的时间
     */
    private var hasVideoChat = false
    /**
     * Derived from type at the start of initView; every later branch between video call and
     * real-time text reads this value.
     */
    lateinit var scheduleType: ScheduleType

    override fun getInflater(): ((LayoutInflater) -> ActivityCreateScheduleAndTimeBinding)? = ActivityCreateScheduleAndTimeBinding::inflate

    override fun initView() {
        // Must run first because the picker config, the title and the event type below all branch
        // on scheduleType.
        scheduleType = RouterParametersConstant.convertScheduleType(type)
        mChooseScheduleTimeDialog =
            object : ChooseScheduleTimeDialog(this) {
                // Called by the picker with both ends formatted as "yyyy-MM-dd HH:mm:ss". The
                // callback stores both ends, shows each as time over date, and asks the view model
                // to check for conflicts; the conflict observer in subscribe then updates the
                // button.
                override fun onChooseTimeRange(startTime: String, endTime: String) {
                    Logger.d(TAG, "onChooseTimeRange\t $choosedStartTime $choosedEndTime")
                    choosedStartTime = startTime
                    choosedEndTime = endTime
                    // The !! means a string that does not parse with this pattern throws here.
                    val dateStart =
                        DateUtil.date2Date(choosedStartTime, "yyyy-MM-dd HH:mm:ss")!!
                    viewBinding.tvStartTimeClock.text =
                        DateUtil.getFormatTime(dateStart.time / 1000, "HH:mm") + "\n" +
                                DateUtil.getFormatTime(dateStart.time / 1000, "MM月dd日")

                    val dateEnd =
                        DateUtil.date2Date(choosedEndTime, "yyyy-MM-dd HH:mm:ss")!!
                    viewBinding.tvEndTimeClock.text =
                        DateUtil.getFormatTime(dateEnd.time / 1000, "HH:mm") + "\n" +
                                DateUtil.getFormatTime(dateEnd.time / 1000, "MM月dd日")
                    mViewModel?.hadConflictScheduleInTimeRange(
                        choosedStartTime,
                        choosedEndTime,
                        CalendarUtil.getTimeZoneId()
                    )
                }
            }
        // Fills choosedStartTime and choosedEndTime before any listener or observer can read those
        // lateinit fields.
        updateNormalChooseTime()

        viewBinding.tvTimeZone.text = "(" + CalendarUtil.getGMTString() + ")"
        viewBinding.tvVisitorNickname.text = CacheUtil.get().tempVisitorName

        // Only video calls show the plan-usage row. For text sessions, isEnableUseVideoChatPlan is
        // forced true, so the missing-plan branch of updateCreateScheduleBtnState can never
        // disable the button.
        if (scheduleType == ScheduleType.VIDEO_CHAT) {
            viewBinding.conUseVideoChatTime.visibility = View.VISIBLE
            if (createScheduleType == 0) {
                setTitleStr(R.string.reserve_video_chat)
            } else {
                setTitleStr(R.string.start_video_chat_now)
            }
        }else{
            viewBinding.conUseVideoChatTime.visibility = View.GONE
            setTitleStr(R.string.realtime_text)
            isEnableUseVideoChatPlan = true
            updateCreateScheduleBtnState()
        }
        // A booked session (0) lets the user pick both ends and shows the reminder row. An
        // immediate session (1) greys out the start time, blocks picking it, and only allows
        // changing the end.
        if (createScheduleType == 0) {
            // The range config handed to the picker depends on both the booking mode and the
            // session type, so there are four possible configs.
            mChooseScheduleTimeDialog.scheduleTimeRangeConfig = (
                if (scheduleType == ScheduleType.VIDEO_CHAT)
                ScheduleTimeRangeConfig.RESERVE_SCHEDULE_TIME_CONFIG
                else ScheduleTimeRangeConfig.RESERVE_REALTIME_TEXT_SCHEDULE_TIME_CONFIG
            )
            mChooseScheduleTimeDialog.isEnableChooseStartTime = true
            viewBinding.tvStartTimeClock.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color1f
                )
            )
            viewBinding.tvStartTimeClock.setOnClickListener {
                mChooseScheduleTimeDialog.isChooseStartTime = true
                mChooseScheduleTimeDialog.show()
            }
            viewBinding.tvEndTimeClock.setOnClickListener {
                mChooseScheduleTimeDialog.isChooseStartTime = false
                mChooseScheduleTimeDialog.show()
            }
            viewBinding.conRemind.visibility = View.VISIBLE
            viewBinding.tvCreateVideoChat.text = getString(R.string.reserve)
            viewBinding.groupRemind.setAllOnClickListener {
                mSimpleExplainDialog.setInfo(getString(R.string.remind_time_explain))
                mSimpleExplainDialog.show()
            }
            if (scheduleType == ScheduleType.VIDEO_CHAT) {
                viewBinding.groupUseVideoChatTime.setAllOnClickListener {
                    mSimpleExplainDialog.setInfo(getString(R.string.use_video_chat_explain))
                    mSimpleExplainDialog.show()
                }
            }
        } else if (createScheduleType == 1) {
            viewBinding.conRemind.visibility = View.GONE
            mChooseScheduleTimeDialog.scheduleTimeRangeConfig = (
                if(scheduleType == ScheduleType.VIDEO_CHAT) ScheduleTimeRangeConfig.IMMEDIATE_SCHEDULE_TIME_CONFIG
                else ScheduleTimeRangeConfig.IMMEDIATE_REALTIME_TEXT_SCHEDULE_TIME_CONFIG
            )
            viewBinding.tvStartTimeClock.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color99
                )
            )
            mChooseScheduleTimeDialog.isEnableChooseStartTime = false
            viewBinding.tvCreateVideoChat.text = getString(R.string.start_now)
            viewBinding.tvEndTimeClock.setOnClickListener {
                mChooseScheduleTimeDialog.isChooseStartTime = false
                mChooseScheduleTimeDialog.show()
            }
        }
        viewBinding.tvCreateVideoChat.setOnClickListener {
            createCalendarSchedule()
        }
        // subscribe must run before getMyCalendar. The calendarId observer then fires when the id
        // arrives and runs the first conflict check on the default times.
        mSimpleExplainDialog = SimpleExplainDialog(this)
        subscribe()
        mViewModel?.getMyCalendar()
        if (scheduleType == ScheduleType.VIDEO_CHAT)
        {
            // Toggles whether the visitor's call plan is consumed. Turning it off hides the
            // missing-plan warning. Turning it on shows the warning again if no plan is available.
            // Either way the button state is recomputed.
            viewBinding.ivUseVideoChatTime.setOnClickListener {
                if (isUseVideoChatPlan) {
                    viewBinding.ivUseVideoChatTime.setImageResource(R.drawable.ic_reception_status_dark)
                    isUseVideoChatPlan = false
                    viewBinding.tvNoVideoChatPlan.visibility = View.GONE
                } else {
                    viewBinding.ivUseVideoChatTime.setImageResource(R.drawable.ic_reception_status_yellow_hard)
                    isUseVideoChatPlan = true
                    if (!isEnableUseVideoChatPlan) {
                        viewBinding.tvNoVideoChatPlan.text = "来访者没有可消耗的实时通话"
                        viewBinding.tvNoVideoChatPlan.visibility = View.VISIBLE
                    } else {
                        viewBinding.tvNoVideoChatPlan.visibility = View.GONE
                    }
                }
                updateCreateScheduleBtnState()
            }
            // The answer arrives through videoChatPlanData, which sets isEnableUseVideoChatPlan.
            mViewModel?.hasAvailableAdvisory(CacheUtil.get().tempVisitorId)
        }
    }

    private fun createCalendarSchedule() {
        // Maps the two flags to one of four event types: video/booked, video/immediate,
        // text/booked, text/immediate.
        val scheduleEventType = if (scheduleType == ScheduleType.VIDEO_CHAT){
            if (createScheduleType == 0) ScheduleEventType.VIDEO_CHAT_RESERVE.scheduleEventType else ScheduleEventType.VIDEO_CHAT_IMMEDIATE.scheduleEventType
        }else{
            if (createScheduleType == 0) ScheduleEventType.REALTIME_TEXT_RESERVE.scheduleEventType else ScheduleEventType.REALTIME_TEXT_IMMEDIATE.scheduleEventType
        }
        // The calendar id falls back to "" when its LiveData has no value yet. The visitor is the
        // only participant. The title appends a suffix that depends on the session type.
        // isUseVideoChatPlan tells the server whether to consume a plan.
        val body = CalendarEventBody(
            mViewModel?.calendarId!!.value ?: "",
            "",
            scheduleEventType,
            listOf(CacheUtil.get().tempVisitorId),
            choosedStartTime,
            choosedEndTime,
            CalendarUtil.getTimeZoneId(),
            if(scheduleType == ScheduleType.VIDEO_CHAT) CacheUtil.get().tempVisitorName + "的通话" else (CacheUtil.get().tempVisitorName + "的实时文字交流"),
            isUseVideoChatPlan,
        )
        // Kept so the success observer can reuse this exact body.
        createVideoChatBody = body
        mViewModel?.createSchedule(body)
    }


    /**
     * Registers the observers tied to this activity's lifecycle. The !! on each LiveData means a
     * null view model or a null LiveData throws here.
     */
    fun subscribe() {
        mViewModel?.conflictScheduleListModel!!.observe(this, Observer {
            // Both a null list and an empty list count as no conflict.
            hasConflictSchedule = it != null && it.isNotEmpty()
            if (hasConflictSchedule) {
                val scheduleDesc = StringBuilder()
                // Builds a header with the conflict count, then one line per conflict: start - end
                // and then the title. The times are reformatted from "yyyy-MM-dd HH:mm" to "MM月dd日
                // HH:mm".
                scheduleDesc.append("该时段已有 " + it.size + " 个日程")
                for (conflictScheduleModel in it) {
                    scheduleDesc.append("\n")
                    scheduleDesc.append(
                        DateUtil.translateFormat(
                            conflictScheduleModel.startTime,
                            "yyyy-MM-dd HH:mm",
                            "MM月dd日 HH:mm"
                        )
                    )
                        .append(" - ")
                        .append(
                            DateUtil.translateFormat(
                                conflictScheduleModel.endTime,
                                "yyyy-MM-dd HH:mm",
                                "MM月dd日 HH:mm"
                            )
                        )
                        .append("  ").append(conflictScheduleModel.title)
                }
                viewBinding.tvScheduleTimeError.text = scheduleDesc.toString()
                viewBinding.tvScheduleTimeError.visibility = View.VISIBLE
            } else {
                viewBinding.tvScheduleTimeError.visibility = View.GONE
            }
            updateCreateScheduleBtnState()
        })
        // Receives the plan-availability answer requested in initView; the warning shows whenever
        // no plan is available.
        mViewModel?.videoChatPlanData!!.observe(this, Observer {
            isEnableUseVideoChatPlan = it
            if (!isEnableUseVideoChatPlan) {
                viewBinding.tvNoVideoChatPlan.text = "来访者没有可消耗的实时通话"
                viewBinding.tvNoVideoChatPlan.visibility = View.VISIBLE
            } else {
                viewBinding.tvNoVideoChatPlan.visibility = View.GONE
            }
            updateCreateScheduleBtnState()
        })
        mViewModel?.createScheduleResult!!.observe(this, Observer {
            // For a booked session, asks for calendar read/write permission. If granted, the
            // booked slot is added to the device calendar, with 5 passed as the last argument. The
            // app moves to the conversation whether or not permission is granted. An immediate
            // session goes straight there.
            if (createScheduleType == 0) {

                RxPermissions(this)
                    .request(
                        android.Manifest.permission.READ_CALENDAR,
                        android.Manifest.permission.WRITE_CALENDAR
                    )
                    .subscribe { it ->
                        if (it) {
                            // The navigation in the granted branch sits inside this apply, so it
                            // runs only when a body has been stored.
                            createVideoChatBody?.apply {
                                CalendarReminderUtils.addCalendarEvent(
                                    this@CreateScheduleByTimeActivity,
                                    "与阁楼来访" + this.title,
                                    this.comment,
                                    DateUtil.date2Date(
                                        startTime,
                                        "yyyy-MM-dd HH:mm:ss"
                                    )!!.time,
                                    DateUtil.date2Date(
                                        endTime,
                                        "yyyy-MM-dd HH:mm:ss"
                                    )!!.time,
                                    5
                                )
                                gotoConversationPage()
                            }
                        } else {
                            gotoConversationPage()
                        }
                    }
            } else if (createScheduleType == 1) {
                gotoConversationPage()
            }
        })
        // Re-runs the conflict check with the current choice each time the calendar id changes.
        mViewModel?.calendarId!!.observe(this, Observer {
            mViewModel?.hadConflictScheduleInTimeRange(
                choosedStartTime,
                choosedEndTime,
                CalendarUtil.getTimeZoneId()
            )
        })
    }

    /**
     * Finishes this screen, then opens the group conversation for the cached currentGroupId.
     */
    fun gotoConversationPage() {
        finishActivitySaveHome()
        RouteUtils.routeToConversationActivity(
            this,
            Conversation.ConversationType.GROUP,
            CacheUtil.get().currentGroupId
        )
    }

    /**
     * 根据可用的实时通话次数和日程冲突更新按钮状态
     */
    fun updateCreateScheduleBtnState() {
        // The order matters. A required but unavailable plan disables the button first; a conflict
        // disables it next; otherwise it is enabled with the yellow style. Both disabled branches
        // set the same grey look.
        if (!isEnableUseVideoChatPlan && isUseVideoChatPlan) {
            viewBinding.tvCreateVideoChat.isEnabled = false
            viewBinding.tvCreateVideoChat.setBackgroundResource(R.drawable.shape_8_radius_gray_back)
            viewBinding.tvCreateVideoChat.setTextColor(ContextCompat.getColor(this, R.color.color5c))
        } else if (hasConflictSchedule) {
            viewBinding.tvCreateVideoChat.isEnabled = false
            viewBinding.tvCreateVideoChat.setBackgroundResource(R.drawable.shape_8_radius_gray_back)
            viewBinding.tvCreateVideoChat.setTextColor(ContextCompat.getColor(this, R.color.color5c))
        } else {
            viewBinding.tvCreateVideoChat.isEnabled = true
            viewBinding.tvCreateVideoChat.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color1f
                )
            )
            viewBinding.tvCreateVideoChat.setBackgroundResource(R.drawable.select_8_yello_radius_button)
        }
    }

    /**
     * 设置默认时间
     */
    fun updateNormalChooseTime() {
        val calendar = CalendarUtil.getCalendar()
        // A booked session starts 30 minutes from now and an immediate one starts now; the end is
        // always 50 minutes after the start. Example: booking at 14:10 gives 14:40:00 to 15:30:00.
        calendar.add(Calendar.MINUTE, if (createScheduleType == 0) 30 else 0)
        viewBinding.tvStartTimeClock.text =
            DateUtil.getFormatTime(calendar.time.time / 1000, "HH:mm") + "\n" +
                    DateUtil.getFormatTime(calendar.time.time / 1000, "MM月dd日")
        // Formatting to minutes and appending ":00" drops the seconds and matches the "yyyy-MM-dd
        // HH:mm:ss" pattern that is parsed elsewhere.
        choosedStartTime =
            DateUtil.getFormatTime(
                calendar.time.time / 1000,
                "yyyy-MM-dd HH:mm"
            ) + ":00"
        calendar.add(Calendar.MINUTE, 50)
        viewBinding.tvEndTimeClock.text =
            DateUtil.getFormatTime(calendar.time.time / 1000, "HH:mm") + "\n" +
                    DateUtil.getFormatTime(calendar.time.time / 1000, "MM月dd日")
        choosedEndTime =
            DateUtil.getFormatTime(calendar.time.time / 1000, "yyyy-MM-dd HH:mm") + ":00"
    }

    /**
     * Dismisses the picker so it is not left showing once the activity stops.
     */
    override fun onStop() {
        mChooseScheduleTimeDialog.dismiss()
        super.onStop()
    }
}
