package com.ralrato.baselib.model

import java.io.Serializable

class ConsultQuestionAnswerItemModel(

        var id: String,

        var questionId: String,

        var allowCustomize: Boolean,

        var customizeTitle: String,

        var customizeHint: String,

        var customizeLength: String,

        var content: String


) : Comparable<ConsultQuestionAnswerItemModel>, Serializable {

    /**
     * Only id is compared. Equal ids give 0 and other pairs follow the natural order of the ids.
     */
    override fun compareTo(other: ConsultQuestionAnswerItemModel): Int {
        return id.compareTo(other.id)
    }
}
