/*
 * Shows a bottom sheet of four reason options and reports the tapped one to a caller-supplied
 * callback as an index. initView looks up the four TextViews and lets an outside touch cancel the
 * sheet. addListener then wires each option to close the sheet, pass its index and record the
 * click for analytics.
 */
package com.ralrato.baselib.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ralrato.base.style.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ChoiceReasonForConsultantDialog(context: Context) : BaseBottomDialog(context) {
    var tv_reply_slow:TextView?=null
    var tv_contact:TextView?=null
    var tv_professional:TextView?=null
    var tv_othder_reason:TextView?=null
    override fun layoutId(): Int { return R.layout.dialog_choice_reason_for_consultant}

    override fun initView(view: View) {
        tv_reply_slow=view.findViewById(R.id.tv_reply_slow)
        tv_contact=view.findViewById(R.id.tv_contact)
        tv_professional=view.findViewById(R.id.tv_professional)
        tv_othder_reason=view.findViewById(R.id.tv_othder_reason)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Indices are fixed per view: tv_reply_slow 0, tv_contact 1, tv_professional 2,
     * tv_othder_reason 3. Call this only after initView has run, because each safe call skips a
     * view that is still null and leaves it without a listener.
     */
    fun addListener(choice:(Int)->Unit){
        tv_reply_slow?.setOnClickListener {
            dismiss()
            choice(0)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tv_contact?.setOnClickListener {
            dismiss()
            choice(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tv_professional?.setOnClickListener {
            dismiss()
            choice(2)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tv_othder_reason?.setOnClickListener {
            dismiss()
            choice(3)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
