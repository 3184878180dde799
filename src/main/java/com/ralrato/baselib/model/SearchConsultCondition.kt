/*
 * Mutable search filter lists for certificates, areas and therapies, each nullable.
 */
package com.ralrato.baselib.model

class SearchConsultCondition {
    var certificates: List<String>? = null
    var areas: List<QuestionItemModel>? = null
    var therapies: List<QuestionItemModel>? = null
}
