/*
 * Bottom dialog for confirming a consultant change; Cancel closes it, Confirm hands off to the
 * caller's clickEvent.
 */
package cn.renlator.consultant.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import cn.renlator.consultant.R

import com.ralrato.baselib.dialog.BaseBottomDialog

class ChangeConsultantConfirmDialog(context: Context, val clickEvent: () -> Unit) : BaseBottomDialog(context) {

    private lateinit var tvContent: TextView
    override fun layoutId() = R.layout.layout_bottom_dialog_change_consultant

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.tv_change_dialog_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_change_dialog_confirm).setOnClickListener {
           // Confirm leaves the dialog open; clickEvent must dismiss it if that is wanted.
           clickEvent()
        }
        tvContent = view.findViewById(R.id.tv_change_content)
    }

    /**
     * Call only after initView, or reading the lateinit tvContent throws.
     */
    fun setDialogContent(content:String){
        tvContent.text = content
    }

}
