/*
 * Lets the user edit a visitor's remark name. groupId and oldRemark are filled from intent extras
 * before initView prefills the editor with oldRemark. Save sends the text through the view model.
 * When visitorRemarkData emits, the new text is returned as "user_name", the cached visitor info
 * for groupId is updated if present, and the screen closes.
 */
package cn.renlator.consultant.ui.activity.assistant

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.VisitorProfileViewModel
import cn.renlator.consultant.databinding.ActivityVisitorRemarkBinding
import com.ralrato.baselib.model.UserInfoModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.widget.TipEditText

/**
 * 备注
 */
class VisitorRemarkActivity : BaseActivity<VisitorProfileViewModel, ActivityVisitorRemarkBinding>() {
    /**
     * Looked up with findViewById in initView rather than through viewBinding.
     */
    lateinit var etRemark: TipEditText
    lateinit var tvSave: TextView

    /**
     * Plain fields so the injector can assign them; both stay empty when the extras are absent.
     */
    @JvmField
    var groupId = ""

    @JvmField
    var oldRemark = ""

    override fun getInflater(): (LayoutInflater) -> ActivityVisitorRemarkBinding {
        return ActivityVisitorRemarkBinding::inflate
    }

    override fun initView() {
        setTitleStr("设置备注名")
        etRemark = findViewById(R.id.et_remark)
        tvSave = findViewById(R.id.tv_save)

        // Removes the editor's length cap so a remark of any length is accepted.
        etRemark.setMaxLength(Int.MAX_VALUE)
        etRemark.setInputContent(oldRemark)

        // The result is set before finish so the caller receives it; any emission is treated as a
        // successful save.
        mViewModel!!.visitorRemarkData.observe(this) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("user_name", etRemark.getInputContent())
            })

            if (CacheUtil.get().containOtherUserInfo(groupId)){
                val value = CacheUtil.get().getVisitorInfoByConsultantOrAssistant(groupId)
                // Only a cached UserInfoModel gets the remark written back; other cached values
                // are left unchanged.
                if (value is UserInfoModel){
                    value.remark = etRemark.getInputContent()
                    CacheUtil.get().writeOtherUserInfo(groupId,value)
                }
            }
            finish()
        }

        tvSave.setOnClickListener {
            mViewModel?.setVisitorRemark(groupId, etRemark.getInputContent())
        }
    }
}
