package com.ralrato.baselib.model

/**
 * 一行"名称-值"的展示数据
 */
data class MapModel(
    val name: String,
    val value: String
)
