/*
 * Open bottom sheet with a change-consultant action and a cancel row. Subclasses override
 * changeConsultant to supply the action, which runs on click before the sheet is dismissed.
 */
package com.ralrato.baselib.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ralrato.baselib.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

open  class ChooseSystemMessageDialog(context: Context) : BaseBottomDialog(context) {
    override fun layoutId(): Int {
        return R.layout.dialog_choose_system_message
    }

    override fun initView(view: View) {
        setCanceledOnTouchOutside(true)
        val tvChangeConsultant = findViewById<TextView>(R.id.tv_change_consultant)!!
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)!!
        tvChangeConsultant.setOnClickListener {
            changeConsultant()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvCancel.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Does nothing by default, so without an override the change row only closes the sheet.
     */
    open fun changeConsultant() {
    }

}
