/*
 * Wraps any data object with an itemType so that a multi-type list adapter can pick a row layout
 * for it. The companion constants name the known item types. otherJudgeParameter carries an extra
 * value for that choice and defaults to empty.
 */
package com.ralrato.baselib.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @param otherJudgeParameter 其他需要用来判断的参数
 */
data class ConsultHomeModel(override var itemType: Int, var data: Any, var otherJudgeParameter: String = "") : MultiItemEntity {
    companion object {
        const val ITEM_TYPE_TITLE = 1
        const val ITEM_TYPE_CONVERSATION = 2
        const val ITEM_TYPE_CONSULT_ASSISTANT_MANUAL = 3
        const val ITEM_TYPE_CONVERSATION_EMPTY = 4
        /**
         * This is declared as val rather than const, so unlike the others it is not a compile-time
         * constant.
         */
        val ITEM_TYPE_SCHEDULE_ALARM = 6//日程待办
    }
}
