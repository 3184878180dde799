/*
 * Lets the user report a risk for the visitor whose id is held in CacheUtil's tempVisitorId, by
 * picking one reportable risk tag, adding an explanation and attaching up to three pictures.
 * initView builds the picture grid and the confirmation dialog. initData registers the view model
 * observers before asking for the visitor's risk tags. The tag list builds one button per tag and
 * turns on the Done button only if some tag can be reported. Done either checks the consult plans
 * first and may ask for confirmation, or submits at once. A submit result closes the screen with
 * RESULT_OK.
 */
package cn.renlator.consultant.ui.activity.assistant

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renlator.base.tools.Logger
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.RiskReportViewModel
import cn.renlator.consultant.databinding.ActivityRiskReportBinding

import com.ralrato.baselib.adapter.ChoosePicAdapter
import com.ralrato.baselib.body.RiskReportBody
import com.ralrato.baselib.dialog.BaseYNCenterDialog
import com.ralrato.baselib.model.MyPlanModel
import com.ralrato.baselib.model.VisitorRiskTagModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.PermissionExt
import com.ralrato.baselib.utils.RoleType
import com.ralrato.baselib.utils.ToastUtils
import com.ralrato.baselib.widget.SingleCheckButton
import com.tbruyelle.rxpermissions2.RxPermissions

import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.picture.PictureSelector
import io.rong.imkit.picture.config.PictureMimeType

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RiskReportActivity : BaseActivity<RiskReportViewModel, ActivityRiskReportBinding>() {

    lateinit var riskTypeGroup: LinearLayout
    lateinit var etSituationExplanation: EditText
    lateinit var rvScreenshots: RecyclerView
    lateinit var tvDone: TextView
    lateinit var adapter: ChoosePicAdapter
    lateinit var rxPermissions: RxPermissions
    lateinit var mFinishConsultDialog: BaseYNCenterDialog
    /**
     * Set to true as soon as any tag is reportable; it decides whether Done gets the active style
     * and a click listener.
     */
    var mCanReportRisk = false
    /**
     * Holds only the reportable buttons, so the click listener resets just these to state 1 before
     * it marks the tapped one as state 2; buttons that can't be reported stay in state 0.
     */
    var singleCbList: MutableList<SingleCheckButton> = mutableListOf()
    /**
     * Null until a tag is tapped; submitRiskReport shows a toast and stops while it is null.
     */
    var mChooseTagModel: VisitorRiskTagModel? = null

    override fun getInflater(): (LayoutInflater) -> ActivityRiskReportBinding = ActivityRiskReportBinding::inflate

    override fun initView() {
        setTitleStr(R.string.risk_report)
        riskTypeGroup = findViewById(R.id.linear_risk_type)
        etSituationExplanation = findViewById(R.id.et_situation_explanation)
        rvScreenshots = findViewById(R.id.rv_screenshots)
        tvDone = findViewById(R.id.tv_done)
        rxPermissions = RxPermissions(this)
        // The adapter is built with 3, and each add tap limits the gallery's selection to
        // adapter.remainSize at that moment.
        adapter = object : ChoosePicAdapter(3) {
            override fun onDelete(pos: Int) {
                adapter.removeLocalPath(pos)
            }

            override fun onAdd(pos: Int) {
                // RxPermissions emits true only when both storage permissions are granted;
                // otherwise the denial dialog is shown.
                val observable = rxPermissions.request(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                )
                observable.subscribe { b: Boolean ->
                    if (b) {
                        PictureSelector.create(this@RiskReportActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(RongConfigCenter.featureConfig().kitImageEngine)
                                .selectionMode(2)
                                .maxSelectNum(adapter.remainSize)
                                .previewImage(false)
                                .imageSpanCount(3)
                                .isGif(false)
                                .forResult(100)
                    } else {
                        PermissionExt.showStorageDeniedDialog(this@RiskReportActivity)
                    }
                }
            }

        }
        rvScreenshots.adapter = adapter
        rvScreenshots.layoutManager = GridLayoutManager(this, 3)
        adapter.updateData()

        // Only the positive button acts, by submitting; the other button runs no code in
        // onClickButton.
        mFinishConsultDialog = object : BaseYNCenterDialog(this@RiskReportActivity) {
            override fun onClickButton(positive: Boolean) {
               if (positive){
                   submitRiskReport()
               }
            }
        }
        mFinishConsultDialog.setInfo("需要终止咨询","发现风险来访者，上报风险后需立即终止咨询。","取消上报","终止咨询")
    }

    override fun initData() {
        mViewModel!!.apply {
            visitorUnBindRiskTagData!!.observe(this@RiskReportActivity, Observer { riskList -> initRiskTagList(riskList) })
            // Any emission, whatever its value, ends the screen with RESULT_OK so the caller can
            // react.
            riskReportResult!!.observe(this@RiskReportActivity, Observer {
                setResult(RESULT_OK)
                finish()
            })
            // Called after the observers above are registered, so the tag list that comes back is
            // delivered to initRiskTagList.
            getVisitorUnbindRiskTag(CacheUtil.get().tempVisitorId)
            // Emits only after Done calls getMyConsultPlan. If any plan has useStatus 1 or 2, the
            // confirmation dialog is shown; an empty list or no such plan submits at once. Each
            // model's itemType is also set to 0.
            consultPlanData!!.observe(this@RiskReportActivity,  Observer { list: List<MyPlanModel> ->
                var isChecked = false
                if (list.isNotEmpty()) {
                    for (model in list) {
                        model.itemType = 0
                        if (model.useStatus == 1 ||model.useStatus == 2) {
                            isChecked = true
                        }
                    }
                }
                if (isChecked){
                    //是否需要解绑咨询计划
                    mFinishConsultDialog.show()
                } else {
                    submitRiskReport()
                }
            })
        }
    }

    fun initRiskTagList(riskList: List<VisitorRiskTagModel>) {
        // Clearing the views and the button list first means a new tag emission rebuilds the group
        // without stacking old buttons.
        riskTypeGroup.removeAllViews()
        //初始化RadioBtn
        singleCbList.clear()
        val listener = View.OnClickListener {
            for (button in singleCbList) {
                button.setState(1)
            }
            (it as SingleCheckButton).setState(2)

            //选中的风险类型
            mChooseTagModel = riskList[it.position]
            Logger.d("initRiskTagList",it.position.toString())
        }
        for (riskTagModel in riskList) {
            val checkButton = SingleCheckButton(this)
            checkButton.setText(riskTagModel.tagName)
            checkButton.position = riskList.indexOf(riskTagModel)

            if (riskTagModel.reportable) {
                //允许上报
                checkButton.setState(1)
                mCanReportRisk = true
                checkButton.setOnClickListener(listener)
                singleCbList.add(checkButton)
            } else {
                checkButton.setState(0)
            }
            riskTypeGroup.addView(checkButton)
        }

        if (mCanReportRisk) {
            tvDone.setTextColor(ContextCompat.getColor(this, R.color.color1f))
            tvDone.setBackgroundResource(R.drawable.select_8_yello_radius_button)
            // Done fetches consult plans only for a consultant role with a non-empty visitor id
            // and an existing group; every other case submits directly.
            tvDone.setOnClickListener {
                if (TextUtils.isEmpty(CacheUtil.get().tempVisitorId).not()
                    && CacheUtil.get().isExistGroup && RoleType.thisIsConsult()){
                    mViewModel?.getMyConsultPlan(CacheUtil.get().tempVisitorId)
                } else {
                    submitRiskReport()
                }
            }
        } else {
            tvDone.setTextColor(ContextCompat.getColor(this, R.color.colorc2))
            tvDone.setBackgroundResource(R.drawable.shape_8_radius_gray_back)
        }
    }

    fun submitRiskReport() {
        if (mChooseTagModel == null) {
            ToastUtils.showLong(R.string.plz_choose_risk)
            return
        }
        val riskReportBody = RiskReportBody().also {
            it.tagCode = mChooseTagModel!!.tagCode
            it.reason = etSituationExplanation.text.toString()
            it.visitorId = CacheUtil.get().tempVisitorId
            // toList takes a snapshot of the adapter's paths at submit time.
            it.images = adapter.listLocalPath.toList()
        }
        mViewModel?.riskReport(riskReportBody)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Only results with RESULT_OK are handled; items whose mimeType doesn't start with
            // "image" are skipped in the loop.
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList != null) {
                selectList[0].isOriginal
                for (media in selectList) {
                    val path: String
                    if (media.mimeType.startsWith("image")) {
                        //原图地址
                        path = media.path
                        val uri = if (path.startsWith("content://")
                            || path.startsWith("file://")
                        ) {
                            Uri.parse(path)
                        } else {
                            Uri.parse("file://$path")
                        }
                        // Prefers the compressed copy when one exists; its file name is also used
                        // as the uploaded file name.
                        var compressPath = File(media.path)
                        if (!TextUtils.isEmpty(media.compressPath)) {
                            compressPath = File(media.compressPath)
                        }
                        // 将 File 转请求体
                        val requestBody = if (TextUtils.isEmpty(media.compressPath) && path.startsWith("content://")) {
                            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), contentResolver.openInputStream(uri)!!.use { it.readBytes() })
                        } else {
                            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), compressPath)
                        }
                        val multipartBody = MultipartBody.Part.createFormData("file", compressPath.name, requestBody)
                        // Each picture is uploaded as soon as it is picked, and the string each
                        // upload emits is added to the adapter, which submitRiskReport later reads
                        // through listLocalPath.
                        mViewModel?.uploadImage(multipartBody)!!.observe(this, Observer { s -> adapter.addPathSingle(s) })
                    }
                }
            }
        }
    }

}
