/*
 * Fetches the informed-consent privacy configuration for a group and publishes it through config.
 * The consultant id comes from the cache, the visitor id from cached visitor info for the group,
 * and a null response leaves config unchanged.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.PrivacyConfigModel
import com.ralrato.baselib.utils.CacheUtil

class ConsultConfigViewModel : BaseViewModel() {

    var config: MutableLiveData<PrivacyConfigModel> = MutableLiveData()

    fun getInformedConsentConfig(groupId: String) {

        // Stays empty when there is no cached visitor info for the group or its visitorId is null;
        // the empty value is still sent.
        var visitorId = ""
        CacheUtil.get().getVisitorInfoByConsultantOrAssistant(groupId)?.let {
            visitorId = it.visitorId ?: ""
        }

        val consultId = CacheUtil.get().id

        launchSimple({
            ConsultantHttpRequest.getInformedConsentConfig(consultId, visitorId)
        }, {
            it?.let {
                config.value = it.data
            }
        })
    }
}
