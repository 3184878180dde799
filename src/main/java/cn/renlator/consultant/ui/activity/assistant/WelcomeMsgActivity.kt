/*
 * Shows the assistant's welcome message. initView observes consultantAssistant first, then
 * requests assistant info for the cached user id, and writes the welcome text into the view when
 * it arrives.
 */
package cn.renlator.consultant.ui.activity.assistant

import android.view.LayoutInflater
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.AssistantViewModel
import cn.renlator.consultant.databinding.ActivityWelcomeMsgBinding
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil

class WelcomeMsgActivity : BaseActivity<AssistantViewModel, ActivityWelcomeMsgBinding>() {
    override fun getInflater(): (LayoutInflater) -> ActivityWelcomeMsgBinding = ActivityWelcomeMsgBinding::inflate

    override fun initView() {
        setTitleStr(R.string.welcome)
        // The !! throws if the view model's consultantAssistant is null.
        mViewModel?.consultantAssistant!!.observe(this) {
            // A null welcome leaves the view's existing text in place.
            it.welcome?.let { it1 -> viewBinding.tvWelcomeMsg.text = it1 }
        }
        mViewModel?.getAssistantInfo(CacheUtil.get().id)

    }
}
