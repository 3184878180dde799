/*
 * Loads a visitor's emergency contacts and consultation questionnaire answers and publishes them
 * to LiveData for the UI. Both loaders choose the visitor the same way: the cached visitor for the
 * group, or else the given visitorId, or else a group info request. When group info is fetched, a
 * second request is chained for the visitor it names. The loading indicator is shown before launch
 * and hidden when the flow finishes, whether it succeeds or fails.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData

import cn.renlator.base.network.exception.ApiException
import cn.renlator.base.network.exception.ExceptionHandle
import cn.renlator.base.network.exception.LocalException
import cn.renlator.base.network.model.BaseResponseBody

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.ContactModel
import com.ralrato.baselib.model.QuestionItemModel
import com.ralrato.baselib.model.UserAnswerConsultPreferencesModel
import com.ralrato.baselib.model.UserInfoModel
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class VisitorInfoViewModel : BaseViewModel() {

    var emergencyContactData: MutableLiveData<List<ContactModel>> = MutableLiveData()
    var questionAnswerData: MutableLiveData<UserAnswerConsultPreferencesModel> = MutableLiveData()
    var questionData: MutableLiveData<Map<String, List<QuestionItemModel>>> = MutableLiveData()


    /**
     * The visitor id comes from the cache when it holds a visitor for groupId; otherwise visitorId
     * is used directly. Only an empty visitorId leads to a group info lookup, which then needs a
     * second request, so that path makes two network calls instead of one.
     */
    fun getEmergencyContactInfo(groupId: String, visitorId: String) {
        showLoading()
        launchUI {
            launchFlow {
                if (CacheUtil.get().containOtherUserInfo(groupId)) {
                    val loginUserInfo = CacheUtil.get().getVisitorInfoByConsultantOrAssistant(groupId)
                    ConsultantHttpRequest.getEmergencyContactInfo(loginUserInfo!!.visitorId ?: "")
                } else {
                    if (visitorId.isEmpty()) {
                        ConsultantHttpRequest.getGroupInfo(CacheUtil.get().loginRole, groupId)
                    } else {
                        ConsultantHttpRequest.getEmergencyContactInfo(visitorId)
                    }
                }
            }.flatMapMerge {
                // A group info answer names the visitor whose contacts are fetched next
                val userInfo = it.data
                // Any payload other than user info, such as a direct contacts answer, passes
                // through unchanged to collect.
                if (userInfo is UserInfoModel) {
                    launchFlow {
                        ConsultantHttpRequest.getEmergencyContactInfo(userInfo.id)
                    }
                } else {
                    flow<BaseResponseBody<*>> { emit(it) }
                }
            }.flowOn(Dispatchers.IO).onCompletion {
                hideLoading()
            }.catch {
                val ex = ExceptionHandle.handleException(it)
                // Only LocalException messages are shown as a toast; other failures leave
                // emergencyContactData unchanged and give no feedback here.
                if (ex is LocalException) {
                    ex.msg?.let { it1 -> ToastUtils.showLong(it1) }
                }
            }.collect {
                if (it != null) {
                    // The cast allows null data, which sets the LiveData value to null rather than
                    // skipping the update.
                    emergencyContactData.value = it.data as List<ContactModel>?
                }
            }
        }
    }

    /**
     * Uses the same visitor selection as getEmergencyContactInfo. Unlike it, any payload that is
     * neither answers nor user info fails the flow instead of passing through.
     */
    fun getQustionAnswer(groupId: String, visitorId: String) {
        showLoading()
        launchUI {
            launchFlow {
                if (CacheUtil.get().containOtherUserInfo(groupId)) {
                    val loginUserInfo = CacheUtil.get().getVisitorInfoByConsultantOrAssistant(groupId)
                    ConsultantHttpRequest.getVisitorAnswerConsultQuestionnaire(loginUserInfo!!.visitorId ?: "")
                } else {
                    if (visitorId.isEmpty()) {
                        ConsultantHttpRequest.getGroupInfo(CacheUtil.get().loginRole, groupId)
                    } else {
                        ConsultantHttpRequest.getVisitorAnswerConsultQuestionnaire(visitorId)
                    }
                }
            }.flatMapMerge {
                // A group info answer names the visitor whose answers are fetched next
                val data = it.data
                when (data) {
                    is UserAnswerConsultPreferencesModel -> {
                        flow<BaseResponseBody<*>> { emit(it) }
                    }
                    is UserInfoModel -> {
                        launchFlow {
                            ConsultantHttpRequest.getVisitorAnswerConsultQuestionnaire(data.id)
                        }
                    }
                    else -> {
                        // Throwing inside flatMapMerge ends the chain, and the catch below then
                        // reports the error.
                        throw ApiException(500, "")
                    }
                }
            }.flowOn(Dispatchers.IO).onCompletion {
                hideLoading()
            }.catch {
                // Every failure, including network and parsing errors, reaches the UI as the same
                // generic 500 error, with no toast.
                sendError(ApiException(500, ""))
            }.collect {
                if (it != null) {
                    questionAnswerData.value = it.data as UserAnswerConsultPreferencesModel
                }
            }
        }
    }
}
