/*
 * Bottom dialog offering schedule entry types; its one shown option opens the add-busy-time screen
 * through ARouter and then closes the dialog.
 */
package cn.renlator.consultant.ui.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.renlator.consultant.R

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.dialog.BaseBottomDialog

class ChooseAddScheduleTypeDialog(context: Context) : BaseBottomDialog(context) {

    private lateinit var tvDismiss: TextView
    private lateinit var linearAddBusyTime: LinearLayout

    override fun initView(view: View) {
        // The dialog's own findViewById is used with !!, so a missing id in the layout throws
        // here.
        tvDismiss = findViewById<TextView>(R.id.tv_dismiss)!!
        linearAddBusyTime = findViewById<LinearLayout>(R.id.lin_add_busy_time)!!
        tvDismiss.setOnClickListener {
            dismiss()
        }
        linearAddBusyTime.setOnClickListener {
            // The route path must match the target activity's ARouter registration.
            ARouter.getInstance().build("/consultant/addbusytimeactivity").navigation()
            dismiss()
        }
    }


    override fun layoutId(): Int {
        return R.layout.dialog_choose_add_schedule_type
    }
}
