/*
 * Holds the state of a background-information questionnaire screen as LiveData and fills it from
 * four consultant HTTP requests. Each public method hands launchSimple a block that makes one
 * request and a handler that writes the response's data into one field. The methods return
 * nothing, so callers observe the fields for results, and each completed call replaces the field's
 * previous value.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData

import cn.renlator.base.network.model.BaseResponseBody

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.BgInfoQuestionAnswerModel
import com.ralrato.baselib.model.SimpleExamModel

class BgInfoQuestionViewModel : BaseViewModel() {

    /**
     * These fields are var, so reassigning one would leave existing observers attached to the old
     * instance.
     */
    var bgInfoQuestionModel = MutableLiveData<SimpleExamModel>()
    var sendSystemMessageResult = MutableLiveData<String>()
    var bgInfoAnswerModel = MutableLiveData<BgInfoQuestionAnswerModel>()
    var syncResultModel = MutableLiveData<String>()

    /**
     * 拉取背景信息答案
     */
    fun getBgInfoQuestionaireAnswer(userId: String) {
        launchSimple({
            ConsultantHttpRequest.getBgInfoQuestionaireAnswer("BACKGROUND", userId)
        }) {
            // Data is published only when present, so observers of answers never receive null; the
            // other handlers check only the response itself.
            if (it != null && it.data != null) {
                bgInfoAnswerModel.value = it!!.data
            }
        }
    }

    /**
     * 同步背景信息
     */
    fun syncBgInfo(userId: String) {
        launchSimple({
            ConsultantHttpRequest.syncBgInfo(userId)
        }) {
            if (it != null) {
                syncResultModel.value = it!!.data
            }
        }
    }

    /**
     * 拉取背景信息问卷
     */
    fun getBgInfoQuestion() {
        launchSimple({
            ConsultantHttpRequest.getQuestionPagerDetailByType("BACKGROUND", "")
        }) {
            if (it != null) {
                bgInfoQuestionModel.value = it!!.data
            }
        }
    }

    /**
     * 发送问卷系统消息给访客
     */
    fun sendExamSystemMsgToVisitor(examId: String, visitorId: String) {
        launchSimple({
            ConsultantHttpRequest.sendExamSystemMsgToVisitor(examId, visitorId)
        }) {
            if (it != null) {
                sendSystemMessageResult.value = it!!.data
            }
        }
    }
}
