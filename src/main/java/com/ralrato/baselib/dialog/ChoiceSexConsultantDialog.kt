/*
 * Bottom sheet for picking one of three options, which are reported to a callback as an index.
 * initView binds the views and allows cancel on an outside touch, and addListener must be called
 * after it to wire the clicks.
 */
package com.ralrato.baselib.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ralrato.base.style.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ChoiceSexConsultantDialog(context: Context) : BaseBottomDialog(context) {
    var tvMale: TextView? = null
    var tvFemale: TextView? = null
    var tvSecret: TextView? = null

    override fun layoutId(): Int {return R.layout.dialog_choice_sex_for_consultant }

    override fun initView(view: View) {
        tvMale = view.findViewById(R.id.tv_male)
        tvFemale = view.findViewById(R.id.tv_female)
        tvSecret = view.findViewById(R.id.tv_no)
        setCanceledOnTouchOutside(true)
    }

    /**
     * tvMale gives 0, tvFemale gives 1 and tvSecret (view tv_no) gives 2. Each click closes the
     * sheet before it invokes the callback, then logs the click for analytics.
     */
    fun addListener(male: (Int) -> Unit) {
        tvMale?.setOnClickListener {
            dismiss()
            male(0)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvFemale?.setOnClickListener {
            dismiss()
            male(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvSecret?.setOnClickListener {
            dismiss()
            male(2)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
