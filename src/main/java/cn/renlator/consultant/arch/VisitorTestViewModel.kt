/*
 * Loads the exam papers and a user's past exam records through ConsultantHttpRequest into two
 * LiveData fields for observers. Each fetch is independent, so they can be called in any order.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.ExamRecordModel
import com.ralrato.baselib.model.SimpleExamModel

class VisitorTestViewModel : BaseViewModel() {

    var allExamData = MutableLiveData<List<SimpleExamModel>>()
    var historyExamResultModel = MutableLiveData<List<ExamRecordModel>>()

    //所有试卷
    fun getAllExam() {
        launchSimple({
            ConsultantHttpRequest.getAllExam()
        }, {
            // A null response leaves allExamData unchanged.
            it?.let {
                allExamData.value = it.data
            }
        })
    }

    //历史测试记录
    fun getHistoryExam(examPaperId: String?, userId: String) {
        launchSimple({
            // A null examPaperId is passed through as it is.
            ConsultantHttpRequest.getHistoryExam(examPaperId, userId)
        }, {
            it?.let {
                // Null data is turned into an empty list, so observers get an empty result instead
                // of keeping stale records from an earlier query.
                if (it.data == null) {
                    it.data = ArrayList()
                }
                historyExamResultModel.value = it.data
            }
        }, true, false)
    }

}
