/*
 * Adds a visitorId, empty by default, to everything inherited from ConsultTargetModel.
 */
package com.ralrato.baselib.body

import com.ralrato.baselib.model.ConsultTargetModel

class ConsultTargetBody() : ConsultTargetModel(){
    var visitorId: String = ""
}
