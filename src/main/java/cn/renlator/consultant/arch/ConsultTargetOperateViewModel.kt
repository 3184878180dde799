/*
 * Wraps three consult-target requests: fetch by visitor, create or update from a body, and delete
 * by target and visitor. Each request posts its response's data to its own LiveData, so observers
 * can tell the results apart.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.body.ConsultTargetBody
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.ConsultTargetModel

class ConsultTargetOperateViewModel : BaseViewModel() {

    var mGetConsultTargetModel = MutableLiveData<ConsultTargetModel>()

    var mCreateAndUpdateResultModel = MutableLiveData<ConsultTargetModel>()

    /**
     * Holds the String data returned by the delete request.
     */
    var mClearResultModel = MutableLiveData<String>()

    fun getConsultTarget(visitorId: String) {
        launchSimple({
            ConsultantHttpRequest.getConsultTarget(visitorId = visitorId)
        }, {
            // A null response skips the update, so observers keep the previous value.
            it?.let { body ->
                mGetConsultTargetModel.value = body.data
            }
        })
    }

    fun createAndUpdateConsultTarget(body: ConsultTargetBody) {
        launchSimple({
            ConsultantHttpRequest.createAndUpdateConsultTarget(body)
        }, {
            // Create and update share one request and one LiveData, so this field alone does not
            // show which one happened.
            it?.let { result ->
                mCreateAndUpdateResultModel.value = result.data
            }
        })
    }

    fun deleteConsultTarget(consultTargetId: String, visitorId: String) {
        launchSimple({
            ConsultantHttpRequest.deleteConsultTarget(
                consultTargetId = consultTargetId,
                visitorId = visitorId
            )
        }, {
            it?.let { result ->
                mClearResultModel.value = result.data
            }
        })
    }

}
