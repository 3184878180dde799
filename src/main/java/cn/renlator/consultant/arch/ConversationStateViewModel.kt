/*
 * Fetches consultant conversation lists over HTTP and publishes each result to a LiveData field
 * for observers. Every method passes a request lambda and a result lambda to
 * launchWithToashLoadingDialog from BaseViewModel, and the result lambda stores response.data on
 * its field. The two role-based queries first derive a type string from the cached user's id.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData
import cn.renlator.base.network.model.BaseResponseBody
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.AssistantClientUserInfoModel
import com.ralrato.baselib.model.UserInfoModel
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.RoleType

class ConversationStateViewModel : BaseViewModel() {

    //标记的会话列表
    var markConversationList: MutableLiveData<List<UserInfoModel>> = MutableLiveData()

    //按状态分组的会话列表
    var stateConversationList: MutableLiveData<List<UserInfoModel>> = MutableLiveData()

    //新建会话信息
    var newConversationInfo: MutableLiveData<UserInfoModel> = MutableLiveData()


    //助理的客户列表
    var assistantClientListInfoData: MutableLiveData<List<AssistantClientUserInfoModel>> = MutableLiveData()


    /**
     * 查询标记的会话列表
     */
    fun getMarkConversationList() {
        launchWithToashLoadingDialog({
            // The role type is looked up again on each call, so it follows whichever user is
            // cached when the request runs.
            val type: String = RoleType.getRoleType(CacheUtil.get().id)
            ConsultantHttpRequest.getMarkConversationList(type)
        }, {
            // A null response leaves the previous list in place rather than clearing it.
            it?.let { response ->
                this.markConversationList.value = response.data
            }
        }, {
        }, {

        }, true, false)
    }

    /**
     * 获取会话状态
     */
    fun getConversationState(state: String) {
        launchWithToashLoadingDialog({
            val type: String = RoleType.getRoleType(CacheUtil.get().id)
            // The state argument is passed through unchanged, together with the role type.
            ConsultantHttpRequest.getBindVisitorsGroupByStatus(type, state)
        }, {
            it?.let { response ->
                this.stateConversationList.value = response.data
            }
        }, {
        }, {

        }, true, false)
    }


    /**
     * 查询接待中的客户
     */
    fun getTalkListByAssistant() {
        launchWithToashLoadingDialog({
            ConsultantHttpRequest.getTalkListByAssistant()
        }, {
            it?.let { response ->
                this.assistantClientListInfoData.value = response.data
            }
        }, {
        }, {

        }, true, false)
    }


    /**
     * 查询待接待客户
     */
    fun getNoTalkListByAssistant() {
        launchWithToashLoadingDialog({
            ConsultantHttpRequest.getNoTalkListByAssistant()
        }, {
            // This writes the same field as getTalkListByAssistant, so the field holds whichever
            // of the two responses was set last.
            it?.let { response ->
                this.assistantClientListInfoData.value = response.data
            }
        }, {
        }, {

        }, true, false)
    }

}
