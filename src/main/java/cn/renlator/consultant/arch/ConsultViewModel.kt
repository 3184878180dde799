/*
 * Loads one consultant's detail for a visitor and publishes it through LiveData, so observers
 * receive the response's data once the request completes.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.ConsultDetailModel

class ConsultViewModel: BaseViewModel() {
    var consultantDetail: MutableLiveData<ConsultDetailModel> = MutableLiveData<ConsultDetailModel>()

    var recommendConsultant: MutableLiveData<List<ConsultDetailModel>> = MutableLiveData<List<ConsultDetailModel>>()

    fun getConsultantDetailInfo(consultantId: String) {
        launchSimple(
            {
                ConsultantHttpRequest.getConsultantDetailInfoByVisitor(consultantId)
            },
            {
                // A null response leaves consultantDetail unchanged; otherwise the response's data
                // becomes its new value.
                it?.apply {
                    consultantDetail.value = data
                }
            }, isShowLoading = true, isShowErrorMsg = true
        )
    }
}
