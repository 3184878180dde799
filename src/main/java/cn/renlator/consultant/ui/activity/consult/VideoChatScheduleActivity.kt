/*
 * Shows the detail of one real-time text or video chat schedule and lets the user delete it or
 * resend it. initView binds the views and builds two dialogs. It then registers observers on the
 * view model's scheduleDetail, remindResult and deleteScheduleResult, and requests the detail for
 * scheduleId, so scheduleId must already hold the intent value. Each emitted detail rewrites the
 * title, times, status and role-dependent rows. A confirmed delete calls back into the view model,
 * and its result closes the screen.
 */
package cn.renlator.consultant.ui.activity.consult

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import cn.renlator.base.tools.util.CalendarUtil
import cn.renlator.base.tools.util.DateUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.ScheduleDetailViewModel
import cn.renlator.consultant.databinding.ActivityScheduleVideoChatDetailBinding

import com.ralrato.baselib.dialog.BaseYNCenterDialog
import com.ralrato.baselib.dialog.SimpleExplainDialog
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.RoleType
import com.ralrato.baselib.utils.RouterParametersConstant
import com.ralrato.baselib.utils.ToastUtils
import com.ralrato.baselib.utils.setAllOnClickListener
import com.ralrato.baselib.widget.IconFontTextView

import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

class VideoChatScheduleActivity :
    BaseActivity<ScheduleDetailViewModel, ActivityScheduleVideoChatDetailBinding>() {

    // Filled from the "data" intent extra
    @JvmField
    var scheduleId: String = ""

    /**
     * Set only when scheduleEventType is real-time text or video chat. For any other type, it
     * may stay unassigned, so the check at the end of the observer tests whether it is
     * initialized before reading it.
     */
    lateinit var scheduleType: RouterParametersConstant.ScheduleType

    /**
     * All of these are assigned by findViewById in initView, so reading any of them before
     * initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var tvVisitorNickname: TextView
    private lateinit var tvTimeZone: TextView
    private lateinit var tvStartTime: TextView
    private lateinit var tvEndTime: TextView
    private lateinit var conRemind: ConstraintLayout
    private lateinit var ivUseVideoChatTime: IconFontTextView
    private lateinit var tvDeleteSchedule: TextView
    private lateinit var tvScheduleStatus: TextView
    private lateinit var tvResend: TextView
    private lateinit var conUseVideoChatTime: ConstraintLayout
    private lateinit var groupRemind: Group
    private lateinit var groupUseVideoChatTime: Group

    /**
     * 删除日程提示
     */
    private lateinit var mDeleteVideoChatScheduleDialog: BaseYNCenterDialog

    /**
     * 日程使用说明
     */
    private lateinit var mSimpleExplainDialog: SimpleExplainDialog

    override fun initView() {
        tvVisitorNickname = findViewById(R.id.tv_visitor_nickname)
        tvTimeZone = findViewById(R.id.tv_time_zone)
        tvStartTime = findViewById(R.id.tv_start_time_clock)
        tvEndTime = findViewById(R.id.tv_end_time_clock)
        conRemind = findViewById(R.id.con_remind)
        ivUseVideoChatTime = findViewById(R.id.iv_use_video_chat_time)
        tvDeleteSchedule = findViewById(R.id.tv_delete_schedule)
        tvScheduleStatus = findViewById(R.id.tv_schedule_status)
        tvResend = findViewById(R.id.tv_resend)
        conUseVideoChatTime = findViewById(R.id.con_use_video_chat_time)
        groupRemind = findViewById(R.id.group_remind)
        groupUseVideoChatTime = findViewById(R.id.group_use_video_chat_time)
        mSimpleExplainDialog = SimpleExplainDialog(this)
        // The positive button only asks the view model to delete by scheduleId; the screen changes
        // only when deleteScheduleResult emits.
        mDeleteVideoChatScheduleDialog = object : BaseYNCenterDialog(this) {
            override fun onClickButton(positive: Boolean) {
                if (positive) {
                    mViewModel?.deleteScheduleDetailById(scheduleId)
                }
            }
        }

        // Shows the GMT offset from CalendarUtil in parentheses; it is set once here, not on each
        // detail emission.
        tvTimeZone.text = "(${CalendarUtil.getGMTString()})"

        // The dialog is configured once here and reused by every later show() from the delete
        // button.
        mDeleteVideoChatScheduleDialog.setInfo(
            this@VideoChatScheduleActivity.getString(R.string.deter_delete_schedule), "",
            this@VideoChatScheduleActivity.getString(R.string.back),
            this@VideoChatScheduleActivity.getString(R.string.delete)
        )

        // Both explain rows reuse one dialog instance, so its text is set right before each show.
        groupRemind.setAllOnClickListener { v: View? ->
            mSimpleExplainDialog.setInfo(getString(R.string.remind_time_explain))
            mSimpleExplainDialog.show()
        }
        groupUseVideoChatTime.setAllOnClickListener { v: View? ->
            mSimpleExplainDialog.setInfo(getString(R.string.use_video_chat_explain))
            mSimpleExplainDialog.show()
        }

        // Runs on each detail emission; the !! throws if mViewModel or scheduleDetail is null, and
        // views are not reset first, so any branch that matches no case keeps the state from an
        // earlier emission.
        mViewModel?.scheduleDetail!!.observe(this@VideoChatScheduleActivity) { scheduleModel ->

            if (RouterParametersConstant.isRealTimeTextSchedule(scheduleModel.scheduleEventType)) {
                scheduleType = RouterParametersConstant.ScheduleType.REALTIME_TEXT
                setTitleStr(R.string.realtime_text)
            } else if (RouterParametersConstant.isVideoChatSchedule(scheduleModel.scheduleEventType)) {
                scheduleType = RouterParametersConstant.ScheduleType.VIDEO_CHAT
                setTitleStr(R.string.videochat)
            }
            // The remind row shows for reserve schedules and hides for immediate ones; any other
            // type keeps its current visibility.
            if (RouterParametersConstant.isReserveSchedule(scheduleModel.scheduleEventType)) {
                conRemind.visibility = View.VISIBLE
            } else if (RouterParametersConstant.isImmediateSchedule(scheduleModel.scheduleEventType)) {
                conRemind.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(scheduleModel.startTime)) {
                // The !! throws if date2Date returns null. Dividing by 1000 turns milliseconds
                // into seconds for getFormatTime, e.g. 1,700,000,000,000 ms becomes 1,700,000,000,
                // and the label puts the clock time above the month and day.
                var startTimeDate = DateUtil.date2Date(scheduleModel.startTime, "yyyy-MM-dd HH:mm:ss")!!
                tvStartTime.text =
                    buildString {
                        append(DateUtil.getFormatTime(startTimeDate.time / 1000, "HH:mm"))
                        append("\n")
                        append(DateUtil.getFormatTime(startTimeDate.time / 1000, "MM月dd日"))
                    }
            }
            // Same conversion as the start time; an empty endTime leaves the earlier text in
            // place.
            if (!TextUtils.isEmpty(scheduleModel.endTime)) {
                val endTimeDate = DateUtil.date2Date(scheduleModel.endTime, "yyyy-MM-dd HH:mm:ss")!!
                tvEndTime.text =
                    buildString {
                        append(DateUtil.getFormatTime(endTimeDate.time / 1000, "HH:mm"))
                        append("\n")
                        append(DateUtil.getFormatTime(endTimeDate.time / 1000, "MM月dd日"))
                    }
            }

            // The toggle glyph only mirrors isBindOrderItem; nothing here lets the user change it.
            if (scheduleModel.isBindOrderItem) {
                ivUseVideoChatTime.setText(R.string.toggle_fill_on)
            } else {
                ivUseVideoChatTime.setText(R.string.toggle_line_off)
            }

            // The resend handler is attached on every emission, whatever the status, but tvResend
            // is made visible only in the status 0 branch below and is not hidden here.
            tvResend.setOnClickListener { v: View? ->
                mViewModel?.reSendSchedule(scheduleId)
            }
            // Maps status codes 0 to 6 to fixed labels and any other value to the unknown label;
            // for 0, a consultant login also gets the resend button.
            val status: String = when (scheduleModel.status) {
                 0-> {
                    if (RoleType.Consultant.type == CacheUtil.get().loginRole) {
                        tvResend.visibility = View.VISIBLE
                        tvResend.setOnClickListener { v: View? ->
                            mViewModel?.reSendSchedule(scheduleId)
                        }
                    }
                    "待确认"
                }
                 1-> "进行中"
                 2-> "已结束"
                 3-> "已取消"
                 4-> "即将开始"
                 5-> "已确认"
                 6-> "已失效"
                else -> "未知"
            }
            tvScheduleStatus.text = status

            // Only the first participant is shown; a null or empty list keeps the earlier
            // nickname.
            if (scheduleModel.participants != null && scheduleModel.participants!!.size > 0) {
                tvVisitorNickname.text = scheduleModel.participants!!.first()
            }

            // Consultants see the use-time row and, when canDelete allows, a delete button that
            // opens the confirm dialog; other roles see neither.
            if (RoleType.thisIsConsult()) {
                conUseVideoChatTime.visibility = View.VISIBLE
                if (!scheduleModel.canDelete()) {
                    tvDeleteSchedule.visibility = View.GONE
                } else {
                    tvDeleteSchedule.visibility = View.VISIBLE
                    tvDeleteSchedule.setOnClickListener { v: View? ->
                        mDeleteVideoChatScheduleDialog.show()
                    }
                }
            } else {
                tvDeleteSchedule.visibility = View.GONE
                conUseVideoChatTime.visibility = View.GONE
            }

            // This runs last so it overrides the consultant branch: the use-time row stays visible
            // only for video chat, and isInitialized guards the read because scheduleType may
            // never have been set.
            if (!::scheduleType.isInitialized || scheduleType != RouterParametersConstant.ScheduleType.VIDEO_CHAT) {
                viewBinding.conUseVideoChatTime.visibility = View.GONE
            }
        }
        // Opens the group conversation for the emitted id and then closes this screen.
        mViewModel?.remindResult?.observe(this) { targetId ->
            RouteUtils.routeToConversationActivity(
                this, Conversation.ConversationType.GROUP,
                targetId
            )
            finish()
        }
        mViewModel?.getScheduleDetailById(scheduleId)

        // When the view model posts a delete result, a toast confirms it and the screen closes.
        mViewModel?.deleteScheduleResult!!.observe(this@VideoChatScheduleActivity) {
            ToastUtils.showLong("日程已删除")
            finish()
        }
    }

    /**
     * Supplies the inflate function for the layout binding used as viewBinding.
     */
    override fun getInflater(): (LayoutInflater) -> ActivityScheduleVideoChatDetailBinding {
        return ActivityScheduleVideoChatDetailBinding::inflate
    }
}
