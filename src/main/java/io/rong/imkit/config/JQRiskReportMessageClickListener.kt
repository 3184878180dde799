/*
 * Declares the callbacks a host supplies to react when a risk escalation message bubble, or a
 * clickable span inside it, is tapped.
 */
package io.rong.imkit.config

import android.view.View
import io.rong.imkit.feature.risk.RenlatorRiskEscalationMessage

/**
 * Click callbacks for risk escalation message bubbles.
 */
interface JQRiskReportMessageClickListener {
    fun onRiskClick(messageType: Int, view: View, message: RenlatorRiskEscalationMessage)

    fun onSpanClick(
        messageType: Int,
        view: View,
        btnType: Int,
        message: RenlatorRiskEscalationMessage,
    )
}
