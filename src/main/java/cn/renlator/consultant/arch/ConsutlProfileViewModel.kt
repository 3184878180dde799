/*
 * Sends new welcome text and exposes the reply's message in updateWelcomeResult; a null response
 * posts nothing.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest

class ConsutlProfileViewModel : BaseViewModel() {
    val updateWelcomeResult = MutableLiveData<String>()

    fun  updateWelcome(welcome: String) {
        launchSimple(
            { ConsultantHttpRequest.updateWelcome(welcome) },
            { response -> response?.let { updateWelcomeResult.value = it.message } }
        )
    }
}
