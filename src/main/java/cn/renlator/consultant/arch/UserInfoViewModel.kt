/*
 * Loads the current user's profile, choosing the request by the current role, and publishes the
 * response data in userInfoModel. The request runs through the base class's loading-dialog
 * launcher. Its error callback sets the LiveData to null, so observers can treat null as a failed
 * load.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData
import cn.renlator.base.network.exception.ApiException
import cn.renlator.base.network.model.BaseResponseBody
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.RoleType

class UserInfoViewModel : BaseViewModel() {
    var userInfoModel = MutableLiveData<Any>()

    fun getUserInfo() {
        launchWithToashLoadingDialog({
            // Roles are checked in order: consultant, assistant, then visitor. Consultant and
            // assistant share one endpoint, told apart by role type and the cached user id, while
            // any other role throws before a request is made.
            when {
                RoleType.thisIsConsult() -> {
                    ConsultantHttpRequest.getUserInfoByConsultantOrAssistant(
                        RoleType.Consultant.type,
                        CacheUtil.get().id
                    )
                }
                RoleType.thisIsAssistant() -> {
                    ConsultantHttpRequest.getUserInfoByConsultantOrAssistant(
                        RoleType.Assistant.type,
                        CacheUtil.get().id
                    )
                }
                RoleType.thisIsVisitor() -> {
                    ConsultantHttpRequest.getVisitorUserInfo()
                }
                else -> {
                    throw ApiException(500, "无法获取用户信息")
                }
            }
        }, {
            it?.let {
                userInfoModel.value = it.data
            }
        }, errorCallback = { _, _ ->
            userInfoModel.value = null
        }, completeCallback = { }, true, false
        )
    }
}
