/*
 * Open bottom sheet with a complaint action and a cancel row, and an outside touch cancels it.
 * Subclasses override onComplaint. The complaint click calls it after dismissing, which differs
 * from ChooseSystemMessageDialog, where the hook runs before the dismiss.
 */
package com.ralrato.baselib.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ralrato.base.style.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

open class ComplaintDialog(context: Context) : BaseBottomDialog(context) {

    lateinit var tvComplaint: TextView
    lateinit var tvCancel: TextView

    /**
     * Empty by default, so the complaint row then only closes the sheet.
     */
    open fun onComplaint() {
    }

    override fun layoutId(): Int {
        return R.layout.dialog_complaint
    }

    override fun initView(view: View) {
        setCanceledOnTouchOutside(true)
        tvComplaint = findViewById<TextView>(R.id.tv_complaint)!!
        tvCancel = findViewById<TextView>(R.id.tv_cancel)!!
        tvComplaint.setOnClickListener {
            dismiss()
            onComplaint()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvCancel.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
