/*
 * Lists the questionnaires a visitor can open, and each row navigates through an ARouter path. The
 * matching-preference row forwards `groupId` as the "id" extra. The critical-screening row opens
 * its screen with no extras. The background-information row is shown and made clickable only when
 * the cached login role is the consultant role. Otherwise it is hidden and gets no listener.
 */
package cn.renlator.consultant.ui.activity.visitor

import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cn.renlator.consultant.R
import cn.renlator.consultant.databinding.ActivityVisitorQuestionnaireBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.RoleType

class VisitorQuestionnaireActivity :
    BaseActivity<BaseViewModel, ActivityVisitorQuestionnaireBinding>() {

    @JvmField
    var groupId = ""

    override fun getInflater(): (LayoutInflater) -> ActivityVisitorQuestionnaireBinding
        = ActivityVisitorQuestionnaireBinding::inflate

    override fun initView() {
        setTitleStr(R.string.visiting_questionnaire)
        findViewById<ConstraintLayout>(R.id.cl_matching_questionnaire).setOnClickListener {
            // `groupId` is sent under the key "id", which the target screen reads.
            ARouter.getInstance().build("/common/viewconsultantprefenceactivity")
                .withString("id", groupId).navigation()
        }
        findViewById<ConstraintLayout>(R.id.cl_critical_questionnaire).setOnClickListener {
            ARouter.getInstance().build("/common/criticalscrreningansweractivity")
                .navigation()
        }
        val llHide =
            findViewById<ConstraintLayout>(R.id.cl_information_questionnaire)
        // The row's visibility and its click handler both depend on the cached login role at the
        // moment the view is built.
        if (CacheUtil.get().getLoginRole() == RoleType.Consultant.type) {
            llHide.visibility = View.VISIBLE
            llHide.setOnClickListener {
                ARouter.getInstance().build("/consultant/VIEWVISITORBGINFOQUESTIONACTIVITY")
                    .navigation()
            }
        }else llHide.visibility = View.GONE
    }
}
