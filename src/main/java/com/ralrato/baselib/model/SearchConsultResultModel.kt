/*
 * Holds rows of ConsultDetailModel and a total count, both null until assigned.
 */
package com.ralrato.baselib.model

class SearchConsultResultModel {
    var rows: List<ConsultDetailModel>? = null
    var total: Int? = null
}
