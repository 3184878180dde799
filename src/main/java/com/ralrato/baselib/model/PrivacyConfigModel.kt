/*
 * Mutable privacy data holder; every field has a default, so the no-argument constructor works.
 */
package com.ralrato.baselib.model

data class PrivacyConfigModel(
    var isPublic: Boolean? = null,
    var setPublicTime: String? = null,
    var consultantId: String? = null,
    var visitorId: String? = null,
    var acceptInformedConsent: Boolean = false,
    var acceptInformedConsentTime: String? = null
) {
}
