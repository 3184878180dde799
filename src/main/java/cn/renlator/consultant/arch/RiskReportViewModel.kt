/*
 * Exposes risk-tag, risk-report, image-upload and consult-plan requests to the UI through
 * LiveData. Each method passes a ConsultantHttpRequest call to a launcher inherited from
 * BaseViewModel. The result lambda then writes the response's data field into a LiveData that
 * observers watch. Results go into shared fields, so a repeated call overwrites the earlier value,
 * except in uploadImage, which returns a new LiveData.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.body.RiskReportBody
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.MyPlanModel
import com.ralrato.baselib.model.VisitorBindRiskTagModel
import com.ralrato.baselib.model.VisitorRiskTagModel
import okhttp3.MultipartBody

class RiskReportViewModel() : BaseViewModel() {

    /**
     * Both getVisitorBindRiskTag variants write here, so an observer cannot tell which call
     * produced a value.
     */
    var visitorBindRiskTagData = MutableLiveData<VisitorBindRiskTagModel>()
    var visitorUnBindRiskTagData = MutableLiveData<List<VisitorRiskTagModel>>()
    var riskReportResult = MutableLiveData<String>()

    var consultPlanData = MutableLiveData<List<MyPlanModel>>()

    var visitorGetRiskError = MutableLiveData<String>()

    fun getVisitorBindRiskTag(visitorId: String) {
        this.launchSimple(
            { ConsultantHttpRequest.getVisitorBindRiskTag(visitorId) }, {
                // Because of it?.data, a null response posts null here instead of skipping the
                // update.
                visitorBindRiskTagData.value = it?.data
            }
        )
    }

    /**
     * Makes the same request as getVisitorBindRiskTag but passes isShowLoading = false and copies
     * the third lambda's message into visitorGetRiskError.
     */
    fun getVisitorBindRiskTagNoLoading(visitorId: String) {
        this.launchWithToashLoadingDialog(
            { ConsultantHttpRequest.getVisitorBindRiskTag(visitorId) }, {
                visitorBindRiskTagData.value = it?.data
            }, {
                visitorGetRiskError.value = it.message
            }, {

            }, isShowLoading = false

        )
    }

    fun getVisitorUnbindRiskTag(visitorId: String) {
        this.launchSimple(
            { ConsultantHttpRequest.getVisitorUnbindRiskTag(visitorId) }, {
                visitorUnBindRiskTagData.value = it?.data
            }
        )
    }

    fun riskReport(riskReport: RiskReportBody) {
        this.launchSimple(
            { ConsultantHttpRequest.riskReport(riskReport) }, {
                riskReportResult.value = it?.data
            }
        )
    }

    /**
     * @param file 上传到服务器的图片文件
     * @return 文件网络地址
     */
    fun uploadImage(file: MultipartBody.Part): MutableLiveData<String> {
        // A new LiveData per call keeps each upload's result apart, so the caller must observe the
        // returned object.
        var uploadImageResult = MutableLiveData<String>()
        this.launchSimple({
            ConsultantHttpRequest.uploadImage(file)
        }, {
            uploadImageResult.value = it?.data
        })

        return uploadImageResult
    }

    fun getMyConsultPlan(id: String) {
        this.launchWithToashLoadingDialog({
            ConsultantHttpRequest.getMyConsultPlan(id)
        },{
            // Unlike the other methods, a null response leaves consultPlanData unchanged.
            it?.let { consultPlanData.value = it.data }
        },{},{})
    }
}
