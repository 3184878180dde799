/*
 * Fetches tag lists for a client through ConsultantHttpRequest and publishes them as LiveData for
 * observers. Tagging a visitor sends the body but publishes nothing, so callers must call
 * getVisitorTagList again to see the change.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.ClientTagModel
import com.ralrato.baselib.model.TagClientBody

class VisitorTagViewModel : BaseViewModel() {

    /**
     * Holds every available tag and is written only by getAllTagList_2.
     */
    var allTagList = MutableLiveData<List<ClientTagModel>>()

    /**
     * Holds the tags of the client most recently passed to getVisitorTagList.
     */
    var visitorTagList = MutableLiveData<List<ClientTagModel>>()

    fun getAllTagList_2() {
        launchSimple({
            ConsultantHttpRequest.getClientAllTagList()
        }, {
            // A null response leaves the previous list in place.
            it?.let {
                allTagList.value = it.data
            }
        })
    }

    fun getVisitorTagList(clientId: String) {
        launchSimple({
            ConsultantHttpRequest.getVisitorTagList(clientId = clientId)
        }, {
            it?.let {
                visitorTagList.value = it.data
            }
        }, true, false)
    }

    fun tagVisitor(clientId: String, body: TagClientBody) {
        launchSimple({
            // The result callback is empty, and the trailing flags match getVisitorTagList.
            ConsultantHttpRequest.tagClient(clientId = clientId, body = body)
        }, {
        }, true, false)
    }
}
