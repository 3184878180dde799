/*
 * Holds one consult direction record as mutable fields, defaulting to empty, zero or false, and
 * Java-serializable.
 */
package com.ralrato.baselib.model

import java.io.Serializable

class ConsultDirectionModel : Serializable {
    var createTime: String = ""
    var updateTime: String = ""
    var status: Boolean = false
    var id: String = ""
    var type: Int = 0
    var isDelete: Boolean = false
    var code: String = ""
    var name: String = ""
}
