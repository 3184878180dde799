package com.ralrato.baselib.model

/**
 * 历史服务时长项
 */
data class VideoDurationModel(
    //服务时长
    val useDuration: Long,

    //服务开始时间
    val startTime: VideoStartTimeModel?
)
