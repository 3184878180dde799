/*
 * Bottom sheet offering two ways to create a video chat, plus a dismiss row. ARouter sends both
 * choices to the same route path, each with a different TYPE extra. All listeners are wired inside
 * initView, so the caller needs no extra setup call.
 */
package com.ralrato.baselib.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ChooseCreateVideoChatDialog(context: Context) : BaseBottomDialog(context) {

    private lateinit var linearReserveTime: LinearLayout
    private lateinit var linearStartNow: LinearLayout
    private lateinit var tvDismiss: TextView

    override fun layoutId(): Int {
        return R.layout.dialog_choose_create_video_chat_type
    }

    override fun initView(view: View) {
        // Each lookup is forced with !!, so a layout missing any of these ids throws here during
        // initView rather than later at click time.
        tvDismiss = findViewById<TextView>(R.id.tv_dismiss)!!
        linearReserveTime = findViewById<LinearLayout>(R.id.lin_reserve_time)!!
        linearStartNow = findViewById<LinearLayout>(R.id.lin_start_now)!!

        tvDismiss.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Reserve-time passes TYPE 0 and start-now passes TYPE 1. The sheet is dismissed before
        // the navigation is started.
        linearReserveTime.setOnClickListener {
            dismiss()
            ARouter.getInstance()
                .build("/consultant/CREATESCHEDULEBYTIMEACTIVITY")
                .withInt("TYPE", 0)
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        linearStartNow.setOnClickListener {
            dismiss()
            ARouter.getInstance()
                .build("/consultant/CREATESCHEDULEBYTIMEACTIVITY")
                .withInt("TYPE", 1)
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


}
