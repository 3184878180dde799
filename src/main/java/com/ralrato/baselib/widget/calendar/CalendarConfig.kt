/*
 * Holds the fixed start and end Dates that CalendarView gives the month pager as its range.
 */
package com.ralrato.baselib.widget.calendar

import cn.renlator.base.tools.util.DateUtil
import java.util.Date

object CalendarConfig {

    val START_DATE: Date = DateUtil.date2Date("2010-01-01", "yyyy-MM-dd")!!
    val END_DATE: Date = DateUtil.date2Date("2100-12-31", "yyyy-MM-dd")!!

}
