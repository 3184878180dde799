/*
 * A centred, fixed-width dialog that shows one explanatory text. setInfo writes into tvAnswer,
 * which initView binds, so setInfo must be called after initView.
 */
package com.ralrato.baselib.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.ralrato.base.style.R

class SimpleExplainDialog(context : Context) : BaseCenterDialog(context) {

    lateinit var tvAnswer : TextView
    lateinit var tvTitle : TextView

    override fun layoutId(): Int {
        return R.layout.dialog_simple_explain
    }

    override fun getWidth(): Int {
        return 280
    }

    override fun initView(view: View) {
        tvAnswer = view.findViewById(R.id.tv_answer)
    }

    fun setInfo(desc : String) {
        tvAnswer.text = desc
    }

}
