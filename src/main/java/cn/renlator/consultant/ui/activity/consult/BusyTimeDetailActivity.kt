/*
 * Shows the details of one busy-time schedule entry and, for a consultant, lets it be deleted
 * after a confirm dialog. initView binds the views and builds the dialog. It then observes
 * scheduleDetail before asking the view model to load the entry by scheduleId, so the loaded
 * detail fills the labels when it arrives. Confirming in the dialog calls deleteScheduleDetailById
 * with the same scheduleId. The deleteScheduleResult observer then shows a toast and closes the
 * screen. scheduleId is injected from the launching intent and is read by both the load and the
 * delete.
 */
package cn.renlator.consultant.ui.activity.consult

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import cn.renlator.base.tools.util.CalendarUtil
import cn.renlator.base.tools.util.DateUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.ScheduleDetailViewModel
import cn.renlator.consultant.databinding.ActivityBusyTimeDetailBinding
import com.ralrato.baselib.dialog.BaseYNCenterDialog
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.RoleType
import com.ralrato.baselib.utils.ToastUtils

class BusyTimeDetailActivity :
    BaseActivity<ScheduleDetailViewModel, ActivityBusyTimeDetailBinding>() {
    private lateinit var tvTimeZone: TextView
    private lateinit var tvStartTime: TextView
    private lateinit var tvEndTime: TextView
    private lateinit var tvBusyTimeDesc: TextView
    private lateinit var tvDeleteSchedule: TextView
    /**
     * Built once in initView and shown from the delete label. Its confirm answer is the only path
     * to deletion.
     */
    private lateinit var mDeleteVideoChatScheduleDialog: BaseYNCenterDialog

    // Filled from the "data" extra by the ARouter syringe
    @JvmField
    var scheduleId: String = ""
    override fun getInflater(): (LayoutInflater) -> ActivityBusyTimeDetailBinding = ActivityBusyTimeDetailBinding::inflate

    override fun initView() {
        setTitleStr(R.string.busy_time)
        tvTimeZone = findViewById(R.id.tv_time_zone)
        tvStartTime = findViewById(R.id.tv_start_time)
        tvEndTime = findViewById(R.id.tv_end_time)
        tvBusyTimeDesc = findViewById(R.id.et_busy_time_desc)
        tvDeleteSchedule = findViewById(R.id.tv_delete_schedule)

        // Only a true answer calls the delete. A false answer does nothing here.
        mDeleteVideoChatScheduleDialog = object : BaseYNCenterDialog(this) {
            override fun onClickButton(yesOrNo: Boolean) {
                if (yesOrNo) {
                    mViewModel?.deleteScheduleDetailById(scheduleId)
                }
            }
        }
        // The time-zone label wraps CalendarUtil's GMT string in parentheses.
        tvTimeZone.text = "(${CalendarUtil.getGMTString()})"
        // Passes the confirm question, an empty second text, and the back and delete button
        // labels.
        mDeleteVideoChatScheduleDialog.setInfo(getString(R.string.deter_delete_schedule), "", getString(R.string.back), getString(R.string.delete))
        // Registered before the fetch at the end of setup so the loaded detail reaches it. It runs
        // again on every later emission and refreshes all labels each time.
        mViewModel?.scheduleDetail!!.observe(this) {
            // A null or empty comment shows a fixed placeholder text instead of a blank field.
            if (TextUtils.isEmpty(it.comment)) {
                tvBusyTimeDesc.text = "无备注"
            } else {
                tvBusyTimeDesc.text = it.comment
            }

            // The start time is parsed with the "yyyy-MM-dd HH:mm:ss" pattern. It is divided by
            // 1000 to turn milliseconds into seconds for getFormatTime (for example, 90,000 ms
            // becomes 90 s). It is shown as the hour and minute, with the month and day on the
            // next line. An empty start time leaves the label as it was.
            if (!TextUtils.isEmpty(it.startTime)) {
                val startTime =
                    DateUtil.date2Date(it.startTime, "yyyy-MM-dd HH:mm:ss")
                tvStartTime.text =
                    "${DateUtil.getFormatTime(startTime!!.time / 1000L, "HH:mm")}\n${
                        DateUtil.getFormatTime(
                            startTime!!.time / 1000L,
                            "MM月dd日"
                        )
                    }"
            }

            // The end time is formatted the same way as the start time and is also skipped when
            // empty.
            if (!TextUtils.isEmpty(it.endTime)) {
                val endTime =
                    DateUtil.date2Date(it.endTime, "yyyy-MM-dd HH:mm:ss")
                tvEndTime.text =
                    "${DateUtil.getFormatTime(endTime!!.time / 1000L, "HH:mm")}\n${
                        DateUtil.getFormatTime(
                            endTime!!.time / 1000L,
                            "MM月dd日"
                        )
                    }"
            }

            // Only the consultant role can get the delete action. Every other role always has it
            // hidden.
            if (RoleType.Consultant.type == CacheUtil.get().loginRole) {
                // Schedules in status 2 or 3 offer no delete action
                if (it.status == 2 || it.status == 3) {
                    tvDeleteSchedule.visibility = View.GONE
                } else {
                    tvDeleteSchedule.visibility = View.VISIBLE
                    // Each emission sets a fresh listener, which replaces the previous one.
                    tvDeleteSchedule.setOnClickListener {
                        mDeleteVideoChatScheduleDialog.show()
                    }
                }
            } else {
                tvDeleteSchedule.visibility = View.GONE
            }
        }
        mViewModel?.getScheduleDetailById(scheduleId)

        // Any emitted value counts as success: it shows the deleted toast and finishes the
        // activity.
        mViewModel?.deleteScheduleResult!!.observe(this) {
            ToastUtils.showLong("日程已删除")
            finish()
        }
    }
}
