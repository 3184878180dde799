/*
 * Holds one education history entry for a user as mutable, Java-serializable fields.
 */
package com.ralrato.baselib.model

import java.io.Serializable

class ConsultEducationaHistoryModel : Serializable {
    var id: Int = 0
    var isDelete: Boolean = false
    var createTime: String = ""
    var updateTime: String = ""
    var userId: String = ""
    var name: String = ""
    /**
     * This is the only nullable field, so readers must handle a null education.
     */
    var education: String? = ""
    var university: String = ""
    var profession: String = ""
    var orderNum: String = ""
}
