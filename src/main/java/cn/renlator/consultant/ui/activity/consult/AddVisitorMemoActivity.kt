/*
 * Lets the user type a memo for a visitor and save it. initView binds the views and sends a
 * MemoBody to MemoOperateViewModel when the user clicks save. When addMemoResult emits, the screen
 * reports success with RESULT_OK and closes. A text watcher keeps the character counter current
 * and clears the empty-input error styling. Pressing back with unsaved text asks for confirmation
 * first.
 */
package cn.renlator.consultant.ui.activity.consult

import android.app.Activity
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import cn.renlator.base.tools.util.DateUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.MemoOperateViewModel
import cn.renlator.consultant.databinding.ActivityAddVisitorMemoBinding

import com.ralrato.baselib.body.MemoBody
import com.ralrato.baselib.dialog.BaseYNCenterDialog
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ToastUtils

import java.util.Date

/**
 * 添加访客的备注信息
 */
class AddVisitorMemoActivity : BaseActivity<MemoOperateViewModel, ActivityAddVisitorMemoBinding>() {


    /**
     * Built in initView and shown only from onBackPressed; its positive button finishes the screen
     * without saving anything.
     */
    private var exitEditDialog:BaseYNCenterDialog ?= null

    override fun getInflater(): (LayoutInflater) -> ActivityAddVisitorMemoBinding  = ActivityAddVisitorMemoBinding::inflate

    /**
     * The lateinit views are assigned in initView, and onBackPressed and onResume read them, so
     * initView must run before either.
     */
    private lateinit var tvRight: TextView
    private lateinit var etMemo:EditText
    private lateinit var tvMemoLength:TextView
    private lateinit var conMemo:ConstraintLayout
    private lateinit var tvCurrentDate:TextView
    private lateinit var tvMemoError:TextView

    override fun initView() {
        setTitleStr(R.string.add_new_memo)
        tvRight = findViewById(R.id.tv_right_icon)
        tvRight.visibility = View.VISIBLE
        tvRight.textSize = 14f
        tvRight.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        tvRight.setText(R.string.save)
        etMemo = findViewById(R.id.et_memo)
        tvMemoLength = findViewById(R.id.tv_memo_length)
        conMemo = findViewById(R.id.con_memo)
        tvCurrentDate = findViewById(R.id.tv_current_date)
        tvMemoError = findViewById(R.id.tv_memo_error)
        tvRight.setOnClickListener {
            // Empty input stays on screen with orange error styling; afterTextChanged reverts that
            // styling once text appears.
            if (TextUtils.isEmpty(etMemo.text)){
                conMemo.setBackgroundResource(R.drawable.shape_12_raidus_f47714_background)
                tvMemoError.visibility = View.VISIBLE
                tvMemoLength.setTextColor(ContextCompat.getColor(this@AddVisitorMemoActivity,R.color.colorf47714))
                return@setOnClickListener
            }
            val memoBody = MemoBody()
            memoBody.content = etMemo.text.toString().trim()
            // The visitor id comes from the shared cache, so it must be set before this screen
            // opens.
            memoBody.visitorId = CacheUtil.get().tempVisitorId
            // No result is handled here; success arrives through the addMemoResult observer
            // registered below.
            mViewModel?.addVisitorMemo(memoBody)
        }
        etMemo.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The counter only reports the length, so 15 characters show "15/2000";
                    // nothing in this watcher limits input.
                    tvMemoLength.text =  String.format("%d/2000",it.length)
                    // Styling is reset only for non-empty text, so clearing the field does not
                    // bring the error back until save is clicked again.
                    if(it.isNotEmpty()){
                        conMemo.setBackgroundResource(R.drawable.shape_12_radius_white_background)
                        tvMemoError.visibility = View.GONE
                        tvMemoLength.setTextColor(ContextCompat.getColor(this@AddVisitorMemoActivity,R.color.colorc2))
                    }
                }
            }

        })

        exitEditDialog = object : BaseYNCenterDialog(this){
            override fun onClickButton(positive: Boolean) {
                if (positive){
                    finish()
                }
            }
        }
        exitEditDialog?.setInfo("确定要退出编辑吗？","输入内容不会被保存",getString(R.string.cancel),getString(R.string.exit))
        // The !! throws if the view model or its LiveData is null; each emitted value toasts,
        // returns RESULT_OK and closes.
        mViewModel?.addMemoResult!!.observe(this, Observer {
            ToastUtils.showLong(R.string.added_memo)
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    override fun onBackPressed() {
        // Any non-empty text, even only spaces, triggers the exit confirmation instead of leaving
        // directly.
        if (!TextUtils.isEmpty(etMemo.text.toString())){
            exitEditDialog?.show()
        }else{
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Milliseconds are divided by 1000 to give seconds before formatting; refreshing on each
        // resume keeps the shown date current.
        tvCurrentDate.text =  DateUtil.getFormatTime(Date().time / 1000, "yyyy年MM月dd日")
    }
}
