/*
 * Reads and changes the assistant's work status and loads the current user's profile, passing a
 * request lambda and a result lambda to launchSimple and publishing non-null results into LiveData
 * for observers.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.AssistantUserInfoModel
import com.ralrato.baselib.utils.CacheUtil

class PersonalViewModel : BaseViewModel() {
    var userInfoModel = MutableLiveData<AssistantUserInfoModel>()
    var workStatusData = MutableLiveData<String>()

    fun getWorkStatus() {
        launchSimple({
            ConsultantHttpRequest.getAssistantWorkStatus()
        }, {
            if (it != null) {
                workStatusData.value = it.data
            }
        }, false, false)
    }

    fun setWorkStatus(workStatus: Int) {
        launchSimple({
            ConsultantHttpRequest.changeWorkAssistantStatus(workStatus)
        }, {
            if (it != null) {
                // Publishes the requested status as text, so setting 1 shows "1", the same String
                // form getWorkStatus stores.
                workStatusData.value = workStatus.toString()
            }
        }, false, false)
    }

    fun getUserInfo() {
        launchSimple({
            // The cached id is read inside the request lambda, at request time.
            val id = CacheUtil.get().id
            ConsultantHttpRequest.getAssistantInfoBySelfV2(id)
        }, {
            if (it != null) {
                userInfoModel.value = it.data
            }
        }, true, false)
    }
}
