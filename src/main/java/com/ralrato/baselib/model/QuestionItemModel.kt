/*
 * List entry whose adapter view type follows its selectType value.
 */
package com.ralrato.baselib.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 基本信息，健康评估类
 */
class QuestionItemModel : MultiItemEntity {
    var sort: Int?=null //sort排序数字越小越靠前
    var isDelete: Boolean?=null
    var inputList: String?=null
    var id: String?=null // 点id
    var selectType: Int = 0 // 0非多选也非其他 1多选 2其他
    var code: String="" //0 1 2 ----0性别1点选2录入
    var name: String="" //问题
    /**
     * Computed on each read, so changing selectType changes the item's view type.
     */
    override val itemType: Int
        get() = selectType
}
