/*
 * Fetches a consultant history list from the server and publishes it through one observable list.
 * The loaders differ only in the history type they send and whether a cached temporary visitor id
 * goes with it.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.HistoryConsultantModel
import com.ralrato.baselib.utils.CacheUtil

class ShowConsultantDetailViewModel : BaseViewModel(){

    /**
     * All three loaders share this list, so whichever response posts last replaces what observers
     * see.
     */
    val consultantList = MutableLiveData<List<HistoryConsultantModel>>()

    fun getViewHistory() {
        launchSimple({
            ConsultantHttpRequest.getHistoryConsultantList("VIEW")
        }, {
            // A null response or null data posts an empty list, so observers never receive null
            // here.
            consultantList.postValue(it?.data ?: ArrayList())
        })
    }

    fun getCooperateHistory() {
        launchSimple({
            ConsultantHttpRequest.getHistoryConsultantList("COOPERATE")
        }, {
            consultantList.postValue(it?.data ?: ArrayList())
        })
    }

    fun getCooperateHistoryByAssistant() {
        launchSimple({
            val tempVisitorId = CacheUtil.get().tempVisitorId
            ConsultantHttpRequest.getHistoryConsultantList("COOPERATE", tempVisitorId)
        }, {
            consultantList.postValue(it?.data ?: ArrayList())
        })
    }


}
