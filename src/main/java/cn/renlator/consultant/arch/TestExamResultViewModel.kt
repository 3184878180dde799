/*
 * Fetches an exam attempt's result summary and its per-question answer details by history id, each
 * through its own request, and publishes each in its own LiveData field. The two loads are
 * independent and can run alone or in any order.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData
import cn.renlator.base.network.model.BaseResponseBody
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.ExamUserFinishInfoModel
import com.ralrato.baselib.model.TestExamHistoryResultModel

class TestExamResultViewModel : BaseViewModel() {
    fun getTestExamResultDetail(historyId : String){
        launchSimple(
            { ConsultantHttpRequest.getTestExamResultDetail(historyId)},
            fun(data : BaseResponseBody<TestExamHistoryResultModel>?){
                // A null response body leaves the previous value in place, so observers get no
                // update.
                data?.let {
                    examResultModel.value = it.data
                }
            }
        )
    }
    var examResultModel = MutableLiveData<TestExamHistoryResultModel>()


    fun getTestExamResultAnswerDetail(historyId : String ){
        launchSimple(
            { ConsultantHttpRequest.getTestExamResultAnswerDetail(historyId)},
            fun(data : BaseResponseBody<ExamUserFinishInfoModel>?){
                data?.let {
                    examQuestionModel.value = it.data
                }
            }
        )
    }
    var examQuestionModel = MutableLiveData<ExamUserFinishInfoModel>()

}
