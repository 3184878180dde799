/*
 * Shows the consultant's welcome message read-only and lets them edit it in place. The right title
 * button flips editMode between 0 (viewing) and 1 (editing), switching the title, the enabled
 * state of the field, and whether the length counter or the tips line is shown. Saving changed
 * text goes to the view model's updateWelcome. Only when updateWelcomeResult emits is the trimmed
 * text written into the cached profile and the screen put back into viewing mode.
 */
package cn.renlator.consultant.ui.activity.consult

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.renlator.base.tools.util.AppUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.ConsutlProfileViewModel
import cn.renlator.consultant.databinding.ActivityConsultWelcomeMsgBinding

import com.ralrato.baselib.model.ConsultDetailModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil

class WelcomeMsgActivity : BaseActivity<ConsutlProfileViewModel, ActivityConsultWelcomeMsgBinding>() {

    lateinit var tvRight: TextView
    lateinit var tvLength: TextView
    lateinit var tvTips: TextView
    lateinit var etWelcomeMsg: EditText
    /**
     * Holds the last loaded or saved message. A save is skipped when the trimmed input equals it.
     */
    var welcomeMsg  = ""
    /**
     * 0 means viewing and 1 means editing. Only the button handler and the save observer change
     * it.
     */
    var editMode = 0
    override fun getInflater(): (LayoutInflater) -> ActivityConsultWelcomeMsgBinding {
        return ActivityConsultWelcomeMsgBinding::inflate
    }

    override fun initView() {
        tvRight = findViewById(R.id.tv_right_icon)
        tvRight.setText(R.string.edit)
        tvRight.visibility = View.VISIBLE
        tvRight.textSize = 14f
        setTitleStr(R.string.welcome_msg)
        tvLength = findViewById(R.id.tv_length)
        tvTips = findViewById(R.id.tv_tips)
        // The counter starts at 0 and is then overwritten with the cached length, for example 5
        // for "Hello".
        tvLength.text = String.format(getString(R.string.format_welcome_msg_input_max_length), 0)
        etWelcomeMsg = findViewById(R.id.et_welcome_msg)
        etWelcomeMsg.isEnabled = false
        // A null cache gives a null model, so the block below is skipped and welcomeMsg stays "".
        // A cached object of another type makes this cast throw.
        val model = CacheUtil.get().selfUserInfo as ConsultDetailModel?
        model?.welcome?.let {
            welcomeMsg = it
            etWelcomeMsg.setText(welcomeMsg)
            tvLength.text = String.format(getString(R.string.format_welcome_msg_input_max_length), welcomeMsg.length)
        }
        mViewModel?.updateWelcomeResult!!.observe(this, Observer {
            // With no cached profile, a new model carrying only the welcome text is written.
            val detailModel = model ?: ConsultDetailModel()
            // The text is read from the field when the result arrives, not kept from the request.
            welcomeMsg = etWelcomeMsg.text.toString().trim()
            detailModel.welcome = welcomeMsg
            CacheUtil.get().writeSelfConsultantInfo(detailModel)
            tvRight.setText(R.string.edit)
            etWelcomeMsg.isEnabled = false
            editMode = 0
            setTitleStr(R.string.welcome_msg)
            tvLength.visibility = View.GONE
            tvTips.visibility = View.VISIBLE
        })
        etWelcomeMsg.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The untrimmed length is counted, so "Hi  " shows 4 while "Hi" is what gets
                    // saved.
                    tvLength.text = String.format(getString(R.string.format_welcome_msg_input_max_length), it.length)
                }
            }
        })
        tvRight.setOnClickListener {
            if(editMode==0){
                etWelcomeMsg.isEnabled = true
                editMode =1
                tvRight.setText(R.string.save)
                setTitleStr(R.string.edit_welcome_msg)
                tvLength.visibility = View.VISIBLE
                tvTips.visibility = View.GONE
                etWelcomeMsg.requestFocus()
                // The field takes focus first, so the keyboard opens on it.
                AppUtil.showKeyboard(this,etWelcomeMsg)
            }else{
                // Unchanged text: leave edit mode without saving
                if(welcomeMsg==etWelcomeMsg.text.toString().trim()){
                    tvRight.setText(R.string.edit)
                    etWelcomeMsg.isEnabled = false
                    editMode = 0
                    setTitleStr(R.string.welcome_msg)
                    tvLength.visibility = View.GONE
                    tvTips.visibility = View.VISIBLE
                    return@setOnClickListener
                }
                // The screen stays in edit mode until updateWelcomeResult fires. With no view
                // model, nothing is sent.
                mViewModel?.updateWelcome(etWelcomeMsg.text.toString().trim())
            }
        }
    }

}
