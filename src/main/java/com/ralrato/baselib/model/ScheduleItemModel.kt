/*
 * Holds one calendar event's fields, orders events by their parsed start time for sorting, and
 * derives deletability and event type from the integer status and eventType fields.
 */
package com.ralrato.baselib.model

import android.text.TextUtils
import cn.renlator.base.tools.util.DateUtil
import com.ralrato.baselib.utils.RouterParametersConstant

class ScheduleItemModel : Comparable<ScheduleItemModel> {

    /**
     * Each property starts at an empty string, zero, false or null. Setters are private, so code
     * outside this class cannot assign them.
     */
    val comment: String = ""
    val createTime: String = ""
    val creator: String = ""
    val endTime: String = ""
    val id: String = ""
    val startTime: String = ""
    val title: String = ""
    val updateTime: String = ""
    val updater: String = ""
    var alarm = false
        private set
    var calendarId = 0
        private set
    var daysOfDuration = 0
        private set
    var eventType = 0
        private set
    var isAllDayEvent = false
        private set
    var isBindOrderItem=false
        private set
    var isBusy = false
        private set
    var isDelete = false
        private set
    var isPublic = false
        private set
    var manageablePersonList: List<Any>? = null
        private set
    var mutex: Any? = null
        private set
    var participants: List<String?>? = null
        private set
    var recurrenceRule: Any? = null
        private set
    var repeatMasterId: Any? = null
        private set
    var status = 0
        private set


    /**
     * Items with an empty startTime sort after all others and compare equal to each other.
     */
    override fun compareTo(other: ScheduleItemModel): Int {
        return if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(other.startTime)) {
            // Boolean ordering puts false before true. So an empty start on this item against a
            // non-empty other gives 1, and this item sorts later.
            TextUtils.isEmpty(startTime).compareTo(TextUtils.isEmpty(other.startTime))
        } else {
            // Both strings are parsed with this fixed pattern and compared as epoch milliseconds.
            // A null from date2Date makes the !! below throw NullPointerException.
            val date = DateUtil.date2Date(startTime, "yyyy-MM-dd HH:mm:ss")
            val otherDate = DateUtil.date2Date(other.startTime, "yyyy-MM-dd HH:mm:ss")
            date!!.time.compareTo(otherDate!!.time)
        }
    }

    /**
     * Statuses 2, 3 and 6 block deletion. Any other value, including the default 0, allows it.
     */
    fun canDelete(): Boolean {
        return status != 2 && status != 3 && status != 6
    }

    /**
     * Recomputed from eventType on every read, never cached.
     */
    val scheduleEventType: RouterParametersConstant.ScheduleEventType get() {
        return RouterParametersConstant.convertScheduleEventType(eventType)
    }
}
