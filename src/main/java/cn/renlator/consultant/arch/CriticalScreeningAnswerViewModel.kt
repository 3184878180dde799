/*
 * Asks the server for a user's answers to a critical screening question set and publishes the
 * response's data to criticalResult.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.UserAnswerConsultPreferencesModel

class CriticalScreeningAnswerViewModel : BaseViewModel() {
    val criticalResult = MutableLiveData<UserAnswerConsultPreferencesModel>()
    /**
     * Updates criticalResult only when both the response and its data are non-null. A null
     * response or payload leaves the previous value in place.
     */
    fun getUserAnswerCriticalScreeningQuestion(userId: String) {
        launchSimple(block = { ConsultantHttpRequest.getUserAnswerCriticalScreeningQuestion("7", userId) },
            successBlock = { value ->
                if (value != null) {
                    if (value.data != null) {
                        criticalResult.value = value.data
                    }
                }
            })
    }
}
