package com.ralrato.baselib.model

/**
 * 创建服务时间
 */
data class VideoStartTimeModel(
    //创建时间
    val timestamp:Long
)
