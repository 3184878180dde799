/*
 * Holds LiveData for a chat group screen and fills it from consultant HTTP requests run through
 * the base view model's launch helpers. Each fetch publishes its result to one LiveData for
 * observers. requestClientInfoList records group ids with a request in progress, so repeated calls
 * for the same group do not send duplicate requests.
 */
package cn.renlator.consultant.arch

import android.os.Message

import androidx.lifecycle.MutableLiveData

import cn.renlator.base.tools.util.CalendarUtil

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.AssistantClientUserInfoModel
import com.ralrato.baselib.model.ConsultDetailModel
import com.ralrato.baselib.model.LatestScheduleModel
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.RoleType

import io.rong.imkit.conversationlist.model.BaseUiConversation

class ChatGroupViewModel : BaseViewModel() {

    /**
     * Group ids passed to getGroupInfoByAssistant that have not yet reached their final callback;
     * it is a plain list, so contains scans it linearly.
     */
    var requestClientInfoList: MutableList<String> = mutableListOf()
    var groupInfo: MutableLiveData<Message> = MutableLiveData()
    var consultInfo: MutableLiveData<ConsultDetailModel> = MutableLiveData()
    var conversationList: MutableLiveData<List<BaseUiConversation>> = MutableLiveData()
    var todayLatestSchedule: MutableLiveData<LatestScheduleModel> = MutableLiveData()
    var newConversationInfoByAssistant: MutableLiveData<AssistantClientUserInfoModel> =
        MutableLiveData()

    fun getSelfInfoByConsultant() {
        launchSimple(
            {
                ConsultantHttpRequest.getUserInfoByConsultantOrAssistant(
                    RoleType.Consultant.type,
                    CacheUtil.get().id
                )
            },
            {
                // A null response or null data leaves consultInfo unchanged; otherwise the profile
                // is written to the cache first, then published.
                it?.data?.let { item ->
                    CacheUtil.get().writeSelfConsultantInfo(item)
                    consultInfo.value = item
                }
            }
        )
    }

    fun getMyLatestSchedule() {
        launchSimple(
            {
                ConsultantHttpRequest.getMyLatestSchedule(CalendarUtil.getTimeZoneId())
            },
            {
                // Only a null response is skipped; a response with null data still sets
                // todayLatestSchedule to null.
                if (it != null) {
                    todayLatestSchedule.value = it.data
                }
            },
            true,
            false
        )
    }

    fun getGroupInfoByAssistant(groupId: String) {
        // skip groups whose info is already being requested
        if (requestClientInfoList.contains(groupId)) return
        // The id is added before the launch, so a second call with the same id returns at the
        // check above.
        requestClientInfoList.add(groupId)
        launchWithToashLoadingDialog(
            {
                ConsultantHttpRequest.getGroupInfoByAssistant(groupId)
            },
            {
                it?.data?.let { item ->
                    newConversationInfoByAssistant.value = item
                }
            },
            {
            },
            {
                // Removing the id here lets the same group be fetched again later.
                requestClientInfoList.remove(groupId)
            },
            true,
            false
        )
    }
}
