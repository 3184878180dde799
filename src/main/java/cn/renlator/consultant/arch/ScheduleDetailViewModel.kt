/*
 * Holds the state for a schedule detail screen. Each public method starts one request through
 * launchSimple and writes the response's data into its own LiveData. Observers of scheduleDetail,
 * deleteScheduleResult and remindResult each receive their results independently.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData
import cn.renlator.base.network.model.BaseResponseBody
import cn.renlator.base.tools.util.CalendarUtil
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.ScheduleItemModel

class ScheduleDetailViewModel : BaseViewModel() {
    var scheduleDetail = MutableLiveData<ScheduleItemModel>()
    var deleteScheduleResult = MutableLiveData<String>()
    val remindResult = MutableLiveData<String>()

    fun reSendSchedule(scheduleId : String){
        launchSimple({
            ConsultantHttpRequest.scheduleRemind(scheduleId)
        }, {
            // Unlike the other callbacks, this one also writes when the response is null, which
            // sets remindResult to null.
            remindResult.value=it?.data
        },true,true)
    }
    fun getScheduleDetailById(scheduleId: String) {
        launchSimple({
            ConsultantHttpRequest.getScheduleDetailById(scheduleId, CalendarUtil.getTimeZoneId())
        }, {
            // A null response leaves the previously loaded detail unchanged.
            if (it != null) scheduleDetail.value = it.data
        },true,false)
    }

    fun deleteScheduleDetailById(scheduleId: String) {
        launchSimple({
            ConsultantHttpRequest.deleteScheduleDetailById(scheduleId)
        }, {
            if (it != null) deleteScheduleResult.value = it.data
        },true,false)
    }
}
