/*
 * Holds the state behind a consultant-visitor chat room. Each public method sends one
 * ConsultantHttpRequest call through BaseViewModel's launch helpers and, when the response is
 * non-null, publishes its payload into a LiveData field that the screen observes. Most calls turn
 * the group id into a visitor id via CacheUtil. Online-status checks are throttled by
 * lastUpdateTime and can be polled by a Timer, which onCleared cancels. Group info comes from
 * CacheUtil when it is already stored, and is written back after a fetch.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.FirstWeekKeyPointModel
import com.ralrato.baselib.model.IVisitorUserInfoModel
import com.ralrato.baselib.model.MyPlanModel
import com.ralrato.baselib.model.OnlineStatusModel
import com.ralrato.baselib.model.PrivacyConfigModel
import com.ralrato.baselib.model.WechatCustomerInfoModel
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.RoleType

import java.util.Timer
import java.util.TimerTask

class ConsultantTalkRoomViewModel : BaseViewModel() {
    val firstWeekKeyPointData = MutableLiveData<ArrayList<FirstWeekKeyPointModel>>()
    /**
     * A cancelled Timer cannot schedule again, so polling must be started before onCleared runs.
     * Each runLoopCheckOnlineStatus call adds another task.
     */
    var timer = Timer()

    /**
     * Epoch millis of the last non-null status response. The starting 0 lets the first check
     * always pass the throttle.
     */
    var lastUpdateTime: Long = 0
    /**
     * Minimum gap between status requests: 1000 * 30 = 30000 ms.
     */
    var MAX_LONG_TIME_UPDATE_ONLINE = 1000 * 30

    var onlineStatus = MutableLiveData<OnlineStatusModel>()

    var consultPlanData = MutableLiveData<List<MyPlanModel>>()
    var visitorInfoModel = MutableLiveData<IVisitorUserInfoModel>()
    var markConversationResult = MutableLiveData<String>()

    var isAgreeInformedConsent = MutableLiveData<Boolean>()
    var config: MutableLiveData<PrivacyConfigModel> = MutableLiveData()
    val wechatCustomerInfo = MutableLiveData<WechatCustomerInfoModel>()

    fun checkOnlineStatus(groupID: String) {
        val mi = System.currentTimeMillis()
        // Example: last update at 100000 and now at 120000 gives a gap of 20000, which is under
        // 30000, so the method returns without a request.
        if (mi - lastUpdateTime < MAX_LONG_TIME_UPDATE_ONLINE) return
        launchWithToashLoadingDialog({
            val visitorId = CacheUtil.get().getTargetId(groupID)
            ConsultantHttpRequest.checkOnlineStatus(visitorId)
        }, {
            if (null != it) {
                // The time is stamped only on a non-null response, so a failed call leaves the
                // throttle open for the next attempt.
                lastUpdateTime = System.currentTimeMillis()
                onlineStatus.value = it.data
            }
        }, { }, { }, false, false)
    }

    fun runLoopCheckOnlineStatus(groupID: String) {
        // The first run comes after 1000 * 60 * 5 = 300000 ms, then every 5 minutes on the Timer's
        // own thread. Each run still passes through the 30-second throttle.
        timer.schedule(object : TimerTask() {
            override fun run() {
                checkOnlineStatus(groupID)
            }
        }, 1000 * 60 * 5, 1000 * 60 * 5)
    }

    /**
     * 标记会话
     */
    fun markConversation(relId: String) {
        launchSimple({
            val roleType = RoleType.getRoleType(CacheUtil.get().id)
            ConsultantHttpRequest.markConversation(roleType, relId)
        }, {
            if (null != it) {
                // The response message is stored here, not its data.
                markConversationResult.value = it.message
            }
        }, isShowLoading = true, isShowErrorMsg = false)
    }

    /**
     * 获取咨询点配置信息
     */
    fun getVisitorConfig(groupID: String) {
        launchSimple({
            val consultantId = CacheUtil.get().id
            val visitorId = CacheUtil.get().getTargetId(groupID)
            ConsultantHttpRequest.getVisitorSettingConfig(consultantId, visitorId)
        }, {
            if (null != it) {
                this.config.value = it.data
            }
        }, isShowLoading = true, isShowErrorMsg = false)
    }

    /**
     * 获取第一周进程评估个案关键点列表
     */
    fun getCheckList(visitorId: String) {
        launchSimple({
            ConsultantHttpRequest.getCheckList(visitorId)
        }, {
            if (null != it) {
                firstWeekKeyPointData.value = it.data
            }
        }, isShowLoading = true, isShowErrorMsg = false)
    }

    /**
     * 获取来访者是否同意知情同意书
     */
    fun getVisitorAgreeInformedConsent(groupID: String) {
        // Visitors send no request, so isAgreeInformedConsent keeps its previous value, which is
        // null if it was never set.
        if (RoleType.thisIsVisitor()) return
        launchSimple({
            val consultantId = CacheUtil.get().id
            val visitorId = CacheUtil.get().getTargetId(groupID)
            ConsultantHttpRequest.getVisitorInformedConsentAndContact(consultantId, visitorId)
        }, {
            if (null != it) {
                // A null payload publishes null to observers.
                isAgreeInformedConsent.value = it.data?.isInformedConsent
            }
        }, isShowLoading = true, isShowErrorMsg = false)
    }

    fun getGroupInfo(groupId: String) {
        // A cache hit sets the value at once and skips the network.
        if (CacheUtil.get().containOtherUserInfo(groupId)) {
            visitorInfoModel.value = CacheUtil.get().getVisitorInfoByConsultantOrAssistant(groupId)
            return
        }
        launchSimple({
            val roleType = RoleType.getRoleType(CacheUtil.get().id)
            ConsultantHttpRequest.getGroupInfo(roleType, groupId)
        }, {
            if (null != it) {
                it.data?.let { userInfo ->
                    CacheUtil.get().writeOtherUserInfo(groupId, userInfo)
                    visitorInfoModel.value = userInfo
                }
            }
        }, isShowLoading = true, isShowErrorMsg = false)
    }


    fun consultantSendMessage(groupID: String) {
        launchSimple({
            val visitorId = CacheUtil.get().getTargetId(groupID)
            // Sends the fixed type "DRAW_TOOL". The success callback is empty, so only errors
            // surface to the user.
            ConsultantHttpRequest.consultantSendMsg(visitorId, "DRAW_TOOL")
        }, {
        }, isShowLoading = true, isShowErrorMsg = true)
    }

    fun getWechatCustomerInfo_2() {
        launchSimple({
            ConsultantHttpRequest.getWechatCustomerInfo("RISK_MANAGEMENT")
        }, {
            if (null != it && null != it.data) {
                // postValue queues the update to the main thread instead of setting it directly.
                wechatCustomerInfo.postValue(it.data)
            }
        }, isShowLoading = true, isShowErrorMsg = true)
    }

    fun launchVideoChat(scheduleId: String) {
        launchSimple({
            // The response is ignored; only the loading indicator shows.
            ConsultantHttpRequest.launchVideoChat(scheduleId)
        }, { }, isShowLoading = true, isShowErrorMsg = false)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the scheduled task so it no longer calls checkOnlineStatus after the view model is
        // cleared.
        timer.cancel()
    }
}
