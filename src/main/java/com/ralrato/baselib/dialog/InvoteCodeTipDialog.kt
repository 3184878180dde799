/*
 * A centred dialog that tells the user whether an invite code was accepted. setInvoteCodeStatus
 * switches between two layouts of the same views. A valid code shows the description and OK. An
 * invalid code shows jump and retry instead. OK and jump both dismiss and then navigate through
 * ARouter to the same route. Retry only dismisses so the user can enter the code again. The
 * lateinit views must be bound by initView before setInvoteCodeStatus is called.
 */
package com.ralrato.baselib.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.R

class InvoteCodeTipDialog(context: Context) : BaseCenterDialog(context) {
    lateinit var tvStatus: TextView
    lateinit var tvOk: TextView
    lateinit var tvDesc: TextView
    lateinit var tvJump: TextView
    lateinit var tvRetry: TextView

    override fun layoutId(): Int {
        return R.layout.dialog_invote_code
    }

    override fun initView(view: View) {
        tvStatus = findViewById(R.id.tv_invote_code_state)
        tvDesc = findViewById(R.id.tv_invote_code_desc)
        tvOk = findViewById(R.id.tv_ok)
        tvJump = findViewById(R.id.tv_jump)
        tvRetry = findViewById(R.id.tv_retry_input)

        tvOk.setOnClickListener {
            dismiss()
            ARouter.getInstance().build("/visitor/invitecodeactivity").navigation()
        }
        tvJump.setOnClickListener {
            dismiss()
            ARouter.getInstance().build("/visitor/invitecodeactivity").navigation()
        }
        tvRetry.setOnClickListener {
            dismiss()
        }
    }

    override fun getWidth(): Int {
        return 280
    }

    /**
     * Each state sets all four views explicitly, so calling it again with the other value fully
     * replaces the previous state.
     */
    fun setInvoteCodeStatus(valid: Boolean) {
        if (valid) {
            tvStatus.setText(R.string.invote_code_valid)
            tvDesc.visibility = View.VISIBLE
            tvOk.visibility = View.VISIBLE
            tvJump.visibility = View.GONE
            tvRetry.visibility = View.GONE
        } else {
            tvStatus.setText(R.string.invote_code_invalid)
            tvDesc.visibility = View.GONE
            tvOk.visibility = View.GONE
            tvJump.visibility = View.VISIBLE
            tvRetry.visibility = View.VISIBLE
        }
    }
}
