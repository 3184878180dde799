/*
 * Models one consultation question for a multi-type list, holding its answer options, an optional
 * mutex answer and a cache of picked answers.
 */
package com.ralrato.baselib.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * tempAnswers is transient, so Java serialization drops it and it reads back null.
 */
data class ConsultQuestionItemModel(
    var id: String,
    var type: Int,
    var forceInput: Boolean,
    var showDetailIcon: Boolean,
    var stem: String,
    var remark: String,
    var groupId: Int,
    var maxItem: Int,
    var answers: MutableList<ConsultQuestionAnswerItemModel>?,
    var mutexAnswer: ConsultQuestionAnswerItemModel? = null,
    @Transient var tempAnswers: MutableMap<String, ConsultQuestionAnswerItemModel>? = null //数据缓存
) : MultiItemEntity, Serializable, Comparable<ConsultQuestionItemModel> {

    /**
     * The question type doubles as the adapter's view type.
     */
    override val itemType: Int
        get() = this.type

    /**
     * Equal ids give 0 and other pairs follow the natural order of the ids.
     */
    override fun compareTo(other: ConsultQuestionItemModel): Int {
        return id.compareTo(other.id)
    }
}
