/*
 * Lets the user pick a start and end time for a busy period, checks that range against existing
 * schedules, and submits it as a calendar event through ScheduleViewModel. initView fills in a
 * default one-hour range, wires the shared time dialog, subscribes to the view model and then
 * requests the calendar. When the calendar id arrives, a conflict check runs for the chosen range.
 * Conflict results show a list and disable the add button, and a creation result closes the
 * screen. choosedStartTime and choosedEndTime are the shared state: the default setup and the
 * dialog callback write them, and the conflict checks and event creation read them.
 */
package cn.renlator.consultant.ui.activity.consult

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.renlator.base.tools.util.CalendarUtil
import cn.renlator.base.tools.util.DateUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.ScheduleViewModel
import cn.renlator.consultant.databinding.ActivityAddBusyTimeBinding
import cn.renlator.consultant.ui.dialog.ChooseScheduleTimeDialog

import com.ralrato.baselib.body.CalendarEventBody
import com.ralrato.baselib.model.ConflictScheduleModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.ScheduleTimeRangeConfig

import java.util.ArrayList
import java.util.Calendar

/**
 * 创建忙碌时段
 */
class AddBusyTimeActivity : BaseActivity<ScheduleViewModel, ActivityAddBusyTimeBinding>() {

    private lateinit var tvTimeZone: TextView
    lateinit var tvStartTime: TextView
    lateinit var tvEndTime: TextView
    private lateinit var tvAddBusyTime: TextView
    private lateinit var etBusyTimeDesc: EditText
    private lateinit var tvInputLength: TextView
    private lateinit var tvInputTextLength: TextView
    private lateinit var tvScheduleTimeError: TextView

    //弹窗
    private lateinit var mChooseScheduleTimeDialog: ChooseScheduleTimeDialog

    //是否存在冲突日程
    private var hasConflictSchedule = false

    //已选择的开始结束时间
    internal lateinit var choosedStartTime: String
    /**
     * Both hold times in "yyyy-MM-dd HH:mm:ss" form, which is the pattern the dialog callback
     * parses them with.
     */
    internal lateinit var choosedEndTime: String
    private var createVideoChatBody: CalendarEventBody? = null

    override fun getInflater(): (LayoutInflater) -> ActivityAddBusyTimeBinding
        = ActivityAddBusyTimeBinding::inflate

    override fun initView() {
        setTitleStr(R.string.add_busy_time)
        tvTimeZone = findViewById(R.id.tv_time_zone)
        tvStartTime = findViewById(R.id.tv_start_time)
        tvEndTime = findViewById(R.id.tv_end_time)
        etBusyTimeDesc = findViewById(R.id.et_busy_time_desc)
        tvInputTextLength = findViewById(R.id.tv_text_length)
        tvAddBusyTime = findViewById(R.id.tv_add_busy_time)
        tvScheduleTimeError = findViewById(R.id.tv_schedule_time_error)
        // This is the same view id as tvInputTextLength, so both fields refer to one counter view.
        tvInputLength = findViewById(R.id.tv_text_length)
        etBusyTimeDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter is rebuilt from the full text length after every edit, so 12
                // characters show "12/100"; nothing here stops input past 100.
                tvInputLength.text = String.format("%d/100", etBusyTimeDesc.text.length)
            }

        })

        mChooseScheduleTimeDialog =
            object : ChooseScheduleTimeDialog(this@AddBusyTimeActivity) {
                // If parsing a returned string yields null, the !! below throws.
                override fun onChooseTimeRange(startTime: String, endTime: String) {
                    choosedStartTime = startTime
                    choosedEndTime = endTime

                    DateUtil.date2Date(choosedStartTime, "yyyy-MM-dd HH:mm:ss")
                        .let {
                            // The millisecond time is divided by 1000 before formatting, as in
                            // updateNormalChooseTime, giving the time above the date on two lines.
                            tvStartTime.text = DateUtil.getFormatTime(
                                it!!.time / 1000,
                                "HH:mm"
                            ) + "\n" + DateUtil.getFormatTime(it.time / 1000, "MM月dd日")
                        }

                    DateUtil.date2Date(choosedEndTime, "yyyy-MM-dd HH:mm:ss")
                        .let {
                            tvEndTime.text = DateUtil.getFormatTime(
                                it!!.time / 1000,
                                "HH:mm"
                            ) + "\n" + DateUtil.getFormatTime(it.time / 1000, "MM月dd日")
                        }

                    //检测是否有冲突日程
                    mViewModel?.hadConflictScheduleInTimeRange(
                        choosedStartTime,
                        choosedEndTime,
                        CalendarUtil.getTimeZoneId()
                    )
                }

            }
        // This must run before subscribe, because the calendarId observer reads the lateinit start
        // and end times and would fail if they were still unset.
        updateNormalChooseTime()

        tvTimeZone.text =
            String.format("(%s)", CalendarUtil.getGMTString())
        // The range config is assigned before any click can call show().
        mChooseScheduleTimeDialog.scheduleTimeRangeConfig =
            ScheduleTimeRangeConfig.BUSY_TIME_SCHEDULE_TIME_CONFIG

        tvStartTime.setOnClickListener {
            // One dialog instance serves both fields, and this flag tells it which end of the
            // range is being chosen.
            mChooseScheduleTimeDialog.isChooseStartTime = true
            mChooseScheduleTimeDialog.show()
        }

        tvEndTime.setOnClickListener {
            mChooseScheduleTimeDialog.isChooseStartTime = false
            mChooseScheduleTimeDialog.show()
        }

        tvAddBusyTime.setOnClickListener {
            // The button is only enabled when no conflict was found; a missing calendar id falls
            // back to an empty string.
            createVideoChatBody = CalendarEventBody(
                mViewModel?.calendarId!!.value ?: "",
                etBusyTimeDesc.text.toString(),
                1,
                ArrayList<String>(),
                choosedStartTime,
                choosedEndTime,
                CalendarUtil.getTimeZoneId(),
                "忙碌时段",
                false
            )
            mViewModel?.createSchedule(createVideoChatBody!!)
        }

        subscribe()
        // Loading the calendar emits calendarId, whose observer runs the first conflict check for
        // the default range.
        mViewModel?.getMyCalendar()
    }

    fun subscribe() {
        //检测是否有冲突日程回调
        mViewModel?.conflictScheduleListModel!!.observe(this) {
            // A null list and an empty list both count as no conflict.
            hasConflictSchedule = !it.isNullOrEmpty()
            if (hasConflictSchedule) {
                val sb = StringBuilder()
                // For example, two conflicts produce the header "该时段已有 2 个日程" followed by one
                // "start-end  title" line per schedule.
                sb.append("该时段已有 ${it.size} 个日程")
                it.forEach { ts: ConflictScheduleModel ->
                    sb.append("\n")
                    sb.append(ts.startTime)
                    sb.append("-")
                    sb.append(ts.endTime)
                    sb.append("  ${ts.title}")

                }
                tvScheduleTimeError.text = sb.toString()
                tvScheduleTimeError.visibility = View.VISIBLE

            } else {
                tvScheduleTimeError.visibility = View.GONE
            }
            updateCreateScheduleBtnState()
        }

        mViewModel?.createScheduleResult!!.observe(this) {
            // Any emitted value closes the screen, because the result itself is not inspected.
            finish()
        }

        mViewModel?.calendarId!!.observe(this) {
            // The check is repeated whenever the calendar id changes, using whatever range is
            // currently chosen.
            mViewModel?.hadConflictScheduleInTimeRange(
                choosedStartTime,
                choosedEndTime,
                CalendarUtil.getTimeZoneId()
            )
        }
    }

    /**
     * The enabled state and the styling are toggled together, so a disabled button always looks
     * gray.
     */
    fun updateCreateScheduleBtnState() {
        if (hasConflictSchedule) {
            tvAddBusyTime.isEnabled = false
            tvAddBusyTime.setBackgroundResource(R.drawable.shape_8_radius_gray_back)
            tvAddBusyTime.setTextColor(ContextCompat.getColor(this, R.color.color5c))
        } else {
            tvAddBusyTime.isEnabled = true
            tvAddBusyTime.setTextColor(ContextCompat.getColor(this, R.color.color1f))
            tvAddBusyTime.setBackgroundResource(R.drawable.select_8_yello_radius_button)
        }
    }

    fun updateNormalChooseTime() {
        CalendarUtil.getCalendar().apply {
            // Adding 0 minutes leaves the time unchanged, so the start is the time of the Calendar
            // that CalendarUtil returns.
            add(Calendar.MINUTE, 0)
            var time = this.time.time / 1000
            tvStartTime.text = DateUtil.getFormatTime(time, "HH:mm")
                .plus("\n")
                .plus(DateUtil.getFormatTime(time, "MM月dd日"))
            // The time is formatted to the minute and ":00" is appended, so a start at 14:37 is
            // stored as "...14:37:00", matching the callback's parse pattern.
            choosedStartTime = DateUtil.getFormatTime(time, "yyyy-MM-dd HH:mm").plus(":00")
            // The same Calendar is advanced by 60 minutes, so the default range is one hour long
            // (14:37 to 15:37), and the date rolls over when the hour crosses midnight.
            add(Calendar.MINUTE, 60)
            time = this.time.time / 1000
            tvEndTime.text = DateUtil.getFormatTime(time, "HH:mm")
                .plus("\n")
                .plus(DateUtil.getFormatTime(time, "MM月dd日"))
            choosedEndTime = DateUtil.getFormatTime(time, "yyyy-MM-dd HH:mm").plus(":00")
        }
    }

    override fun onStop() {
        // The dialog is dismissed before super.onStop so that it does not stay open once the
        // activity is no longer visible.
        mChooseScheduleTimeDialog.dismiss()
        super.onStop()
    }


}
