package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.body.CalendarEventBody
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.CalendarSettingModel
import com.ralrato.baselib.model.ConflictScheduleModel
import com.ralrato.baselib.model.ScheduleModel

/**
 * Each request below runs through a BaseViewModel launcher and posts its result to one of these
 * LiveData fields, which observers read; a null response leaves the field's previous value
 * untouched.
 */
class ScheduleViewModel : BaseViewModel() {
    var myCalendarSetting = MutableLiveData<CalendarSettingModel>()
    var daySchedule = MutableLiveData<ScheduleModel>()
    var hasScheduleInTimeRange = MutableLiveData<Map<String, Boolean>>()
    var videoChatPlanData = MutableLiveData<Boolean>()
    /**
     * Written by getMyCalendar and read by hadConflictScheduleInTimeRange, so getMyCalendar must
     * finish first for the conflict check to target a real calendar.
     */
    var calendarId = MutableLiveData<String>()
    var conflictScheduleListModel = MutableLiveData<List<ConflictScheduleModel>>()
    var createScheduleResult = MutableLiveData<String>()

    fun getMyCalendar(consultantId: String? = null) {
        launchSimple({
            ConsultantHttpRequest.getMyCalendar(consultantId)
        }, successBlock = {
            it?.data?.myCalendars?.apply {
                // Only the first calendar's id is kept; an empty or null calendar list leaves
                // calendarId as it was.
                if (size > 0) {
                    calendarId.value = first().id
                }
            }
        }, promise = true, isCheckData = false)
    }

    fun hadConflictScheduleInTimeRange(
        startTime: String, endTime: String, timezone: String
    ) {
        launchSimple({
            // If calendarId has not been set yet, an empty string is sent as the calendar id.
            ConsultantHttpRequest.hadConflictScheduleInTimeRange(
                calendarId.value ?: "", startTime, endTime, timezone
            )
        }, successBlock = {
            it?.apply {
                // The returned list replaces the previous conflict list as a whole rather than
                // merging with it.
                conflictScheduleListModel.value = data
            }
        }, promise = true, isCheckData = false)
    }

    fun createSchedule(body: CalendarEventBody) {
        // This is the only call here that passes isCheckData as true; the result string is posted
        // to createScheduleResult.
        launchSimple({ ConsultantHttpRequest.createSchedule(body) }, successBlock = {
            it?.apply {
                createScheduleResult.value = data
            }
        }, isCheckData = true, promise = true)
    }

    fun hasAvailableAdvisory(visitorId: String) {
        launchWithToashLoadingDialog(
            { ConsultantHttpRequest.hasAvailableAdvisory(visitorId) },
            { data ->
                data?.let {
                    // Posts true when the response carries any data and false when its data is
                    // null, so a response with null data still yields false rather than no update.
                    videoChatPlanData.value = it.data != null
                }
            },
            { error ->
            },
            { }
        )
    }



    fun hasScheduleInTimeRange(
        userId: String, startTime: String, endTime: String, timezone: String
    ) {
        launchSimple({
            ConsultantHttpRequest.hasScheduleInTimeRange(
                userId, startTime, endTime, timezone
            )
        }, successBlock = {
            it?.run {
                // The map from the response is posted as is, with no filtering of its keys.
                hasScheduleInTimeRange.value = data
            }
        }, promise = true, isCheckData = false)
    }

    fun getAllScheduleInTimeRange(
        userId: String, startTime: String, endTime: String, timezone: String
    ) {
        launchSimple({
            ConsultantHttpRequest.getAllScheduleInTimeRange(
                userId, startTime, endTime, timezone
            )
        }, successBlock = {
            it?.run {
                daySchedule.value = data
            }
        }, promise = true, isCheckData = false)
    }

    fun getMyCalendarSetting(consultantId: String) {
        launchSimple({
            ConsultantHttpRequest.getMyCalendarSetting(consultantId)
        }, successBlock = {
            it?.run {
                // Each call overwrites the setting for whichever consultantId was last requested.
                myCalendarSetting.value = data
            }
        }, promise = true, isCheckData = false)
    }
}
