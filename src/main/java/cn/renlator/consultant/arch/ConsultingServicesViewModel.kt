/*
 * Fetches the list of consulting services, either video or plan, for the current user and
 * publishes it in consultingData.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.ConsultingServicesModel
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.RoleType

class ConsultingServicesViewModel : BaseViewModel() {
    val consultingData = MutableLiveData<List<ConsultingServicesModel>>()

    fun  getConsultingServicesList(type: String) {
        // Visitors send their own cached id; any other role sends the cached temporary visitor id
        // instead.
        val visitorId = if (RoleType.thisIsVisitor()) CacheUtil.get().id else CacheUtil.get().tempVisitorId
        // Only the exact string "video" picks the video list; any other type requests the plan
        // list.
        if (type.equals("video")) {
            launchSimple(
                { ConsultantHttpRequest.getConsultingServicesVideo(visitorId) },
                { response -> response?.data?.let { consultingData.value = it } },
                isShowLoading = true, isShowErrorMsg = true
            )
        } else {
            launchSimple(
                { ConsultantHttpRequest.getConsultingServicesPlan(visitorId) },
                { response -> response?.data?.let { consultingData.value = it } },
                isShowLoading = true, isShowErrorMsg = true
            )
        }
    }
}
