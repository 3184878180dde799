/*
 * Sends an assistant message for the given scene on behalf of the cached user, then publishes the
 * response data through LiveData for observers.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.body.AssistantSceneEnumBean
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.utils.CacheUtil

class HistoryConsultPlanDetailViewModel : BaseViewModel(){
    var callAssistantResult = MutableLiveData<Any>()
    fun callAssistant(sceneEnumBean: AssistantSceneEnumBean){
        launchSimple({
            ConsultantHttpRequest.assistantSendMsg(CacheUtil.get().id, sceneEnumBean)
        },{
            // A null response leaves the value unchanged; otherwise its data is published, even if
            // null.
            it?.let { callAssistantResult.value = it.data }
        })
    }
}
