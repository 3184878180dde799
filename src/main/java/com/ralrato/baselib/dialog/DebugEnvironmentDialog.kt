/*
 * A bottom dialog that picks the API base address held by the CurrentApiAddress singleton: either
 * a fixed test address or one typed into the input. initView binds the four lateinit views and
 * sets the prefilled texts and click handlers. show() reads those same views, so initView must
 * have bound them before show() runs. Either button writes the singleton, shows a toast and
 * dismisses. On each showing, the option that matches the stored address is highlighted.
 */
package com.ralrato.baselib.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.renlator.base.network.CurrentApiAddress

import com.ralrato.baselib.R
import com.ralrato.baselib.utils.ToastUtils

class DebugEnvironmentDialog(context: Context) : BaseBottomDialog(context) {
    lateinit var tvDebug: TextView
    lateinit var etInput: TextView
    lateinit var tvTestEnv: TextView
    lateinit var tvDeter: TextView

    override fun layoutId(): Int {
        return R.layout.dialog_debug_environment
    }

    override fun initView(view: View) {
        tvDebug = view.findViewById(R.id.tv_test)
        tvTestEnv = view.findViewById(R.id.tv_test_env)
        etInput = view.findViewById(R.id.et_input)
        tvDeter = view.findViewById(R.id.tv_deter)
        // These are only defaults; show() overwrites the input with the stored address whenever
        // that address is non-empty and isn't the test one.
        tvTestEnv.text = "http://test.api.sample.example"
        etInput.text = "http://172.16.103.58"
        tvDebug.setOnClickListener {
            CurrentApiAddress.getInstance().apiAddress = "http://test.api.sample.example"
            ToastUtils.showLong("环境已切换")
            dismiss()
        }
        tvDeter.setOnClickListener {
            // An empty input skips the write but still toasts and dismisses, so the stored address
            // stays unchanged.
            if (!TextUtils.isEmpty(etInput.text.toString())) {
                // Entering the release address leaves the setting and the dialog unchanged
                if ("https://api.sample.example" == etInput.text.toString()) {
                    return@setOnClickListener
                } else {
                    CurrentApiAddress.getInstance().apiAddress = etInput.text.toString()
                }
            }
            ToastUtils.showLong("环境已切换")
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // Both options are first reset to the neutral colour, so a highlight from an earlier
        // showing can't linger after the address changes.
        tvDebug.setTextColor(ContextCompat.getColor(context, com.ralrato.base.style.R.color.color1f))
        etInput.setTextColor(ContextCompat.getColor(context, com.ralrato.base.style.R.color.color1f))
        // The stored address is matched exactly. A match highlights the test option. Any other
        // non-empty value highlights the input and is copied into it. A null or empty value leaves
        // both options neutral.
        if ("http://test.api.sample.example" == CurrentApiAddress.getInstance().apiAddress) {
            tvDebug.setTextColor(ContextCompat.getColor(context, com.ralrato.base.style.R.color.colorD65751))
        } else if (!TextUtils.isEmpty(CurrentApiAddress.getInstance().apiAddress)) {
            etInput.setTextColor(ContextCompat.getColor(context, com.ralrato.base.style.R.color.colorD65751))
            etInput.text = CurrentApiAddress.getInstance().apiAddress
        }
    }
}
