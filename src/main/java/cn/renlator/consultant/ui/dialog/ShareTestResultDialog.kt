/*
 * Center dialog with two choices: close it, or leave the top activity and open the RongCloud group
 * conversation whose id is cached in CacheUtil.
 */
package cn.renlator.consultant.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import cn.renlator.base.tools.util.ActivityManageUtils
import cn.renlator.consultant.R

import com.ralrato.baselib.dialog.BaseCenterDialog
import com.ralrato.baselib.utils.CacheUtil

import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

class ShareTestResultDialog(context: Context) : BaseCenterDialog(context) {

    var tvDismiss: TextView? = null
    var tvToConversation: TextView? = null

    override fun layoutId() = R.layout.dialog_share_test_result

    override fun initView(view: View) {
        setCanceledOnTouchOutside(true)
        tvToConversation = findViewById(R.id.tv_to_conversation)
        tvDismiss = findViewById(R.id.tv_dismiss)
        tvToConversation?.setOnClickListener {
            // The order is: close the dialog, finish the top activity, then open the group chat
            // using the dialog's context.
            dismiss()
            ActivityManageUtils.finishTopActivity()
            // The target group is whatever currentGroupId holds at tap time.
            RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.GROUP, CacheUtil.get().currentGroupId)
        }
        tvDismiss?.setOnClickListener {
            dismiss()
        }
    }

    override fun getWidth() = 280
}
