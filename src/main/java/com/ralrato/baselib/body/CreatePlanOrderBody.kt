/*
 * All three fields, device, skuId and number, must be passed, since none has a default.
 */
package com.ralrato.baselib.body

class CreatePlanOrderBody (
        var device : String,
        var skuId : String,
        var number :Int) {
}
