/*
 * Bottom sheet with three index-valued options plus a cancel row. initView binds the four views
 * and lets an outside touch cancel the sheet. addListener, called afterwards, attaches the click
 * handlers.
 */
package com.ralrato.baselib.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ralrato.base.style.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ChoiceSexDialog(context: Context):BaseBottomDialog(context) {
    var tvMale:TextView? = null
    var tvFemale:TextView? = null
    var tvSecret:TextView? = null
    var tvCaccel:TextView? = null

    override fun layoutId(): Int { return R.layout.dialog_choice_sex}

    override fun initView(view: View) {
        tvMale = view.findViewById(R.id.tv_male)
        tvFemale = view.findViewById(R.id.tv_female)
        tvSecret = view.findViewById(R.id.tv_secret)
        tvCaccel = view.findViewById(R.id.tv_cancel)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Option clicks close the sheet, pass 0, 1 or 2 to the callback and log the click. A view that
     * is still null is skipped by the safe call, so it gets no handler.
     */
    fun addListener(male:(Int)->Unit){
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
        // The cancel row only closes the sheet, so the callback is never invoked when the user
        // backs out this way.
        tvCaccel?.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
