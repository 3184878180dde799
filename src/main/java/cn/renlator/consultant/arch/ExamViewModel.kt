package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.ExamUserFinishInfoModel

class ExamViewModel : BaseViewModel() {


    var examFinishInfoModel = MutableLiveData<ExamUserFinishInfoModel>()
    var sendSystemMessageResult = MutableLiveData<String>()


    fun getCurrentUserExamPaperHistory(examId: String){
            launchSimple({
                ConsultantHttpRequest.getUserExamPaperDetail(examId)
            },{
                 // Only the first record of the returned list is published. A null response leaves
                 // the value unchanged; a null or empty list publishes an empty record.
                 it?.let{ examFinishInfoModel.value = it.data?.firstOrNull() ?: ExamUserFinishInfoModel() }
            })
    }


    /**
     * 发送考试系统消息给访客
     */
    fun sendExamSystemMsgToVisitor(examId: String,visitorId: String){
        launchSimple({
            ConsultantHttpRequest.sendExamSystemMsgToVisitor(examId = examId,visitorId = visitorId)
        },{
            // Null responses are ignored, so observers only see a value when one comes back.
            it?.let { sendSystemMessageResult.value = it.data }
        })
    }

}
