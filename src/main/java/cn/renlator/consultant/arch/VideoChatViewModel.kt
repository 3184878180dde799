/*
 * Fetches video-consultation data and publishes each result to observers through the LiveData
 * fields below. Each method starts one ConsultantHttpRequest call through a base-class launcher
 * and writes the response's data into exactly one field. Plan and info lists are requested by the
 * cached user id, while joining, ending and duration queries take a schedule id. Refreshing the
 * token also saves it into the cached login info before publishing.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData
import cn.renlator.base.tools.Logger
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.ConsultPlanModelV3
import com.ralrato.baselib.model.MyPlanModel
import com.ralrato.baselib.model.VideoDurationModel
import com.ralrato.baselib.utils.CacheUtil

class VideoChatViewModel : BaseViewModel() {

    var refreshTokenResult = MutableLiveData<String>()
    val usedDuration = MutableLiveData<VideoDurationModel>()
    var consultPlanData = MutableLiveData<List<MyPlanModel>>()
    var videoChatPlanData = MutableLiveData<List<MyPlanModel>>()
    var videoChatPlanInfoData = MutableLiveData<List<ConsultPlanModelV3>>()
    var useResult = MutableLiveData<String>()
    var endResult = MutableLiveData<String>()


    fun getToken() {
        launchWithToashLoadingDialog(
            { ConsultantHttpRequest.refreshTRTCToken() },
            {
                // A null token stores and publishes nothing, so refreshTokenResult observers are
                // not triggered.
                it?.data?.let { token ->
                    CacheUtil.get().loginInfo.let { loginInfo ->
                        loginInfo.trtcToken = token
                        // The login info is saved back so the new token outlives this call, and
                        // this happens before the LiveData is set so observers reading the cache
                        // see the new value.
                        CacheUtil.get().writeSmsLogin(loginInfo)
                    }
                    refreshTokenResult.value = token
                }
            }, {_,_ ->}, {}, showLoadingDialog = true, showToast = true
        )
    }

    //咨询预约
    fun getMyConsultPlan() {
        launchWithToashLoadingDialog(
            { ConsultantHttpRequest.getMyConsultPlan(CacheUtil.get().id) },
            {
                // A null response leaves the previous list in place, but a null data field is
                // still posted.
                if (it != null) consultPlanData.value = it.data
            }, {_, _ ->}, {}, showLoadingDialog = false, showToast = false
        )
    }

    //咨询视频列表
    fun getMyVideoChatPlan() {
        launchWithToashLoadingDialog(
            { ConsultantHttpRequest.getMyVideoChatPlan(CacheUtil.get().id) },
            {
                if (it != null) videoChatPlanData.value = it.data
            }, {_,_ ->}, {}
        )
    }

    //获取视频列表
    fun getVideoChatInfo() {
        launchSimple(
            { ConsultantHttpRequest.getVideoChatInfo(CacheUtil.get().id) },
            {
                // Unlike the other loaders, a null response is posted as null too.
                videoChatPlanInfoData.value = it?.data
            }, isShowLoading = true, isShowErrorMsg = true
        )
    }

    // 加入视频会诊
    fun startUse(scheduleId: String) {
        launchWithToashLoadingDialog(
            { ConsultantHttpRequest.joinVideoChat(scheduleId) },
            {
                if (it != null) useResult.value = it.data
            }, {_,_ ->}, {}, showLoadingDialog = false, showToast = false
        )
    }

    //结束视频会诊
    fun endUse(scheduleId: String) {
        // Both the success and the two-argument callback set endResult, so observers are notified
        // either way and can tell a null outcome from a string.
        launchWithToashLoadingDialog(
            { ConsultantHttpRequest.finishVideoChat(scheduleId) },
            {
                if (it != null) endResult.value = it.data
            }, {_,_ ->
                endResult.value = null
            }, {}, showLoadingDialog = false, showToast = true
        )
    }

    // 查询视频会诊已用时长
    fun getVideoUsedTime(scheduleId: String){
        launchWithToashLoadingDialog(
            { ConsultantHttpRequest.getVideoUsedDuration(scheduleId) },
            {
                // Missing values are printed as the text "null" rather than throwing.
                Logger.e("elfin", "${it?.data?.useDuration}  ${it?.data?.startTime?.timestamp}")
                // Observers get null both for an empty response and from the two-argument
                // callback.
                usedDuration.value = it?.data
            }, {_,_ -> usedDuration.value = null}, {}, showLoadingDialog = false, showToast = false
        )
    }
}
