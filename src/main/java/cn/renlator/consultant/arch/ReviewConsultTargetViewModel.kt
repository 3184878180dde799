/*
 * Fetches consult-target details and review-goal data through ConsultantHttpRequest inside
 * launchSimple calls and publishes the results to the LiveData fields. Reading a goal decodes its
 * stored JSON string into ReviewExamJson, and saving one encodes the two answers as JSON along
 * with the cached user id.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.ConsultTargetModel
import com.ralrato.baselib.model.ReviewExamJson
import com.ralrato.baselib.model.ReviewGoalModel
import com.ralrato.baselib.utils.CacheUtil

class ReviewConsultTargetViewModel : BaseViewModel() {

    val mGetConsultTargetModel = MutableLiveData<ConsultTargetModel>()
    val mGoalInfo = MutableLiveData<Pair<Boolean, ReviewExamJson?>>()
    val reportSuccess = MutableLiveData<Boolean>()

    fun getConsultTargetDetail(consultTargetId:String) {
        launchSimple({
            ConsultantHttpRequest.getConsultTargetDetail(consultTargetId)
        }, {
            // A response without data leaves the previous value in place, so observers get no
            // update.
            it?.data?.let {
                mGetConsultTargetModel.value = it
            }
        })
    }

    fun getReviewGoalInfo(consultTargetId: String) {
        launchSimple({
            ConsultantHttpRequest.getReviewGoalInfo(consultTargetId)
        }, {
            // The flag is true when there is no response or no stored JSON, so an empty string
            // gives Pair(true, null); otherwise the flag is false and the parsed object comes with
            // it.
            if (it == null || it.data?.reviewExamJson.isNullOrEmpty()) {
                mGoalInfo.postValue(Pair(true, null))
            } else {
                try {
                    val json = JSONObject.parseObject(it.data?.reviewExamJson, ReviewExamJson::class.java)
                    mGoalInfo.postValue(Pair(false, json))
                } catch (e: Exception) {
                    // unparsable json: leave the goal info untouched
                }
            }
        })
    }

    fun setReviewGoalInfo(goalId: String, q1: Int, q2: String) {
        val json = JSONObject.toJSONString(ReviewExamJson(q1, q2))
        launchSimple({
            val model = ReviewGoalModel(json, goalId, CacheUtil.get().id)
            ConsultantHttpRequest.setReviewGoalInfo(model)
        }, {
            // True is posted whenever this callback runs, because the response is never checked.
            reportSuccess.postValue(true)
        })
    }
}
