/*
 * Fetches consultant search filter options and runs paged consultant searches over HTTP. Each
 * response's data is published to one of two LiveData fields for observers:
 * getSearchConsultCondition fills searchCondition, and searchConsultant fills searchResult.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData

import cn.renlator.base.network.CurrentApiAddress
import cn.renlator.base.network.model.BaseResponseBody

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.SearchConsultCondition
import com.ralrato.baselib.model.SearchConsultResultModel

class SearchConsultViewModel : BaseViewModel() {

    var searchCondition = MutableLiveData<SearchConsultCondition>()

    var searchResult = MutableLiveData<SearchConsultResultModel>()

    fun getSearchConsultCondition() {
        launchSimple({
            ConsultantHttpRequest.getSearchConsultCondition()
        }, {
            // A null body leaves searchCondition unchanged.
            it?.let { body -> searchCondition.value = body.data }
        })
    }

    fun searchConsultant(pageNum: Int, pageSize: Int, realName: String, enName: String, areas: String, therapies: String, certificates: String) {
        // The two-argument callback sets searchResult to a fresh, empty model, so observers get a
        // new value instead of keeping the previous result.
        launchWithToashLoadingDialog({
            // Query values follow the current API address and are inserted exactly as passed.
            val url =
                "${CurrentApiAddress.getInstance()
                    .apiAddress}/ums/consultant/search?pageNum=${pageNum}&pageSize=${pageSize}&enName=${enName}&realName=${realName}&areas=${areas}&therapies=${therapies}&certificates=${certificates}"
            ConsultantHttpRequest.searchConsultByCondition(url)
        }, { body ->
            body?.let { searchResult.value = it.data }
        }, { _, _ ->
            searchResult.value = SearchConsultResultModel()
        }, {

        }, false, true)
    }

}
