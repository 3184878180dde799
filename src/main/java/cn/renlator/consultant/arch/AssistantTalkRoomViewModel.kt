/*
 * Backs an assistant's chat room with a visitor and exposes server results to observers through
 * LiveData fields for session status, online status, visitor info, call result and visitor tags.
 * Each request method hands a request lambda and a result lambda to the base class launch helpers,
 * and posts the response data to its LiveData only when the response is non-null. Session status
 * is fed by three paths: reading group info, opening a session and ending one. Online status is
 * throttled by lastUpdateTime and polled by a shared Timer, which onCleared cancels.
 */
package cn.renlator.consultant.arch

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.body.AssistantSceneEnumBean
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.ClientTagModel
import com.ralrato.baselib.model.IVisitorUserInfoModel
import com.ralrato.baselib.model.MyPlanModel
import com.ralrato.baselib.model.OnlineStatusModel
import com.ralrato.baselib.model.SessionStatus
import com.ralrato.baselib.utils.CacheUtil

import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo

import java.util.Timer
import java.util.TimerTask

class AssistantTalkRoomViewModel : BaseViewModel() {
    //会话是否开启的live data
    val mSessionStatusChange = MutableLiveData<SessionStatus>()

    /**
     * 定时刷新在线状态
     */
    var timer = Timer()
    var lastUpdateTime: Long = 0
    /**
     * 1000 * 30 = 30000 ms is the minimum gap between online status requests; lastUpdateTime
     * starts at 0, so the first call is never throttled.
     */
    var MAX_LONG_TIME_UPDATE_ONLINE = 1000 * 30

    fun checkOnlineStatus(groupID: String) {
        // A last success at T makes a call at T+20000 return without a request, while a call at
        // T+30000 goes ahead; lastUpdateTime changes only on a non-null response, so a failed
        // request does not start a new wait.
        if (System.currentTimeMillis() - lastUpdateTime < MAX_LONG_TIME_UPDATE_ONLINE) {
            return
        }
        launchWithToashLoadingDialog({
            ConsultantHttpRequest.checkOnlineStatus(CacheUtil.get().getTargetId(groupID))
        }, {
            it?.run {
                lastUpdateTime = System.currentTimeMillis()
                onlineStatus.value = data
            }
        }, {
        }, {
        }, false, false)
    }

    //在线状态
    var onlineStatus: MutableLiveData<OnlineStatusModel> = MutableLiveData()
    fun runLoopCheckOnlineStatus(groupID: String) {
        // The first check runs 300000 ms (5 minutes) after scheduling and then every 300000 ms on
        // the Timer's own thread; each call adds another task, and scheduling after onCleared has
        // cancelled the timer throws IllegalStateException.
        timer.schedule(object : TimerTask() {
            override fun run() {
                checkOnlineStatus(groupID)
            }
        }, 300000, 300000)
    }

    /**
     * 获取群组信息用于获取会话状态
     */
    fun getGroupInfoByAssistant(groupId: String) {
        launchWithToashLoadingDialog({
            ConsultantHttpRequest.getGroupInfoByAssistant(groupId)
        }, {
            it?.run {
                // A response without data posts nothing, so observers keep the last session
                // status.
                if (it.data == null) {
                    return@run
                }
                mSessionStatusChange.value = data?.sessionStatus

            }
        }, {
        }, {
        }, true, false)
    }

    /**
     * 管家主动开启会话
     *
     */
    fun launchSessionByAssistant(groupID: String) {
        launchSimple({
            // On a non-null response the status is set to SESSION_OPENED locally rather than read
            // back from the server.
            ConsultantHttpRequest.launchSessionByAssistant(CacheUtil.get().getTargetId(groupID))
        }, {
            it?.run {
                mSessionStatusChange.value = SessionStatus.SESSION_OPENED
            }
        })
    }

    /**
     *管家主动结束会话
     */
    fun endSessionByAssistant(groupID: String) {
        launchSimple({
            ConsultantHttpRequest.endSessionByAssistant(CacheUtil.get().getTargetId(groupID))
        }, {
            it?.run {
                mSessionStatusChange.value = SessionStatus.SESSION_CLOSED
            }
        })
    }

    /**
     *获取客户信息
     */
    var visitorInfoModel: MutableLiveData<IVisitorUserInfoModel> = MutableLiveData();

    fun getGroupInfo(groupId: String) {
        // A cache hit posts the cached visitor info at once and skips both the request and the
        // RongUserInfoManager update below.
        if (CacheUtil.get().containOtherUserInfo(groupId)) {
            visitorInfoModel.value =
                CacheUtil.get().getVisitorInfoByConsultantOrAssistant(groupId)
            return;
        }
        launchSimple({
            ConsultantHttpRequest.getGroupInfoByAssistant(groupId)
        }, {
            it?.run {
                data?.run {
                    // The response is cached before it is posted, so the next call for the same
                    // groupId takes the cache path above.
                    CacheUtil.get().writeOtherUserInfo(groupId, this)
                    // The current user is set to the client's virtual assistant; a missing avatar
                    // string gives a null Uri.
                    RongUserInfoManager.getInstance().setCurrentUserInfo(
                        UserInfo(
                            client?.virtualAssistantId,
                            client?.virtualAssistantRealName,
                            client?.virtualAssistantAvatar?.let { Uri.parse(it) }
                        )
                    )
                    visitorInfoModel.value = this
                }
            }
        }, true, false)
    }

    /**
     * 拉起管家
     */
    var callAssistantResult: MutableLiveData<Any> = MutableLiveData()
    fun callAssistant(visitorId: String, sceneEnumBean: AssistantSceneEnumBean) {
        launchSimple({
            ConsultantHttpRequest.assistantSendMsg(visitorId, sceneEnumBean)
        }, {
            it?.run {
                callAssistantResult.value = data
            }
        })
    }

    var visitorTagList: MutableLiveData<List<ClientTagModel>> = MutableLiveData()
    fun getVisitorTagList(clientId: String) {
        launchSimple({
            ConsultantHttpRequest.getVisitorTagList(clientId)
        }, {
            it?.run {
                visitorTagList.value = data
            }
        }, true, false);
    }

    var consultPlanData: MutableLiveData<List<MyPlanModel>> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        // Stops the polling started by runLoopCheckOnlineStatus; a cancelled Timer cannot schedule
        // again.
        timer.cancel();
    }
}
