/*
 * Holds minute limits for choosing a scheduled time range, and the companion object publishes five
 * shared preset instances. Every construction goes through the seven-argument constructor, which
 * overwrites six of the field defaults, so those initial values never survive. Only
 * mCheckTimeRangeMustBeFutureTime keeps its default of true, unless the eight-argument constructor
 * sets it. The presets and their fields are mutable and shared, so a change made through one
 * caller is seen by every other user of that preset.
 */
package com.ralrato.baselib.utils

class ScheduleTimeRangeConfig {

    var mMaxTimeRangeMinutes = 75
    var mMinTimeRangeMinutes = 15
    var mAfterCurrentTimeMinutes = 30
    var mMaxAfterCurrentTimeMinutes = 10
    var mMinAfterCurrentTimeMinutes = 30
    var mNormalTimeRange = 45
    var mCheckTimeRangeMustBeFutureTime = true

    constructor(
        maxTimeRangeMinutes: Int,
        minTimeRangeMinutes: Int,
        afterCurrentTimeMinutes: Int,
        maxAfterCurrentTimeMinutes: Int,
        minAfterCurrentTimeMinutes: Int,
        normalTimeRange: Int,
        errorMsg: String
    ) {
        mMaxTimeRangeMinutes = maxTimeRangeMinutes
        mMinTimeRangeMinutes = minTimeRangeMinutes
        mAfterCurrentTimeMinutes = afterCurrentTimeMinutes
        mMaxAfterCurrentTimeMinutes = maxAfterCurrentTimeMinutes
        mMinAfterCurrentTimeMinutes = minAfterCurrentTimeMinutes
        mNormalTimeRange = normalTimeRange
    }

    constructor(
        maxTimeRangeMinutes: Int,
        minTimeRangeMinutes: Int,
        afterCurrentTimeMinutes: Int,
        maxAfterCurrentTimeMinutes: Int,
        minAfterCurrentTimeMinutes: Int,
        normalTimeRange: Int,
        errorMsg: String,
        checkTimeRangeMustBeFutureTime: Boolean
    ) : this(
        maxTimeRangeMinutes,
        minTimeRangeMinutes,
        afterCurrentTimeMinutes,
        maxAfterCurrentTimeMinutes,
        minAfterCurrentTimeMinutes,
        normalTimeRange,
        errorMsg
    ) {
        // Runs after the delegated constructor has set the six minute values, so only this flag
        // differs from the seven-argument form.
        mCheckTimeRangeMustBeFutureTime = checkTimeRangeMustBeFutureTime
    }

    companion object {

            /**
             * Values are passed in field order: maximum range, minimum range, after-current,
             * maximum after-current, minimum after-current, normal range. Int.MAX_VALUE and -1 are
             * stored unchanged, and this class never interprets them.
             */
            @JvmField val RESERVE_SCHEDULE_TIME_CONFIG: ScheduleTimeRangeConfig =
                ScheduleTimeRangeConfig(
                    90,
                    15,
                    30, Int.MAX_VALUE, 30, 50, ""
                )
            @JvmField val IMMEDIATE_SCHEDULE_TIME_CONFIG: ScheduleTimeRangeConfig =
                ScheduleTimeRangeConfig(90, 15, -1, 10, 0, 50, "")
            /**
             * The only preset built with the eight-argument constructor, so it alone turns the
             * future-time check off.
             */
            @JvmField val BUSY_TIME_SCHEDULE_TIME_CONFIG: ScheduleTimeRangeConfig =
                ScheduleTimeRangeConfig(
                    240, 15, -1, -1, 0, 60,
                    "", false
                )
            /**
             * Same numbers as RESERVE_SCHEDULE_TIME_CONFIG but a separate instance, so changing
             * one leaves the other intact.
             */
            @JvmField val RESERVE_REALTIME_TEXT_SCHEDULE_TIME_CONFIG: ScheduleTimeRangeConfig =
                ScheduleTimeRangeConfig(
                    90,
                    15,
                    30, Int.MAX_VALUE, 30, 50, ""
                )
            @JvmField val IMMEDIATE_REALTIME_TEXT_SCHEDULE_TIME_CONFIG: ScheduleTimeRangeConfig =
                ScheduleTimeRangeConfig(90, 15, -1, 10, 0, 50, "")


        fun getRESERVE_SCHEDULE_TIME_CONFIG(): ScheduleTimeRangeConfig {
            return RESERVE_SCHEDULE_TIME_CONFIG
        }

        fun getIMMEDIATE_SCHEDULE_TIME_CONFIG(): ScheduleTimeRangeConfig {
            return IMMEDIATE_SCHEDULE_TIME_CONFIG
        }

        fun getBUSY_TIME_SCHEDULE_TIME_CONFIG(): ScheduleTimeRangeConfig {
            return BUSY_TIME_SCHEDULE_TIME_CONFIG
        }

        fun getRESERVE_REALTIME_TEXT_SCHEDULE_TIME_CONFIG(): ScheduleTimeRangeConfig {
            return RESERVE_REALTIME_TEXT_SCHEDULE_TIME_CONFIG
        }

        fun getIMMEDIATE_REALTIME_TEXT_SCHEDULE_TIME_CONFIG(): ScheduleTimeRangeConfig {
            return IMMEDIATE_REALTIME_TEXT_SCHEDULE_TIME_CONFIG
        }
    }
}
