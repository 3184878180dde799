/*
 * Holds one recent schedule entry, with a match test in compareTo and a schedule event type
 * derived from eventType.
 */
package com.ralrato.baselib.model

import com.ralrato.baselib.utils.RouterParametersConstant

/**
 * 最近日程 Model
 */
class LatestScheduleModel : Comparable<LatestScheduleModel> {

    val date: String = ""
    val title: String = ""
    val calendarEventId: String = ""
    val groupId: String = ""
    val type: Int = -1
    val eventType: Int = -1
    val option: String = ""


    /**
     * Returns 0 only when type, eventType, date, groupId and calendarEventId all match. Any
     * difference returns 1, whichever side differs. Title and option are never compared.
     */
    override fun compareTo(other: LatestScheduleModel): Int {
        if (this.type != other.type) {
            return 1
        }
        if (this.eventType != other.eventType) {
            return 1
        }
        if (this.date != other.date) {
            return 1
        }
        if (this.groupId != other.groupId) {
            return 1
        }
        if (this.calendarEventId != other.calendarEventId) {
            return 1
        }
        return 0
    }

    val scheduleEventType: RouterParametersConstant.ScheduleEventType get() {
        return RouterParametersConstant.convertScheduleEventType(this.eventType)
    }
}
