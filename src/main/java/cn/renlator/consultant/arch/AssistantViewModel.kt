/*
 * Fetches consultant-assistant data and custom messages over HTTP and publishes each outcome
 * through a LiveData field for observers. Every public method starts one request through a
 * BaseViewModel launch helper. The helper gets a request lambda plus callbacks, and those
 * callbacks write the response into the matching field. Add, update and delete all report through
 * the shared `result` flag, so an observer cannot tell which of them finished.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.body.CustomMessageBody
import com.ralrato.baselib.body.CustomMessageType
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.ConsultDetailModel
import com.ralrato.baselib.model.ConsultModel
import com.ralrato.baselib.utils.CacheUtil

class AssistantViewModel : BaseViewModel() {
    val consultantAssistant = MutableLiveData<ConsultModel>()
    val customMessageList = MutableLiveData<MutableList<CustomMessageBody>>()
    val consultantListData = MutableLiveData<MutableList<ConsultDetailModel>>()
    val customMessageType = MutableLiveData<MutableList<CustomMessageType>>()
    /**
     * Only ever set to true, never reset here, so observers must treat each emission as a fresh
     * completion event.
     */
    val result = MutableLiveData<Boolean>()
    val useResult = MutableLiveData<Boolean>()

    fun getAssistantInfo(assistantId: String) {
        launchSimple({
            ConsultantHttpRequest.getAssistantInfoBySelf(assistantId)
        }, {
            // A response with null data emits nothing, so observers keep the previously published
            // assistant.
            it?.data?.let {
                consultantAssistant.value = it
            }
        })
    }

    fun getMatchConsultantModel(visitorId: String) {
        launchWithToashLoadingDialog({
            ConsultantHttpRequest.getRecommendConsult(visitorId)
        }, {
            it?.let { body ->
                if (body.data != null) {
                    consultantListData.value = body.data
                }
            }
        }, {
            // On failure publish an empty list so observers still get a result
            consultantListData.value = arrayListOf()
        }, {

        }, false, true)
    }

    fun getCustomMessageType_2() {
        launchSimple({
            ConsultantHttpRequest.getCustomMessageType()
        }, {
            it?.data?.let {
                customMessageType.value = it
            }
        })
    }

    fun getCustomMessageList_2() {
        launchSimple({
            ConsultantHttpRequest.getCustomMessageList()
        }, {
            it?.data?.let {
                customMessageList.value = it
            }
        }, true, true)
    }

    fun addCustomMessage(body: CustomMessageBody) {
        launchSimple({
            ConsultantHttpRequest.addCustomMessage(body)
        }, {
            // Set to true whatever the response body contains, because the callback never inspects
            // `it`.
            result.value = true
        }, true, true)
    }

    fun updateCustomMessage(body: CustomMessageBody) {
        launchSimple({
            ConsultantHttpRequest.updateCustomMessage(body)
        }, {
            result.value = true
        }, true, true)
    }

    fun deleteCustomMessage(id: String) {
        launchSimple({
            ConsultantHttpRequest.deleteCustomMessage(id)
        }, {
            result.value = true
        }, true, true)
    }

    fun useCustomMessage(messageType: String) {
        launchWithToashLoadingDialog({
            // The visitor id is read from the cache at call time rather than passed in by the
            // caller.
            ConsultantHttpRequest.useCustomMessage(CacheUtil.get().tempVisitorId,messageType)
        }, {

        }, {

        }, {
            // This flag is set from the fourth callback, while the second callback is left empty.
            useResult.value = true
        }, false, false)
    }
}
