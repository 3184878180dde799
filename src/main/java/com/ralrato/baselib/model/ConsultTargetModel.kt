/*
 * Open model for consultation goals and review time, all defaulting empty.
 */
package com.ralrato.baselib.model

open class ConsultTargetModel {
    var id: String = ""
    var shortTerm: String = ""
    var longTerm: String = ""
    var reviewTime: String = ""
}
