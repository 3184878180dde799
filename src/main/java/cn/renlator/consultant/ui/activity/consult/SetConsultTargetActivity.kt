/*
 * Edits a visitor's consult target, which is made of a required short-term text, an optional
 * long-term text and a review date. initView wires the views and dialogs, sets a default date, and
 * then calls scribe(). scribe() registers the ViewModel observers and then requests the existing
 * target, so the loaded data fills the form. mChooseDate is shared state in "yyyy-MM-dd HH:mm:ss"
 * form. The date dialog, initChooseDate and the load observer write it, while saving and
 * refreshDayOffset read it. The back button and the clear button both confirm through dialogs
 * before discarding input or deleting.
 */
package cn.renlator.consultant.ui.activity.consult

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cn.renlator.base.tools.util.CalendarUtil
import cn.renlator.base.tools.util.DateUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.ConsultTargetOperateViewModel
import cn.renlator.consultant.databinding.ActivitySetConsultTargetBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.body.ConsultTargetBody
import com.ralrato.baselib.dialog.BaseYNCenterDialog
import com.ralrato.baselib.dialog.ChooseTimeDialog
import com.ralrato.baselib.model.ConsultTargetModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.baselib.utils.ToastUtils
import com.ralrato.baselib.widget.IconFontTextView

import java.util.Calendar

class SetConsultTargetActivity : BaseActivity<ConsultTargetOperateViewModel,ActivitySetConsultTargetBinding>() {


    private lateinit var tvSetConsultTarget: TextView
    private lateinit var etShortTarget: EditText
    private lateinit var etLongTarget: EditText
    private lateinit var tvShortLength: TextView
    private lateinit var tvLongLength: TextView
    private lateinit var tvChooseDate: TextView
    private lateinit var tvAfterDays: TextView
    private lateinit var conChooseDate: ConstraintLayout
    private lateinit var mChooseTimeDialog: ChooseTimeDialog
    private lateinit var tvShortTargetError: TextView
    private lateinit var conShortTarget: ConstraintLayout
    private var clearConsultTargetDialog: BaseYNCenterDialog? = null
    private lateinit var tvConsultTargetIntro: TextView
    private lateinit var tvRight: IconFontTextView

    private var exitEditDialog: BaseYNCenterDialog? = null

    /**
     * Empty means no saved target exists yet. Once it is non-empty, saving sends this id so the
     * request updates instead of creating, and the clear dialog is allowed to delete.
     */
    private var oldConsultTargetId: String = ""

    /**
     * The target as loaded from the ViewModel. isChangeContent compares against it, and the save
     * observer uses it to choose between the "updated" and "set" toasts.
     */
    private var oldConsultTarget: ConsultTargetModel? = null

    /**
     * Being lateinit, this throws if it is read before initChooseDate assigns it, so
     * initChooseDate runs inside initView before the observers can read it.
     */
    private lateinit var mChooseDate:String


    override fun getInflater(): (LayoutInflater) -> ActivitySetConsultTargetBinding {
        return ActivitySetConsultTargetBinding::inflate
    }

    override fun initView() {
        setTitleStr(R.string.rc_ext_plugin_consult_target)
        tvConsultTargetIntro = findViewById(R.id.tv_consult_target_intro)
        etShortTarget = findViewById(R.id.et_short_target)
        etLongTarget = findViewById(R.id.et_long_target)
        conChooseDate = findViewById(R.id.con_choose_date)
        tvShortLength = findViewById(R.id.tv_short_target_length)
        tvLongLength = findViewById(R.id.tv_long_target_length)
        tvChooseDate = findViewById(R.id.tv_choose_date)
        tvAfterDays = findViewById(R.id.tv_after_days)
        tvSetConsultTarget = findViewById(R.id.tv_set_consult_target)
        tvShortTargetError = findViewById(R.id.tv_short_target_error)
        conShortTarget = findViewById(R.id.con_short_target)
        tvRight = findViewById(R.id.tv_right_icon)

        tvConsultTargetIntro.setOnClickListener {
            ARouter.getInstance().build("/webview/webviewactivity").withString("title", "").withString("data", ConsultantConstant.CONSULT_TARGET_INTRO).navigation()
        }

        // Only the short target is required. If it is empty, the click shows the error styling and
        // sends nothing. The long target may stay empty.
        tvSetConsultTarget.setOnClickListener {
            if (TextUtils.isEmpty(etShortTarget.text)){
                conShortTarget.setBackgroundResource(R.drawable.shape_12_raidus_f47714_background)
                tvShortTargetError.visibility = View.VISIBLE
                tvShortLength.setTextColor(ContextCompat.getColor(this,R.color.colorf47714))
                return@setOnClickListener
            }
            val consultTargetBody = ConsultTargetBody()
            consultTargetBody.visitorId = CacheUtil.get().getTempVisitorId()
            consultTargetBody.reviewTime = mChooseDate
            consultTargetBody.shortTerm = etShortTarget.text.toString().trim()
            consultTargetBody.longTerm = etLongTarget.text.toString().trim()
            // The id is set only when editing an existing target. Otherwise the body keeps its
            // default id, which makes it a create request.
            if (!TextUtils.isEmpty(oldConsultTargetId)){
                consultTargetBody.id = oldConsultTargetId
            }
            mViewModel?.createAndUpdateConsultTarget(consultTargetBody)
        }

        // Confirming deletes only when a saved id exists, and cancelling does nothing. The outcome
        // comes back through mClearResultModel.
        clearConsultTargetDialog = object : BaseYNCenterDialog(this){
            override fun onClickButton(isDone: Boolean) {
                if (isDone){
                    if (!TextUtils.isEmpty(oldConsultTargetId)){
                        mViewModel?.deleteConsultTarget(oldConsultTargetId,CacheUtil.get().getTempVisitorId())
                    }
                }
            }

        }
        clearConsultTargetDialog?.setInfo("确定要清空咨询目标吗？","清空后，来访者将无法继续查看目标，我们将不再邀请来访者回顾目标。",getString(R.string.cancel),getString(R.string.clear))

        // Confirming closes the screen without saving, and cancelling keeps the user editing.
        exitEditDialog = object : BaseYNCenterDialog(this){
            override fun onClickButton(isDone: Boolean) {
                if (isDone){
                   finish()
                }
            }
        }
        exitEditDialog?.setInfo("确定要退出编辑吗？", "输入内容不会被保存",getString(R.string.cancel),getString(R.string.exit))

        tvRight.setOnClickListener {
            clearConsultTargetDialog?.show()
        }

        etShortTarget.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            // The counter reads "length/200", for example 15 characters gives "15/200". The error
            // styling is cleared here once text exists, but emptying the field does not raise it
            // again; only the save click does.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    tvShortLength.text = String.format("%d/%d", it.length, 200)
                    if (it.isNotEmpty()){
                        conShortTarget.setBackgroundResource(R.drawable.shape_12_radius_white_background)
                        tvShortTargetError.visibility = View.GONE
                        tvShortLength.setTextColor(ContextCompat.getColor(this@SetConsultTargetActivity,R.color.colorc2))
                    }
                }
            }

        })

        etLongTarget.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                tvLongLength.text = String.format("%d/%d",s?.length,200)
            }

        })

        mChooseTimeDialog = object : ChooseTimeDialog(this){
            override fun onTimeChange(year: Int, month: Int, day: Int) {
                // The dialog's month is padded without adding 1, so it is taken as 1-based. Month
                // 3 and day 7 become "03" and "07", and the stored time is always midnight.
                tvChooseDate.text = "${year}年${String.format("%02d",month)}月${String.format("%02d",day)}日"
                mChooseDate = "${year}-${String.format("%02d",month)}-${String.format("%02d",day)} 00:00:00"
                refreshDayOffset()
            }
        }


        conChooseDate.setOnClickListener {
            mChooseTimeDialog.show()
        }

        initChooseDate()

        scribe()

    }

    /**
     * The picker allows dates from tomorrow up to 70 years ahead, and the default is 60 days from
     * now at 00:00:00. The milliseconds are divided by 1000 because getFormatTime is given seconds
     * here.
     */
    private fun initChooseDate(){
        val tomarrow = CalendarUtil.getCalendar();
        tomarrow.add(Calendar.DATE, 1)
        val lastDay = CalendarUtil.getCalendar()
        lastDay.add(Calendar.YEAR,70);
        //默认选择60天后的时间
        val defaultDay = CalendarUtil.getCalendar()
        defaultDay.add(Calendar.DATE,60);
        defaultDay.set(Calendar.HOUR_OF_DAY, 0);
        defaultDay.set(Calendar.MINUTE, 0);
        defaultDay.set(Calendar.SECOND, 0);
        mChooseDate = DateUtil.getFormatTime(defaultDay.timeInMillis / 1000,"yyyy-MM-dd HH:mm:ss")
        tvChooseDate.text = DateUtil.getFormatTime(defaultDay.timeInMillis / 1000,"yyyy年MM月dd日")
        mChooseTimeDialog.setRange(tomarrow,lastDay,defaultDay)

    }

    /**
     * When a target was loaded, any difference in raw text or in the date string counts as a
     * change. With no loaded target, only non-empty text counts, so picking a date alone lets back
     * close the screen without asking.
     */
    private fun isChangeContent():Boolean{
        val shortTarget = etShortTarget.text.toString()
        val longTarget = etLongTarget.text.toString()
        if (oldConsultTarget != null){
            return shortTarget != oldConsultTarget?.shortTerm || longTarget != oldConsultTarget?.longTerm || mChooseDate != oldConsultTarget?.reviewTime
        }else{
            if (TextUtils.isEmpty(shortTarget) && TextUtils.isEmpty(longTarget)){
                return false
            }
        }
        return true
    }


    private fun scribe() {

        // A model with an empty id still fills the fields, but the clear icon and the update label
        // are not shown and oldConsultTargetId stays empty.
        mViewModel?.mGetConsultTargetModel!!.observe(this){
           it?.let {
               if (TextUtils.isEmpty(it.id)){}else{
                   oldConsultTargetId = it.id
                   tvRight.visibility = View.VISIBLE
                   tvRight.setText(R.string.brush_3_line)
                   tvSetConsultTarget.setText(R.string.update_consult_target)
               }

               oldConsultTarget = it
               etShortTarget.setText(it.shortTerm)
               etLongTarget.setText(it.longTerm)
               // The review time is parsed and rebuilt as that day at 00:00:00. Calendar.MONTH is
               // 0-based, hence the +1. If parsing fails, the raw string is kept as mChooseDate.
               if (!TextUtils.isEmpty(it.reviewTime)){
                   mChooseDate = it.reviewTime
                   val reviewDate = DateUtil.date2Date(it.reviewTime,"yyyy-MM-dd HH:mm:ss")
                   reviewDate?.let {
                       val calendar = CalendarUtil.getCalendar()
                       calendar.time = reviewDate
                       tvChooseDate.text = "${calendar.get(Calendar.YEAR)}年${String.format("%02d",calendar.get(Calendar.MONTH) + 1)}月${String.format("%02d",calendar.get(Calendar.DAY_OF_MONTH))}日"
                       mChooseDate = "${calendar.get(Calendar.YEAR)}-${String.format("%02d",calendar.get(Calendar.MONTH) + 1)}-${String.format("%02d",calendar.get(Calendar.DAY_OF_MONTH))} 00:00:00"
                       refreshDayOffset()
                   }

               }
           }
        }

        // After a delete, the screen returns to create mode with the default date. setText("")
        // triggers both watchers, which resets the counters to "0/200".
        mViewModel?.mClearResultModel!!.observe(this){
            oldConsultTarget = null
            oldConsultTargetId = ""
            initChooseDate()
            refreshDayOffset()
            etLongTarget.setText("")
            etShortTarget.setText("")
            tvRight.visibility = View.GONE
            tvSetConsultTarget.setText(R.string.set_consult_target)
            ToastUtils.showLong(R.string.consult_target_cleared)
        }

        // Any create or update result closes the screen, and the toast depends on whether a target
        // had been loaded.
        mViewModel?.mCreateAndUpdateResultModel!!.observe(this){
            if (oldConsultTarget != null){
                ToastUtils.showLong(R.string.consult_target_updated)
            }else{
                ToastUtils.showLong(R.string.consult_target_setting)
            }
            finish()
        }


        // This runs after all observers are registered, so the loaded target reaches the observer
        // above.
        mViewModel?.getConsultTarget(CacheUtil.get().getTempVisitorId())
    }


    /**
     * The offset is recomputed on every resume, so the "after days" text follows the current day
     * after the app has been in the background.
     */
    override fun onResume() {
        super.onResume()
        refreshDayOffset()
    }

    /**
     * Both the current time and the chosen date are moved to midnight before
     * CalendarUtil.getDayOffsetNoMonthDiff computes the offset, so the time of day does not affect
     * the count. The seconds of the chosen date are not reset here, but every path that writes
     * mChooseDate stores 00:00:00.
     */
    fun refreshDayOffset(){
        var changeDate = DateUtil.date2Date(mChooseDate,"yyyy-MM-dd HH:mm:ss")
        val nowTime = CalendarUtil.getCalendar()
        nowTime.set(Calendar.HOUR_OF_DAY, 0);
        nowTime.set(Calendar.MINUTE, 0);
        nowTime.set(Calendar.SECOND, 0);

        val changeTime = CalendarUtil.getCalendar()
        changeTime.time = changeDate
        changeTime.set(Calendar.HOUR_OF_DAY, 0);
        changeTime.set(Calendar.MINUTE, 0);
        val offset = CalendarUtil.getDayOffsetNoMonthDiff(nowTime.time,changeTime.time)
        tvAfterDays.text = String.format(getString(R.string.after_days_format),offset)

    }

    /**
     * With unsaved changes the exit dialog asks first; otherwise back behaves normally.
     */
    override fun onBackPressed() {
        if (isChangeContent()){
            exitEditDialog?.show()
        }else{
            super.onBackPressed()
        }
    }


}
