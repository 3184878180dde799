/*
 * Fetches a visitor's group profile, consult and video chat plans, informed-consent config,
 * remark-save result and consult-start info through ConsultantHttpRequest, and publishes each
 * result into its own MutableLiveData for the UI to observe. Most methods pass launchSimple a
 * request lambda and a result lambda, and results with null data are skipped. getVisitorProfile
 * chains further work: once the profile arrives, it starts the consent and consult-info requests
 * with the profile's visitorId. The plan loaders instead build a flow that merges two plan
 * requests into one tagged list.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.MyPlanModel
import com.ralrato.baselib.model.PrivacyConfigModel
import com.ralrato.baselib.model.StartConsultInfoModel
import com.ralrato.baselib.model.UserInfoModel
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.RoleType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class VisitorProfileViewModel : BaseViewModel() {

    var visitorProfileData:MutableLiveData<UserInfoModel> = MutableLiveData()
    var visitorProfilePlanData:MutableLiveData<List<MyPlanModel>> = MutableLiveData()
    var visitorInformedConsentData:MutableLiveData<PrivacyConfigModel> = MutableLiveData()
    var visitorRemarkData:MutableLiveData<Int> = MutableLiveData()
    var config:MutableLiveData<PrivacyConfigModel> = MutableLiveData()
    var talkPreferenceModel:MutableLiveData<String> = MutableLiveData()
    var visitorStartConsultInfo:MutableLiveData<StartConsultInfoModel> = MutableLiveData()


    /**
     * After the group info is published, two follow-up requests start, keyed by its visitorId; a
     * null visitorId is passed on as an empty string.
     */
    fun getVisitorProfile(groupId:String){
        launchSimple( {
                ConsultantHttpRequest.getGroupInfo(CacheUtil.get().loginRole,groupId)
            },{
                it?.apply {
                    this.data?.apply {
                        visitorProfileData.value = this
                        getInformedConsent(this.visitorId?:"")
                        getChooseConsultAndPlan(this.visitorId?:"")
                    }
                }
            })
    }

    fun getVisitorSimpleProfile(groupId:String){
        launchSimple( {
            ConsultantHttpRequest.getGroupInfo(CacheUtil.get().loginRole,groupId)
        },{
            it?.apply {
                this.data?.apply {
                    // Only when the logged-in role is consultant, the profile is cached under
                    // groupId the first time it arrives, so an existing cache entry is never
                    // replaced.
                    if(RoleType.thisIsConsult() && !CacheUtil.get().containOtherUserInfo(groupId)){
                        CacheUtil.get().writeOtherUserInfo(groupId,this)
                    }

                    visitorProfileData.value = this
                }
            }
        })
    }

    fun getVisitorConsultPlan(userid:String){
        launchSimple( {
            ConsultantHttpRequest.getMyConsultPlan(userid)
        },{
            it?.apply {
                visitorProfilePlanData.value = this.data
            }
        })
    }

    /**
     * Loads consult plans, then video chat plans inside the same flow, and publishes one combined
     * list that keeps only entries whose useStatus is 1 or 2.
     */
    fun getVisitorPlanProfile(userid:String){
        showLoading()
        launchUI {
            launchFlow {
                ConsultantHttpRequest.getMyConsultPlan(userid)
            }.flatMapMerge {
                flow {
                    // Order is fixed, with consult plans first. For example, consult statuses [1,
                    // 3] and video statuses [2] give two entries: the consult plan with itemType
                    // 1, then the video plan with itemType 2.
                    val list:MutableList<MyPlanModel> = mutableListOf()
                    val videoList = ConsultantHttpRequest.getMyVideoChatPlan(userid)
                    it.data?.forEach { model ->
                        if(model.useStatus == 2 || model.useStatus == 1){
                            // itemType records which request the entry came from, so one list can
                            // hold both kinds.
                            model.itemType = 1
                            list.add(model)
                        }
                    }

                    videoList.data?.forEach { model ->
                        if(model.useStatus == 2 || model.useStatus == 1){
                            model.itemType = 2
                            list.add(model)
                        }
                    }
                    emit(list)
                }
            }.flowOn(Dispatchers.IO)
                .onCompletion {
                    hideLoading()
                }
                .catch {
                    // errors are ignored
                }
                .collect {
                    visitorProfilePlanData.value = it
                }
        }
    }

    /**
     * Same merge as getVisitorPlanProfile, but every entry is kept whatever its useStatus.
     */
    fun getVisitorAllPlanProfile(userid:String){
        showLoading()
        launchUI {
            launchFlow {
                ConsultantHttpRequest.getMyConsultPlan(userid)
            }.flatMapMerge {
                flow {
                    val list:MutableList<MyPlanModel> = mutableListOf()
                    val videoList = ConsultantHttpRequest.getMyVideoChatPlan(userid)
                    it.data?.forEach { model ->
                        model.itemType = 1
                        list.add(model)
                    }

                    videoList.data?.forEach { model ->
                        model.itemType = 2
                        list.add(model)
                    }
                    emit(list)
                }
            }.flowOn(Dispatchers.IO)
                .onCompletion {
                    hideLoading()
                }
                .catch {
                    // errors are ignored
                }
                .collect {
                    visitorProfilePlanData.value = it
                }
        }
    }


    fun getInformedConsent(userid:String){
        launchSimple( {
            // The consent config is requested for the logged-in user's id paired with the given
            // user id.
            ConsultantHttpRequest.getInformedConsentConfig(CacheUtil.get().id,userid)
        },{
            it?.apply {
                visitorInformedConsentData.value = this.data
            }
        })
    }

    fun setVisitorRemark(groupid:String,remark:String){
        launchSimple({
            ConsultantHttpRequest.setVisitorRemark(RoleType.getRoleType(CacheUtil.get().id),groupid,remark)
        }){
            it?.apply {
                // The response code is published instead of data, so observers can tell whether
                // the remark was saved.
                visitorRemarkData.value = this.code
            }
        }
    }

    fun getChooseConsultAndPlan(visitorId:String){
        launchSimple({
            ConsultantHttpRequest.getChooseConsultAndPlan(visitorId)
        }){
            it?.apply {
                visitorStartConsultInfo.value = this.data
            }
        }
    }
}
