/*
 * Carries one service-plan attribute, plus display-only text colour and size that Java
 * serialization skips.
 */
package com.ralrato.baselib.model

import com.ralrato.base.style.R

import java.io.Serializable

/**
 * 服务计划-计划属性参数
 */
class ConsultPlanAttrModel : Serializable {
    var id = ""
    var name = ""
    var code = ""
    var value = ""
    var sort = -1

    @Transient
    var textColor: Int = 0

    @Transient
    var textSize: Int = R.dimen.sp_14

    /**
     * JvmName renames this setter so that it does not clash with the JVM setter generated for the
     * value property.
     */
    @JvmName("setValueOf") fun setValue(value: String) { this.value = value }
    @JvmName("setTextSizeOf") fun setTextSize(textSize: Int) { this.textSize = textSize }
}
