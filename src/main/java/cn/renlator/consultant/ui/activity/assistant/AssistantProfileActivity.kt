/*
 * Shows an assistant's profile screen, for either the signed-in user or another assistant.
 * initView first settles which id to show, falling back to the cached current user's id. It then
 * shows the complaint menu only when the profile belongs to someone else, and binds the views.
 * Next it registers an observer on the view model's consultantAssistant data, and only then calls
 * getAssistantInfo(id). Each delivered ConsultModel fills the name, avatar, certificate list,
 * education line and status badge.
 */
package cn.renlator.consultant.ui.activity.assistant

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.ConsultDetailCertificateAdapter
import cn.renlator.consultant.arch.AssistantViewModel
import cn.renlator.consultant.databinding.ActivityAssistantProfileBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.dialog.ComplaintDialog
import com.ralrato.baselib.model.ConsultModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.GlideUtil

class AssistantProfileActivity : BaseActivity<AssistantViewModel, ActivityAssistantProfileBinding>() {

    /**
     * The generated ARouter injector fills this from the "id" extra, and it stays empty when
     * nothing was passed.
     */
    @Autowired
    @JvmField
    var id: String = ""

    lateinit var tvRight: TextView
    lateinit var complaintDialog:ComplaintDialog
    lateinit var ivHeadImage: ImageView

    lateinit var tvName: TextView

    lateinit var tv_en_name:TextView

    lateinit var tvPersonalIntro: TextView

    lateinit var tvEducationBackground: TextView

    lateinit var constraintSelfVisible: ConstraintLayout
    lateinit var  rvProfessionalQualifications: RecyclerView
    lateinit var clProfessionalQualifications: ConstraintLayout
    lateinit var clEducationBackground: ConstraintLayout
    /**
     * Set on each observer delivery, so reading it before the first delivery throws.
     */
    lateinit var consultModel: ConsultModel
    /**
     * The adapter is created on first use and reused, so each delivery replaces the list in the
     * same adapter.
     */
    private val professionalAdapter by lazy { ConsultDetailCertificateAdapter() }

    lateinit var tvHireStatus: TextView

    override fun getInflater(): (LayoutInflater) -> ActivityAssistantProfileBinding {
        return ActivityAssistantProfileBinding::inflate
    }

    override fun initView() {
        tvRight = findViewById(R.id.tv_right_icon)
        tvRight.setText(R.string.more_01_fill)
        // Without an id, the profile of the current user is shown
        if (TextUtils.isEmpty(id)){
            id = CacheUtil.get().id
        }
        // This runs after the fallback, so an empty incoming id always counts as the current
        // user's own profile.
        if (id==CacheUtil.get().id){
            tvRight.visibility = View.GONE
        }else{
            tvRight.visibility = View.VISIBLE
            // complaintDialog is only initialized on this branch, and the tvRight click set here
            // is the only code that shows it.
            complaintDialog = object : ComplaintDialog(this) {
                override fun onComplaint() {
                    // The complaint screen receives the id of the profile being viewed.
                    ARouter.getInstance().build("/common/COMPLAINTACTIVITY")
                        .withString("id", id)
                        .navigation()
                }


            }
            tvRight.setText(R.string.more_01_fill)
            tvRight.setOnClickListener {
                complaintDialog.show()
            }
        }

        ivHeadImage = findViewById(R.id.iv_head_image)
        tvName = findViewById(R.id.tv_name)
        tv_en_name = findViewById(R.id.tv_en_name)
        tvPersonalIntro = findViewById(R.id.tv_personal_intro)
        tvEducationBackground = findViewById(R.id.tv_education_background)
        clEducationBackground = findViewById(R.id.cl_education_background)
        rvProfessionalQualifications = findViewById(R.id.rv_professional_qualifications)
        clProfessionalQualifications = findViewById(R.id.cl_professional_qualifications)
        constraintSelfVisible = findViewById(R.id.constrain_self_visible)
        tvHireStatus = findViewById(R.id.tv_hire_status)
        // The observer is registered before getAssistantInfo runs at the end of initView, so the
        // loaded profile reaches this block. The !! throws if consultantAssistant is null.
        mViewModel?.consultantAssistant!!.observe(this) {

            consultModel=it
            GlideUtil.loadCircleImage(this, it.avatar, ivHeadImage)
            tvName.text = it.realName
            tv_en_name.text = it.enName
            tvPersonalIntro.text = it.description
            if (it.certificates.isEmpty()) {
                clProfessionalQualifications.visibility = View.GONE
            } else {
                clProfessionalQualifications.visibility = View.VISIBLE
                // Certificates come as "name-detail" entries separated by commas
                val array = it.certificates.split(",")
                val certificates = ArrayList<Pair<String, String?>>()
                array.forEach { str ->
                    if (str.contains("-")) {
                        val s = str.split("-")
                        certificates.add(Pair(s[0], s[1]))
                    }else{
                        certificates.add(Pair(str, null))
                    }
                }
                // The layout manager and adapter are assigned again on every delivery.
                rvProfessionalQualifications?.layoutManager = LinearLayoutManager(this)
                rvProfessionalQualifications?.adapter = professionalAdapter
                professionalAdapter.setList(certificates)

            }

            if (it.umsEducationalList.isNotEmpty()) {
                val list = ArrayList<String>()
                it.umsEducationalList.forEach {student->
                    if (student.education?.toInt()?:0 > 1) {
                        // University and profession are joined with no separator, and the
                        // resulting entries are later joined with " | ".
                        list.add(student.university+student.profession)
                    }
                }
                // The section stays hidden when every entry was filtered out, not just when the
                // source list is empty.
                if (list.isNotEmpty()){
                    clEducationBackground?.visibility = View.VISIBLE
                    tvEducationBackground?.text = list.joinToString(" | ")
                }else{
                    clEducationBackground?.visibility = View.GONE

                }
            } else {
                clEducationBackground?.visibility = View.GONE
            }
            // Status codes 0 to 6 each map to a label and a background. Any other value leaves the
            // badge's previous text and background unchanged.
            when (it.status) {
                0 -> {
                    tvHireStatus.text = "待审核"
                    tvHireStatus.setBackgroundResource(R.drawable.shape_6_radius_back_e67700)
                }
                1 -> {
                    tvHireStatus.text = "审核中"
                    tvHireStatus.setBackgroundResource(R.drawable.shape_6_radius_back_5c940d)
                }
                2 -> {
                    tvHireStatus.text = "已通过"
                    tvHireStatus.setBackgroundResource(R.drawable.shape_6_radius_back_1864ab)
                }
                3 -> {
                    tvHireStatus.text = "已拒绝"
                    tvHireStatus.setBackgroundResource(R.drawable.shape_6_radius_back_5f3dc4)
                }
                4 -> {
                    tvHireStatus.text = "试用中"
                    tvHireStatus.setBackgroundResource(R.drawable.shape_6_radius_back_ffe850)
                }
                5 -> {
                    tvHireStatus.text = "已转正"
                    tvHireStatus.setBackgroundResource(R.drawable.shape_6_radius_back_c92a2a)
                }
                6 -> {
                    tvHireStatus.text = "已离职"
                    tvHireStatus.setBackgroundResource(R.drawable.shape_6_radius_back_a61e4d)
                }
            }




        }

        // The self-only section is shown when the resolved id matches the cached user id,
        // including the empty-id fallback case.
        if (id == CacheUtil.get().id) {
            constraintSelfVisible.visibility = View.VISIBLE
        } else {
            constraintSelfVisible.visibility = View.GONE
        }
        // This starts the load, and the result is applied by the observer registered above.
        mViewModel?.getAssistantInfo(id)
    }

}
