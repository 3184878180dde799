/*
 * Two local flags for informed consent and contact info, both false by default.
 */
package com.ralrato.baselib.model

class InformedConsentAndContactModel {
    /**
     * 是否经过知情同意书
     */
    var isInformedConsent: Boolean = false

    /**
     * 是否联系方式
     */
    var isContact: Boolean = false
}
